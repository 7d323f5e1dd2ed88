/*
 * Stand-in for the JVerify SDK (one-click login through the carrier, a sign-in service that no
 * registry here serves). No carrier network is reachable here, so verification is never enabled
 * and every request answers with the failure code and its message.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_FAILED = -1;
    public static final String MESSAGE_FAILED = "no carrier verification is available";

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(CODE_FAILED, MESSAGE_FAILED);
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, RequestCallback<String> callback) {
        callback.onResult(CODE_FAILED, MESSAGE_FAILED);
    }

    public static void loginAuth(Context context, int timeout, RequestCallback<String> callback) {
        callback.onResult(CODE_FAILED, MESSAGE_FAILED);
    }

    public static void dismissLoginAuthActivity() {
    }
}
