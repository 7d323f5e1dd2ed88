/*
 * Stand-in for the FaceUnity resource constants (obfuscated names kept as the code writes them):
 * a is the face-processor model bundle and x the number of faces to track.
 */
package xk;

public class a_2 {
    public static String a = "model/ai_face_processor.bundle";
    public static int x = 4;
}
