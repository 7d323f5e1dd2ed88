/*
 * Stand-in for the Flutter embedding's BinaryMessenger, seen from the platform side: handlers are
 * registered by channel name, and send delivers a message to the Dart side of a channel. Messages
 * travel as Java objects (a MethodCall, or an event value) instead of encoded bytes, and replies
 * come back through a MethodChannel.Result.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /**
     * Receives each message that the Dart side sends on the channel it is registered for.
     */
    interface MessageHandler {
        void onMessage(Object message, MethodChannel.Result reply);
    }

    /**
     * A null handler removes the channel's handler.
     */
    void setMessageHandler(String channel, MessageHandler handler);

    /**
     * The reply may be null when the sender expects no answer.
     */
    void send(String channel, Object message, MethodChannel.Result reply);
}
