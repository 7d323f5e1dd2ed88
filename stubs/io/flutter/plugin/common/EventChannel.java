/*
 * Stand-in for the Flutter embedding's EventChannel: when the Dart side sends "listen" on the
 * channel's name the StreamHandler gets an EventSink, whose events go to the Dart side until
 * "cancel" arrives.
 */
package io.flutter.plugin.common;

public class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, event -> messenger.send(name, event, null));
                reply.success(null);
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                reply.success(null);
            } else {
                reply.notImplemented();
            }
        });
    }
}
