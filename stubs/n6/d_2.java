/*
 * Stand-in for the FaceUnity enum of the AI model types (obfuscated name kept as the code writes it).
 */
package n6;

public enum d_2 {
    FUAITYPE_FACEPROCESSOR
}
