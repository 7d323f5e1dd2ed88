/*
 * Stand-in for the FaceUnity enum of the camera facing (obfuscated name kept as the code writes it).
 */
package n6;

public enum a_2 {
    CAMERA_FRONT
}
