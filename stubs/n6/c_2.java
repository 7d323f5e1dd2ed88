/*
 * Stand-in for the FaceUnity enum of the face tracking status (obfuscated name kept as the code writes it).
 */
package n6;

public enum c_2 {
    NO_FACE
}
