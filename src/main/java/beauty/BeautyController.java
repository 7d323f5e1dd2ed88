/*
 * Answers the panel data-source calls with filter, style, skin and face-shape data built by
 * BeautySource, and turns panel events into changes on FaceBeautyConfig objects. Slider values are
 * written and read through two maps from a key to a method reference, both bound to defaultConfig.
 * So setParamValue and getParamValue act on that object even when currentConfig points elsewhere.
 * applyConfig sends currentConfig to the RenderManager singleton and loads a landmark AI processor
 * when that is switched on.
 */
package beauty;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import aimodel.AIProcessor;
import beautydata.BeautySource;
import beautymodel.BeautyParam;
import beautymodel.FilterItem;
import beautymodel.ParamModel;
import beautypanel.BeautyDataSource;
import bundle.Bundle;
import config.AppConfig;
import enums.AIType;
import facebeauty.FaceBeautyConfig;
import render.AIConfig;
import render.RenderManager;

/**
 * defaultConfig, currentConfig, currentLevel and SharedState are static, so every controller
 * instance reads and writes the same values; only selectedIndex, engine and the listener belong to
 * one instance.
 */
public class BeautyController extends BeautyDataSource {

    // 默认美颜参数配置
    public static final FaceBeautyConfig defaultConfig = BeautySource.createDefaultConfig();
    // 当前应用的美颜参数配置，初始等于默认配置
    public static FaceBeautyConfig currentConfig = defaultConfig;

    // 选中的索引
    private int selectedIndex = 0;

    // 美颜效果监听器接口
    public interface EffectListener {
        /**
         * setEnabled passes its flag straight through, so the listener decides what enabling
         * means.
         */
        void setEnabled(boolean enabled);
        /**
         * Receives the list position given to onFilterSelected, after the filter name and level
         * have been stored.
         */
        void setIndex(int index);
    }

    // 美颜实例
    private RenderManager engine = RenderManager.getInstance();

    // 当前调节等级，默认为-1
    private static int currentLevel = -1;

    // 设置美颜等级
    public static void setCurrentLevel(int level) {
        // resetAll puts this back to -1 through updateCurrentLevel, and getCurrentLevel returns it
        // unchanged.
        currentLevel = level;
    }

    // 静态内部类，保存共享状态
    abstract static class SharedState {
        // 当前选中的效果名称，初始为"cheek_v"
        public static String selectedEffect = "cheek_v";
        // 当前保存的参数等级
        public static HashMap effectValues = new HashMap();
    }

    /**
     * setEnabled and onFilterSelected call this without a null check, so the constructor must be
     * given a non-null listener.
     */
    private final EffectListener listener;

    /**
     * 构造函数，传入监听器
     * @param listener 传入一个监听器
     */
    public BeautyController(EffectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        listener.setEnabled(enabled);
    }

    @Override
    public ArrayList getFilters() {
        ArrayList filters = BeautySource.buildFilters();

        // Marks the entry whose name equals the stored filter name by copying the stored level
        // onto it and recording its position. The loop does not break, so with duplicate names the
        // last match wins; with no match, selectedIndex keeps its earlier value.
        for (int i = 0; i < filters.size(); i++){
            String name = ((FilterItem) filters.get(i)).getName();
            if (name.equals(defaultConfig.getFilterName())) {
                ((FilterItem) filters.get(i)).setLevel(defaultConfig.getFilterLevel());
                selectedIndex = i;
            }
        }
        return filters;
    }

    @Override
    public ArrayList getStyles() {
        return BeautySource.buildStyles();
    }

    @Override
    public HashMap getSavedValues() {
        // Returns the shared static map itself, so a caller's changes are seen by every instance.
        return SharedState.effectValues;
    }

    @Override
    public int getSelectedFilterIndex() {
        return selectedIndex;
    }

    @Override
    public String getSelectedEffect() {
        // setSelectedEffect stores whatever it is given; a stored null reads back as "cheek_v",
        // the initial value.
        return SharedState.selectedEffect == null ? "cheek_v" : SharedState.selectedEffect;
    }

