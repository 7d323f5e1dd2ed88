/*
 * Stand-in for the FaceUnity render kit's Bundle: the path of a resource bundle.
 */
package bundle;

public class Bundle {
    private final String path;

    public Bundle(String path) {
        this.path = path;
    }
}
