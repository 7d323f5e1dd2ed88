/*
 * Stand-in for the FaceUnity enum of the texture and buffer transform matrices (obfuscated name kept as the code writes it).
 */
package n6;

public enum j_2 {
    CCROT0, CCROT0_FLIPVERTICAL
}
