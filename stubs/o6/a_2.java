/*
 * Stand-in for the FaceUnity AI-model controller (obfuscated name kept as the code writes it):
 * g() is the shared instance; it keeps the models loaded, the face limit and the flag set; with no
 * camera here it tracks no faces.
 */
package o6;

import java.util.HashMap;
import java.util.Map;

import n6.d_2;

public class a_2 {
    private static final a_2 instance = new a_2();

    private final Map<d_2, String> models = new HashMap<>();
    private int maxFaces;
    private boolean flag;

    public static a_2 g() {
        return instance;
    }

    public void m(String bundlePath, d_2 type) {
        models.put(type, bundlePath);
    }

    public void c(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public void e(boolean flag) {
        this.flag = flag;
    }

    /** Number of faces tracked in the last frame: none without a camera. */
    public int l() {
        return 0;
    }
}
