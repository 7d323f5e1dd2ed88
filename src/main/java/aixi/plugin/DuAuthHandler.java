/*
 * Answers the "duAuth_" calls. An authorisation is started by "duAuth_authorize", which replies at
 * once; its outcome goes to Dart later as an event map on AixiPlugin.eventSink, and only while
 * the Dart side listens. Any other "duAuth_" name is not implemented.
 */
package aixi.plugin;

import android.content.Context;

import com.duauth.sdk.DuAuthClient;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class DuAuthHandler {

    public static final DuAuthHandler INSTANCE = new DuAuthHandler();

    private DuAuthHandler() {
    }

    public void onMethodCall(Context context, MethodCall call, MethodChannel.Result result) {
        if ("duAuth_authorize".equals(call.method)) {
            String appId = call.arguments instanceof Map ? call.<String>argument("appId") : null;
            result.success(true);
            DuAuthClient.authorize(context, appId, (authorized, code, message) -> {
                Map<String, Object> event = new HashMap<>();
                event.put("event", "authResult");
                event.put("authorized", authorized);
                event.put("code", code);
                event.put("message", message);
                // The sink is null whenever Dart does not listen, so the event is dropped then.
                if (AixiPlugin.eventSink != null) {
                    AixiPlugin.eventSink.success(event);
                }
            });
        } else {
            result.notImplemented();
        }
    }
}
