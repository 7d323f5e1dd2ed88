/*
 * Stand-in for the FaceUnity render kit's RenderManager (a renderer, not rebuilt here): the shared
 * instance keeps the beauty config that it is given and hands out the AI controller.
 */
package render;

import facebeauty.FaceBeautyConfig;

public class RenderManager {
    private static final RenderManager instance = new RenderManager();

    private final AIController aiController = new AIController();
    private FaceBeautyConfig faceBeauty;

    public static RenderManager getInstance() {
        return instance;
    }

    public void setFaceBeauty(FaceBeautyConfig faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public FaceBeautyConfig getFaceBeauty() {
        return faceBeauty;
    }

    public AIController getAIController() {
        return aiController;
    }
}