    @Override
    public int getCurrentLevel() {
        return currentLevel;
    }

    @Override
    public HashMap getParamModels() {
        return BeautySource.buildParamModels();
    }

    @Override
    public double getParamValue(String key) {
        // A key with no getter entry reads as 0 instead of failing; "cheek_v", for example,
        // returns defaultConfig.getCheekV().
        return effectGetters.containsKey(key) ? ((LevelProvider) effectGetters.get(key)).getValue() : 0;
    }

    @Override
    public ArrayList getFaceShapeParams() {
        return BeautySource.buildFaceShapeParams();
    }

    @Override
    public ArrayList getFaceShapeStyles() {
        return BeautySource.buildFaceShapeStyles();
    }

    @Override
    public ArrayList getSkinParams() {
        return BeautySource.buildSkinParams();
    }

    @Override
    public void onFilterSelected(String name, double level, int index) {
        // Stores the choice in defaultConfig, where getFilters reads it to mark the selected
        // entry; the listener gets only the position, and the engine is not called here.
        defaultConfig.setFilterName(name);
        defaultConfig.setFilterLevel(level);

        listener.setIndex(index);
    }

    @Override
    public void applyStyle(String name) {
        // A null style sets currentConfig back to defaultConfig and sends it to the engine at
        // once.
        if (name == null) { // 为空时恢复默认配置
            currentConfig = defaultConfig;

            RenderManager.getInstance().setFaceBeauty(currentConfig);

        } else {
            // A style name with no entry in styleActions finds no action and is ignored.
            Runnable presetAction = BeautySource.styleActions.get(name);
            if (presetAction != null) {
                presetAction.run();
            }
        }
    }

    @Override
    public void resetAll() {
        // This compares references, so the engine is sent the config again only when currentConfig
        // had been switched away from defaultConfig.
        if (currentConfig != defaultConfig) {
            currentConfig = defaultConfig;
            RenderManager.getInstance().setFaceBeauty(currentConfig);
        }

        ArrayList<BeautyParam> skinParams = getSkinParams();
        ArrayList<BeautyParam> faceShapeParams = getFaceShapeParams();

        HashMap<String, ParamModel> paramModels = getParamModels();

        // Each skin and face-shape key is looked up in the ParamModel map and set back to its
        // default value; setParamValue ignores any key that has no setter.
        for (BeautyParam param : skinParams) {
            String key = param.getKey();
            ParamModel model = paramModels.get(key);
            setParamValue(key, model.getDefaultValue());
        }

        for (BeautyParam param : faceShapeParams) {
            String key = param.getKey();
            ParamModel model = paramModels.get(key);
            setParamValue(key, model.getDefaultValue());
        }

        // After the sliders, the filter choice and level are cleared too, so a later getFilters
        // call marks the entry named "origin".
        defaultConfig.setFilterName("origin");
        defaultConfig.setFilterLevel(0);
        setSelectedFilterIndex(0);
        updateCurrentLevel(-1);

        Log.e("美颜", "还原");
    }

    @Override
    public void setSelectedFilterIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void setSelectedEffect(String key) {
        SharedState.selectedEffect = key;
    }

    @Override
    public void updateCurrentLevel(int level) {
        currentLevel = level;
    }

    @Override
    public void setFilterLevel(double level) {
        // Like setParamValue, this writes only to defaultConfig.
        defaultConfig.setFilterLevel(level);
    }

    @Override
    public void setParamValue(String key, double value) {
        // An unknown key is ignored, while a known key calls its bound setter:
        // setParamValue("eye_enlarging", 0.5) runs defaultConfig.setEyeEnlarging(0.5).
        if (effectSetters.containsKey(key)) {
            ((LevelSetter) effectSetters.get(key)).apply(value);
        }
    }

