/*
 * Stand-in for the FaceUnity native wrapper (a renderer that no registry here serves). It keeps
 * the system error of the last setup: no valid licence exists here, so every setup is refused and
 * fuGetSystemError reports the licence error.
 */
package com.faceunity.wrapper;

public class faceunity {
    /** The error reported after a refused licence. */
    public static final int ERROR_INVALID_LICENCE = 1;

    private static int systemError;

    /**
     * Checks the licence and returns whether setup succeeded; with no valid licence here it
     * always records the licence error and returns false.
     */
    public static boolean setup(byte[] licence) {
        systemError = ERROR_INVALID_LICENCE;
        return false;
    }

    public static int fuGetSystemError() {
        return systemError;
    }
}
