/*
 * Stand-in for Tencent face verify's WbFaceVerifyResult: the outcome of one verification.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String sign;
    private final String liveRate;
    private final String similarity;
    private final String userImageString;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String sign, String liveRate, String similarity, String userImageString, WbFaceError error) {
        this.success = success;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.userImageString = userImageString;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }
}