    /**
     * 应用美颜配置
     */
    public void applyConfig() {

        // Sends currentConfig, which applyStyle(null) and resetAll point back at defaultConfig,
        // then sets a limit of 4 faces on the AIConfig singleton.
        engine.setFaceBeauty(currentConfig);

        AIConfig.getInstance().setMaxFaces(4);

        // The landmark processor is built from the bundle path only when
        // AppConfig.landmarksEnabled is true, and each call builds and loads a new one.
        if (AppConfig.landmarksEnabled) {
            AIProcessor processor = new AIProcessor(new Bundle(AppConfig.landmarksBundlePath));
            processor.setAIType(AIType.FUAITYPE_FACELANDMARKS239);
            engine.getAIController().loadAIProcessor(processor);
        }
    }

    // 键值对映射
    private final HashMap effectSetters = new HashMap() {
        {
            // Instance initializer of an anonymous HashMap subclass; each cfg::set... reference
            // fixes its receiver when the field is set up, and since defaultConfig is final every
            // entry writes to that one object.
            FaceBeautyConfig cfg = defaultConfig;

            // The cast to LevelSetter gives each method reference its target type, so apply(value)
            // hands value to the named setter.
            put("color_level", (LevelSetter) cfg::setColorLevel);//美白
            put("blur_level", (LevelSetter) cfg::setBlurLevel);//磨皮滤镜
            put("red_level", (LevelSetter) cfg::setRedLevel);//气色红润
            put("sharpen", (LevelSetter) cfg::setSharpen);//锐化滤镜
            put("eye_bright", (LevelSetter) cfg::setEyeBright);//亮眼
            put("tooth_whiten", (LevelSetter) cfg::setToothWhiten);//牙齿美白
            put("remove_pouch_strength", (LevelSetter) cfg::setRemovePouchStrength);//去泪沟
            put("remove_nasolabial_folds_strength", (LevelSetter) cfg::setRemoveNasolabialFoldsStrength);//去法令纹

            put("face_shape_level", (LevelSetter) cfg::setFaceShapeLevel);//美型叠加强度
            put("cheek_thinning", (LevelSetter) cfg::setCheekThinning);//瘦脸
            put("cheek_v", (LevelSetter) cfg::setCheekV);//v脸
            put("cheek_long", (LevelSetter) cfg::setCheekLong);//长脸
            put("cheek_circle", (LevelSetter) cfg::setCheekCircle);//圆脸
            put("cheek_narrow", (LevelSetter) cfg::setCheekNarrow);//窄脸
            put("cheek_short", (LevelSetter) cfg::setCheekShort);//短脸
            put("cheek_small", (LevelSetter) cfg::setCheekSmall);//小脸

            put("intensity_cheekbones", (LevelSetter) cfg::setCheekbonesIntensity);//瘦颧骨
            put("intensity_lower_jaw", (LevelSetter) cfg::setLowerJawIntensity);//瘦下颚

            put("eye_enlarging", (LevelSetter) cfg::setEyeEnlarging);//大眼
            put("intensity_eye_circle", (LevelSetter) cfg::setEyeCircleIntensity);//圆眼
            put("intensity_brow_height", (LevelSetter) cfg::setBrowHeightIntensity);//眉毛上下
            put("intensity_brow_space", (LevelSetter) cfg::setBrowSpaceIntensity);//眉毛间距
            put("intensity_chin", (LevelSetter) cfg::setChinIntensity);//下巴调整
            put("intensity_forehead", (LevelSetter) cfg::setForeheadIntensity);//额头调整
            put("intensity_nose", (LevelSetter) cfg::setNoseIntensity);//鼻子大小
            put("intensity_mouth", (LevelSetter) cfg::setMouthIntensity);//嘴巴调整
            put("intensity_canthus", (LevelSetter) cfg::setCanthusIntensity);//开眼角
            put("intensity_eye_space", (LevelSetter) cfg::setEyeSpaceIntensity);//眼睛间距
            put("intensity_eye_rotate", (LevelSetter) cfg::setEyeRotateIntensity);//眼睛角度
            put("intensity_long_nose", (LevelSetter) cfg::setLongNoseIntensity);//长鼻
            put("intensity_philtrum", (LevelSetter) cfg::setPhiltrumIntensity);//缩人中
            put("intensity_smile", (LevelSetter) cfg::setSmileIntensity);//微笑嘴角
        }
    };

