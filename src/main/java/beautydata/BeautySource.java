/*
 * Builds the beauty panel's data: the default config, the filters, the styles and face-shape
 * styles with the presets that they apply, and the skin and face-shape params with their ranges.
 * Each build returns new objects, so callers may change what they get.
 */
package beautydata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import beauty.BeautyController;
import beautymodel.BeautyParam;
import beautymodel.FilterItem;
import beautymodel.ParamModel;
import facebeauty.FaceBeautyConfig;
import render.RenderManager;

/**
 * All members are static; the build methods read the two tables below, and each style name in the
 * build lists must also be a key of styleActions.
 */
public class BeautySource {

    /**
     * Level that a filter starts at until the user moves its slider.
     */
    private static final double FILTER_LEVEL = 0.4;

    /**
     * Each name becomes a FilterItem at FILTER_LEVEL; "origin" is also the default config's
     * filter, at level 0.
     */
    private static final String[] FILTERS = {"origin", "natural", "fair", "pink", "cool"};

    // key, label, default value, largest value
    private static final Object[][] SKIN_PARAMS = {
            {"color_level", "Whiten", 0.3, 1.0},
            {"blur_level", "Smooth", 4.2, 6.0},
            {"red_level", "Rosy", 0.3, 1.0},
            {"sharpen", "Sharpen", 0.2, 1.0},
            {"eye_bright", "Bright eyes", 0.0, 1.0},
            {"tooth_whiten", "White teeth", 0.0, 1.0},
            {"remove_pouch_strength", "Eye bags", 0.0, 1.0},
            {"remove_nasolabial_folds_strength", "Smile lines", 0.0, 1.0},
    };

    // Values of 0.5 on a centred slider mean no change.
    private static final Object[][] FACE_SHAPE_PARAMS = {
            {"face_shape_level", "Shape strength", 1.0, 1.0},
            {"cheek_thinning", "Thin face", 0.0, 1.0},
            {"cheek_v", "V face", 0.5, 1.0},
            {"cheek_long", "Long face", 0.0, 1.0},
            {"cheek_circle", "Round face", 0.0, 1.0},
            {"cheek_narrow", "Narrow face", 0.0, 1.0},
            {"cheek_short", "Short face", 0.0, 1.0},
            {"cheek_small", "Small face", 0.0, 1.0},
            {"intensity_cheekbones", "Cheekbones", 0.0, 1.0},
            {"intensity_lower_jaw", "Lower jaw", 0.0, 1.0},
            {"eye_enlarging", "Big eyes", 0.4, 1.0},
            {"intensity_eye_circle", "Round eyes", 0.0, 1.0},
            {"intensity_brow_height", "Brow height", 0.5, 1.0},
            {"intensity_brow_space", "Brow space", 0.5, 1.0},
            {"intensity_chin", "Chin", 0.3, 1.0},
            {"intensity_forehead", "Forehead", 0.3, 1.0},
            {"intensity_nose", "Nose", 0.5, 1.0},
            {"intensity_mouth", "Mouth", 0.4, 1.0},
            {"intensity_canthus", "Eye corners", 0.0, 1.0},
            {"intensity_eye_space", "Eye space", 0.5, 1.0},
            {"intensity_eye_rotate", "Eye angle", 0.5, 1.0},
            {"intensity_long_nose", "Nose length", 0.5, 1.0},
            {"intensity_philtrum", "Philtrum", 0.5, 1.0},
            {"intensity_smile", "Smile", 0.0, 1.0},
    };

    /**
     * Style name to the action that builds its preset from the defaults, makes it the current
     * config and sends it to the RenderManager.
     */
    public static final HashMap<String, Runnable> styleActions = new HashMap<>();

    static {
        // Each action builds a new config when it runs, so running a style twice makes two
        // separate objects; arguments are whiten, smooth, rosy, big eyes, thin face, e.g.
        // "natural" gives 0.2, 3.0 (of a 6.0 maximum), 0.2, 0.5, 0.3.
        styleActions.put("natural", () -> apply(preset(0.2, 3.0, 0.2, 0.5, 0.3)));
        styleActions.put("refined", () -> apply(preset(0.5, 5.0, 0.4, 0.7, 0.5)));
        styleActions.put("vivid", () -> apply(preset(0.7, 4.0, 0.6, 0.6, 0.6)));
        // Face-shape styles keep the default skin values and change only thin face, V face and big
        // eyes, e.g. "face_slim" gives 0.6, 0.8, 0.5.
        styleActions.put("face_slim", () -> apply(facePreset(0.6, 0.8, 0.5)));
        styleActions.put("face_round", () -> apply(facePreset(0.0, 0.3, 0.6)));
    }

