/*
 * Stand-in for the FaceUnity render engine singleton (obfuscated name kept as the code writes it).
 * A renderer is not rebuilt here: setup hands the licence to the wrapper, which refuses it; the
 * setters keep their values; the render call hands back the input texture.
 */
package e7;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

import m7.a_2;

public class c_2 {
    private static c_2 instance;

    private boolean licensed;
    private n6.a_2 camera;
    private int inputOrientation;
    private int deviceOrientation;
    private n6.j_2 inputMatrix;
    private n6.j_2 outputMatrix;
    private n6.j_2 renderMatrix;
    private a_2 listener;

    public static synchronized c_2 l() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public void s(Context context, byte[] licence) {
        licensed = faceunity.setup(licence);
    }

    public void a(n6.a_2 camera) {
        this.camera = camera;
    }

    public void d(int orientation) {
        inputOrientation = orientation;
    }

    public void b(int orientation) {
        deviceOrientation = orientation;
    }

    public void c(n6.j_2 matrix) {
        inputMatrix = matrix;
    }

    public void e(n6.j_2 matrix) {
        outputMatrix = matrix;
    }

    public void f(n6.j_2 matrix) {
        renderMatrix = matrix;
    }

    /** Keeps the render listener and tells it that rendering is prepared. */
    public void p(a_2 listener) {
        this.listener = listener;
        listener.b();
    }

    /** Releases the renderer: the listener hears of it once and is dropped. */
    public void r() {
        if (listener != null) {
            listener.a();
            listener = null;
        }
    }

    /** Nothing is drawn here, so the input texture is handed back as the output. */
    public int n(int texture, int width, int height) {
        return texture;
    }
}
