/*
 * Stand-in for the FaceUnity render kit's AIType: the AI model types.
 */
package enums;

public enum AIType {
    FUAITYPE_FACELANDMARKS239
}