    /**
     * Single-method interface that lets a FaceBeautyConfig setter be stored as a map value and
     * called with one double.
     */
    interface LevelSetter {
        void apply(double value);// 动作逻辑
    }

    // 获取器映射表
    HashMap effectGetters = new HashMap() {
        {
            // Holds the same keys as effectSetters, each bound to a getter on defaultConfig;
            // unlike the private setter map, this field has package access.
            FaceBeautyConfig cfg = defaultConfig;

            put("color_level", (LevelProvider) cfg::getColorLevel);//美白
            put("blur_level", (LevelProvider) cfg::getBlurLevel);//磨皮滤镜
            put("red_level", (LevelProvider) cfg::getRedLevel);//气色红润
            put("sharpen", (LevelProvider) cfg::getSharpen);//锐化滤镜
            put("eye_bright", (LevelProvider) cfg::getEyeBright);//亮眼
            put("tooth_whiten", (LevelProvider) cfg::getToothWhiten);//牙齿美白
            put("remove_pouch_strength", (LevelProvider) cfg::getRemovePouchStrength);//去泪沟
            put("remove_nasolabial_folds_strength", (LevelProvider) cfg::getRemoveNasolabialFoldsStrength);//去法令纹

            put("face_shape_level", (LevelProvider) cfg::getFaceShapeLevel);//美型叠加强度
            put("cheek_thinning", (LevelProvider) cfg::getCheekThinning);//瘦脸
            put("cheek_v", (LevelProvider) cfg::getCheekV);//v脸
            put("cheek_long", (LevelProvider) cfg::getCheekLong);//长脸
            put("cheek_circle", (LevelProvider) cfg::getCheekCircle);//圆脸
            put("cheek_narrow", (LevelProvider) cfg::getCheekNarrow);//窄脸
            put("cheek_short", (LevelProvider) cfg::getCheekShort);//短脸
            put("cheek_small", (LevelProvider) cfg::getCheekSmall);//小脸

            put("intensity_cheekbones", (LevelProvider) cfg::getCheekbonesIntensity);//瘦颧骨
            put("intensity_lower_jaw", (LevelProvider) cfg::getLowerJawIntensity);//瘦下颚

            put("eye_enlarging", (LevelProvider) cfg::getEyeEnlarging);//大眼
            put("intensity_eye_circle", (LevelProvider) cfg::getEyeCircleIntensity);//圆眼
            put("intensity_brow_height", (LevelProvider) cfg::getBrowHeightIntensity);//眉毛上下
            put("intensity_brow_space", (LevelProvider) cfg::getBrowSpaceIntensity);//眉毛间距
            put("intensity_chin", (LevelProvider) cfg::getChinIntensity);//下巴调整
            put("intensity_forehead", (LevelProvider) cfg::getForeheadIntensity);//额头调整
            put("intensity_nose", (LevelProvider) cfg::getNoseIntensity);//鼻子大小
            put("intensity_mouth", (LevelProvider) cfg::getMouthIntensity);//嘴巴调整
            put("intensity_canthus", (LevelProvider) cfg::getCanthusIntensity);//开眼角
            put("intensity_eye_space", (LevelProvider) cfg::getEyeSpaceIntensity);//眼睛间距
            put("intensity_eye_rotate",  (LevelProvider) cfg::getEyeRotateIntensity);//眼睛角度
            put("intensity_long_nose", (LevelProvider) cfg::getLongNoseIntensity);//长鼻
            put("intensity_philtrum", (LevelProvider) cfg::getPhiltrumIntensity);//缩人中
            put("intensity_smile", (LevelProvider) cfg::getSmileIntensity);//微笑嘴角
        }
    };

    /**
     * Target type for the getter references; getParamValue reads each one through getValue.
     */
    interface LevelProvider {
        double getValue();// 获取逻辑
    }
}
