/*
 * Stand-in for Tencent face verify's WbCloudFaceVerifySdk (a sign-in service with a camera, not
 * rebuilt here). initSdk checks the input that it is given; with no verification server here, a
 * login that passes the check still fails, and a verification fails for want of a camera.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk instance = new WbCloudFaceVerifySdk();

    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    /**
     * The real SDK's initSdk can end in onLoginSuccess after a network login; this stub calls
     * onLoginFailed on both branches, so onLoginSuccess is never called.
     */
    public void initSdk(Activity activity, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        inputData = (InputData) data.getSerializable("inputData");
        String missing = missingField(inputData);
        if (missing != null) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "params_invalid", "input is incomplete", missing + " is empty"));
        } else {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainLoginNetwork", "login_failed", "login failed", "no verification server is reachable"));
        }
    }

    public void startWbFaceVerifySdk(Activity activity, WbCloudFaceVerifyResultListener listener) {
        WbFaceError error = new WbFaceError("WBFaceErrorDomainNativeProcess", "no_camera", "verification failed", "no camera is available");
        listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null, error));
    }

    public void release() {
        inputData = null;
    }

    /** Names the first required field that is empty, or null when all are given. */
    private static String missingField(InputData input) {
        if (input == null) return "inputData";
        if (TextUtils.isEmpty(input.faceId)) return "faceId";
        if (TextUtils.isEmpty(input.orderNo)) return "orderNo";
        if (TextUtils.isEmpty(input.appId)) return "appId";
        if (TextUtils.isEmpty(input.version)) return "version";
        if (TextUtils.isEmpty(input.nonce)) return "nonce";
        if (TextUtils.isEmpty(input.userId)) return "userId";
        if (TextUtils.isEmpty(input.sdkSign)) return "sdkSign";
        if (input.mode == null) return "mode";
        if (TextUtils.isEmpty(input.licence)) return "licence";
        return null;
    }

    public static class InputData implements Serializable {
        final String faceId;
        final String orderNo;
        final String appId;
        final String version;
        final String nonce;
        final String userId;
        final String sdkSign;
        final FaceVerifyStatus.Mode mode;
        final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId, String sdkSign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sdkSign = sdkSign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
