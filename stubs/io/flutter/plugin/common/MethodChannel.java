/*
 * Stand-in for the Flutter embedding's MethodChannel: calls that the Dart side sends on the
 * channel's name reach the MethodCallHandler, which answers through a Result; invokeMethod sends a
 * call the other way, to the Dart side.
 */
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /**
     * A null handler stops calls from reaching this side; a call that arrives without a handler
     * is answered with notImplemented by the messenger. A handler that throws answers an error
     * with the code "error" and the exception's message.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((MethodCall) message, reply);
            } catch (RuntimeException e) {
                reply.error("error", e.getMessage(), null);
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments), null);
    }
}
