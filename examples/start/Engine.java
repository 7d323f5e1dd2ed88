/*
 * The Flutter engine's messenger, as the start plays it: platform handlers are registered by
 * channel name, dartSend delivers a message from the Dart side to the handler of its channel, and
 * whatever the plug-in sends to the Dart side (invokeMethod calls, events) is printed.
 */
package start;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class Engine implements BinaryMessenger {
    private final Map<String, MessageHandler> handlers = new HashMap<>();
    private final PrintStream out;

    public Engine(PrintStream out) {
        this.out = out;
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A message that reaches the Dart side: a MethodCall is an invokeMethod, anything else an
     * event of the channel.
     */
    @Override
    public void send(String channel, Object message, MethodChannel.Result reply) {
        if (message instanceof MethodCall) {
            out.println("  invokeMethod on " + channel + ": " + message);
        } else {
            out.println("  event on " + channel + ": " + message);
        }
    }

    /**
     * A channel with no handler answers notImplemented, as the engine does.
     */
    public void dartSend(String channel, Object message, MethodChannel.Result reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMessage(message, reply);
        }
    }
}
