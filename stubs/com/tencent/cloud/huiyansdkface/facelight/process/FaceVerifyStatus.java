/*
 * Stand-in for Tencent face verify's FaceVerifyStatus: only the verification mode.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}