    /**
     * Sets every param whose table default is non-zero to that default; params whose default is
     * 0.0 keep FaceBeautyConfig's own initial value, so a changed table default must be copied
     * here too.
     */
    public static FaceBeautyConfig createDefaultConfig() {
        FaceBeautyConfig cfg = new FaceBeautyConfig();
        cfg.setFilterName("origin");
        // Level 0 rather than FILTER_LEVEL, so the starting filter has no effect.
        cfg.setFilterLevel(0);
        cfg.setColorLevel(0.3);
        cfg.setBlurLevel(4.2);
        cfg.setRedLevel(0.3);
        cfg.setSharpen(0.2);
        cfg.setFaceShapeLevel(1.0);
        cfg.setCheekV(0.5);
        cfg.setEyeEnlarging(0.4);
        cfg.setBrowHeightIntensity(0.5);
        cfg.setBrowSpaceIntensity(0.5);
        cfg.setChinIntensity(0.3);
        cfg.setForeheadIntensity(0.3);
        cfg.setNoseIntensity(0.5);
        cfg.setMouthIntensity(0.4);
        cfg.setEyeSpaceIntensity(0.5);
        cfg.setEyeRotateIntensity(0.5);
        cfg.setLongNoseIntensity(0.5);
        cfg.setPhiltrumIntensity(0.5);
        return cfg;
    }

    public static ArrayList<FilterItem> buildFilters() {
        ArrayList<FilterItem> filters = new ArrayList<>();
        for (String name : FILTERS) {
            filters.add(new FilterItem(name, FILTER_LEVEL));
        }
        return filters;
    }

    /**
     * These names must match keys of styleActions, or selecting one finds no action.
     */
    public static ArrayList<String> buildStyles() {
        return new ArrayList<>(Arrays.asList("natural", "refined", "vivid"));
    }

    public static ArrayList<String> buildFaceShapeStyles() {
        return new ArrayList<>(Arrays.asList("face_slim", "face_round"));
    }

    /**
     * Keys come from both tables, so a key present in both would keep the face-shape row; the
     * (Double) casts need decimal literals, since a value such as 1 would be an Integer and throw
     * ClassCastException.
     */
    public static HashMap<String, ParamModel> buildParamModels() {
        HashMap<String, ParamModel> models = new HashMap<>();
        // Default and largest value come from columns 2 and 3, e.g. blur_level gets 4.2 and 6.0.
        for (Object[][] table : new Object[][][]{SKIN_PARAMS, FACE_SHAPE_PARAMS}) {
            for (Object[] row : table) {
                models.put((String) row[0], new ParamModel((Double) row[2], (Double) row[3]));
            }
        }
        return models;
    }

    public static ArrayList<BeautyParam> buildSkinParams() {
        return params(SKIN_PARAMS);
    }

    public static ArrayList<BeautyParam> buildFaceShapeParams() {
        return params(FACE_SHAPE_PARAMS);
    }

    /**
     * Key and label come from columns 0 and 1, in table order, which is the order the panel
     * receives.
     */
    private static ArrayList<BeautyParam> params(Object[][] table) {
        ArrayList<BeautyParam> params = new ArrayList<>();
        for (Object[] row : table) {
            params.add(new BeautyParam((String) row[0], (String) row[1]));
        }
        return params;
    }

    /**
     * Starts from the full defaults, so every param not passed in keeps its default value.
     */
    private static FaceBeautyConfig preset(double color, double blur, double red, double eyes, double thin) {
        FaceBeautyConfig cfg = createDefaultConfig();
        cfg.setColorLevel(color);
        cfg.setBlurLevel(blur);
        cfg.setRedLevel(red);
        cfg.setEyeEnlarging(eyes);
        cfg.setCheekThinning(thin);
        return cfg;
    }

    private static FaceBeautyConfig facePreset(double thin, double v, double eyes) {
        FaceBeautyConfig cfg = createDefaultConfig();
        cfg.setCheekThinning(thin);
        cfg.setCheekV(v);
        cfg.setEyeEnlarging(eyes);
        return cfg;
    }

    /**
     * Sets the shared current config first, then sends the same object to the renderer, so both
     * refer to the one instance.
     */
    private static void apply(FaceBeautyConfig cfg) {
        BeautyController.currentConfig = cfg;
        RenderManager.getInstance().setFaceBeauty(cfg);
    }
}
