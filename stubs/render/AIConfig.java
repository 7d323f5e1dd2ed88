/*
 * Stand-in for the FaceUnity render kit's AIConfig: the shared instance keeps the face limit.
 */
package render;

public class AIConfig {
    private static final AIConfig instance = new AIConfig();

    private int maxFaces;

    public static AIConfig getInstance() {
        return instance;
    }

    public void setMaxFaces(int maxFaces) {
        this.maxFaces = maxFaces;
    }
}
