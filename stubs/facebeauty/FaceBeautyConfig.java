/*
 * Stand-in for the FaceUnity render kit's FaceBeautyConfig (a renderer's settings, not served by
 * any registry here): it holds each value that is set and reads it back.
 */
package facebeauty;

public class FaceBeautyConfig {
    private String filterName;
    private double filterLevel;
    private double colorLevel;
    private double blurLevel;
    private double redLevel;
    private double sharpen;
    private double eyeBright;
    private double toothWhiten;
    private double removePouchStrength;
    private double removeNasolabialFoldsStrength;
    private double faceShapeLevel;
    private double cheekThinning;
    private double cheekV;
    private double cheekLong;
    private double cheekCircle;
    private double cheekNarrow;
    private double cheekShort;
    private double cheekSmall;
    private double cheekbonesIntensity;
    private double lowerJawIntensity;
    private double eyeEnlarging;
    private double eyeCircleIntensity;
    private double browHeightIntensity;
    private double browSpaceIntensity;
    private double chinIntensity;
    private double foreheadIntensity;
    private double noseIntensity;
    private double mouthIntensity;
    private double canthusIntensity;
    private double eyeSpaceIntensity;
    private double eyeRotateIntensity;
    private double longNoseIntensity;
    private double philtrumIntensity;
    private double smileIntensity;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public double getFilterLevel() {
        return filterLevel;
    }

    public void setFilterLevel(double filterLevel) {
        this.filterLevel = filterLevel;
    }

    public double getColorLevel() {
        return colorLevel;
    }

    public void setColorLevel(double colorLevel) {
        this.colorLevel = colorLevel;
    }

    public double getBlurLevel() {
        return blurLevel;
    }

    public void setBlurLevel(double blurLevel) {
        this.blurLevel = blurLevel;
    }

    public double getRedLevel() {
        return redLevel;
    }

    public void setRedLevel(double redLevel) {
        this.redLevel = redLevel;
    }

    public double getSharpen() {
        return sharpen;
    }

    public void setSharpen(double sharpen) {
        this.sharpen = sharpen;
    }

    public double getEyeBright() {
        return eyeBright;
    }

    public void setEyeBright(double eyeBright) {
        this.eyeBright = eyeBright;
    }

    public double getToothWhiten() {
        return toothWhiten;
    }

    public void setToothWhiten(double toothWhiten) {
        this.toothWhiten = toothWhiten;
    }

    public double getRemovePouchStrength() {
        return removePouchStrength;
    }

    public void setRemovePouchStrength(double removePouchStrength) {
        this.removePouchStrength = removePouchStrength;
    }

    public double getRemoveNasolabialFoldsStrength() {
        return removeNasolabialFoldsStrength;
    }

    public void setRemoveNasolabialFoldsStrength(double removeNasolabialFoldsStrength) {
        this.removeNasolabialFoldsStrength = removeNasolabialFoldsStrength;
    }

    public double getFaceShapeLevel() {
        return faceShapeLevel;
    }

    public void setFaceShapeLevel(double faceShapeLevel) {
        this.faceShapeLevel = faceShapeLevel;
    }

    public double getCheekThinning() {
        return cheekThinning;
    }

    public void setCheekThinning(double cheekThinning) {
        this.cheekThinning = cheekThinning;
    }

    public double getCheekV() {
        return cheekV;
    }

    public void setCheekV(double cheekV) {
        this.cheekV = cheekV;
    }

    public double getCheekLong() {
        return cheekLong;
    }

    public void setCheekLong(double cheekLong) {
        this.cheekLong = cheekLong;
    }

    public double getCheekCircle() {
        return cheekCircle;
    }

    public void setCheekCircle(double cheekCircle) {
        this.cheekCircle = cheekCircle;
    }

    public double getCheekNarrow() {
        return cheekNarrow;
    }

    public void setCheekNarrow(double cheekNarrow) {
        this.cheekNarrow = cheekNarrow;
    }

    public double getCheekShort() {
        return cheekShort;
    }

    public void setCheekShort(double cheekShort) {
        this.cheekShort = cheekShort;
    }

    public double getCheekSmall() {
        return cheekSmall;
    }

    public void setCheekSmall(double cheekSmall) {
        this.cheekSmall = cheekSmall;
    }

    public double getCheekbonesIntensity() {
        return cheekbonesIntensity;
    }

    public void setCheekbonesIntensity(double cheekbonesIntensity) {
        this.cheekbonesIntensity = cheekbonesIntensity;
    }

    public double getLowerJawIntensity() {
        return lowerJawIntensity;
    }

    public void setLowerJawIntensity(double lowerJawIntensity) {
        this.lowerJawIntensity = lowerJawIntensity;
    }

    public double getEyeEnlarging() {
        return eyeEnlarging;
    }

    public void setEyeEnlarging(double eyeEnlarging) {
        this.eyeEnlarging = eyeEnlarging;
    }

    public double getEyeCircleIntensity() {
        return eyeCircleIntensity;
    }

    public void setEyeCircleIntensity(double eyeCircleIntensity) {
        this.eyeCircleIntensity = eyeCircleIntensity;
    }

    public double getBrowHeightIntensity() {
        return browHeightIntensity;
    }

    public void setBrowHeightIntensity(double browHeightIntensity) {
        this.browHeightIntensity = browHeightIntensity;
    }

    public double getBrowSpaceIntensity() {
        return browSpaceIntensity;
    }

    public void setBrowSpaceIntensity(double browSpaceIntensity) {
        this.browSpaceIntensity = browSpaceIntensity;
    }

    public double getChinIntensity() {
        return chinIntensity;
    }

    public void setChinIntensity(double chinIntensity) {
        this.chinIntensity = chinIntensity;
    }

    public double getForeheadIntensity() {
        return foreheadIntensity;
    }

    public void setForeheadIntensity(double foreheadIntensity) {
        this.foreheadIntensity = foreheadIntensity;
    }

    public double getNoseIntensity() {
        return noseIntensity;
    }

    public void setNoseIntensity(double noseIntensity) {
        this.noseIntensity = noseIntensity;
    }

    public double getMouthIntensity() {
        return mouthIntensity;
    }

    public void setMouthIntensity(double mouthIntensity) {
        this.mouthIntensity = mouthIntensity;
    }

    public double getCanthusIntensity() {
        return canthusIntensity;
    }

    public void setCanthusIntensity(double canthusIntensity) {
        this.canthusIntensity = canthusIntensity;
    }

    public double getEyeSpaceIntensity() {
        return eyeSpaceIntensity;
    }

    public void setEyeSpaceIntensity(double eyeSpaceIntensity) {
        this.eyeSpaceIntensity = eyeSpaceIntensity;
    }

    public double getEyeRotateIntensity() {
        return eyeRotateIntensity;
    }

    public void setEyeRotateIntensity(double eyeRotateIntensity) {
        this.eyeRotateIntensity = eyeRotateIntensity;
    }

    public double getLongNoseIntensity() {
        return longNoseIntensity;
    }

    public void setLongNoseIntensity(double longNoseIntensity) {
        this.longNoseIntensity = longNoseIntensity;
    }

    public double getPhiltrumIntensity() {
        return philtrumIntensity;
    }

    public void setPhiltrumIntensity(double philtrumIntensity) {
        this.philtrumIntensity = philtrumIntensity;
    }

    public double getSmileIntensity() {
        return smileIntensity;
    }

    public void setSmileIntensity(double smileIntensity) {
        this.smileIntensity = smileIntensity;
    }
}
