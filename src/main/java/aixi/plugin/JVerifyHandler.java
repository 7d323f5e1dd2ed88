/*
 * Answers the "jverify_" calls of the one-click phone-number login by calling the JVerify SDK.
 * Each SDK callback is turned into a map of "code" and "message"; any other "jverify_" name is
 * not implemented.
 */
package aixi.plugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class JVerifyHandler {

    public static final JVerifyHandler INSTANCE = new JVerifyHandler();

    /**
     * Used by preLogin and loginAuth when the call gives no "timeout" in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    private JVerifyHandler() {
    }

    public void onMethodCall(Context context, MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "jverify_init": {
                JVerificationInterface.init(context, reply(result));
                break;
            }
            case "jverify_checkVerifyEnable": {
                result.success(JVerificationInterface.checkVerifyEnable(context));
                break;
            }
            case "jverify_preLogin": {
                JVerificationInterface.preLogin(context, timeout(call), reply(result));
                break;
            }
            case "jverify_loginAuth": {
                JVerificationInterface.loginAuth(context, timeout(call), reply(result));
                break;
            }
            case "jverify_dismissLoginAuthView": {
                JVerificationInterface.dismissLoginAuthActivity();
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    private RequestCallback<String> reply(MethodChannel.Result result) {
        return (code, content) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("code", code);
            data.put("message", content);
            result.success(data);
        };
    }

    /**
     * Only a map argument can carry a timeout; anything else takes the default.
     */
    private int timeout(MethodCall call) {
        Integer timeout = call.arguments instanceof Map ? call.<Integer>argument("timeout") : null;
        return timeout == null ? DEFAULT_TIMEOUT : timeout;
    }
}
