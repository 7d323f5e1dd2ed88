/*
 * Stand-in for the FaceUnity beauty-effect factory (obfuscated name kept as the code writes it):
 * h() builds the effect that o6.c_2 loads, here the path of its bundle.
 */
package wk;

public class h_2 {
    public static Object h() {
        return "graphics/face_beautification.bundle";
    }
}
