/*
 * The host side of the start, as the Flutter engine and Android would run it: attaches the real
 * AixiPlugin through the stand-in binding, attaches a real activity, listens on the auth
 * EventChannel, sends each call on "com.aixi.app/native" and prints its reply together with the
 * activities, services, notifications and toasts that the call caused. Activities and services of
 * this app that the plug-in starts are run, so an opened screen is created; a finished screen is
 * destroyed. Runs inside a Robolectric test (Start, and the tests under src/test).
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import aixi.plugin.AixiPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.robolectric.Shadows.shadowOf;

/**
 * Holds one engine, one plug-in and one activity for a whole run; construct it, call listen once,
 * then send calls, each of which prints its own effects.
 */
public class Session {
    /**
     * Engine looks handlers up by exact name, so this must match the name the plug-in registers;
     * otherwise every call is answered notImplemented.
     */
    public static final String CHANNEL = "com.aixi.app/native";
    public static final String EVENTS = "com.aixi.duAuth/event";

    /**
     * Robolectric's application for the running test: the context given to the plug-in, and the
     * one whose shadow records started activities and services.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public final Engine engine;
    public final AixiPlugin plugin = new AixiPlugin();
    public final Activity activity;
    private final PrintStream out;
    /**
     * Screens in the order they opened; the last one is the open screen, and closed ones are
     * removed in report.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Keyed by class name, so a second start of the same service reuses its controller and only
     * runs startCommand again, and a stop with that class name finds it.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Notification id to the text printed for it last time, so only new, changed or removed
     * notifications are printed.
     */
    private final Map<Integer, String> notifications = new HashMap<>();
    /**
     * ShadowToast's count only grows, so this holds how many toasts were already reported.
     */
    private int toasts;

    public Session(PrintStream out) {
        this.out = out;
        engine = new Engine(out);
        // The binding carries the application and this engine, so any handler the plug-in
        // registers on it ends up in the engine's map.
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(app, engine));
        // setup drives the activity through create, start and resume, so the plug-in gets a live
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity binding is given as a lambda that returns this activity.
        plugin.onAttachedToActivity(() -> activity);
    }

    /** The Dart side starts listening on the auth EventChannel. */
    public void listen() {
        // Until a listen reaches the handler on EVENTS, events from the plug-in have nowhere to
        // go; the reply to it is not kept.
        engine.dartSend(EVENTS, new MethodCall("listen", null), new Reply());
    }

    /** Sends one call, prints what came back and what it caused, and returns the reply. */
    public Reply call(String method, Object arguments) {
        out.println("> " + method + (arguments == null ? "" : " " + arguments));
        Reply reply = new Reply();
        engine.dartSend(CHANNEL, new MethodCall(method, arguments), reply);
        // Idling after the send lets work the handler posted run, so its effects, and a reply sent
        // from posted work, are seen before report prints.
        shadowOf(Looper.getMainLooper()).idle();
        report();
        // kind stays null when no Result method was called, for example when the answer comes from
        // a callback that has not fired yet.
        out.println("  " + (reply.kind == null ? "(no reply)" : reply));
        return reply;
    }

    /** The screen of this app that is open now, or null. */
    public Activity screen() {
        // Screens are appended as they open and removed when they finish, so the last entry is the
        // top one.
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Saves a picture of the open screen, its whole content at the display's width. */
    public boolean savePicture(String file) throws IOException {
        Activity screen = screen();
        if (screen == null) {
            return false;
        }
        // Takes the view set as content; when it is a container with exactly one child, that child
        // is measured instead, while zero or several children leave the root as it is.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        View content = root instanceof ViewGroup && ((ViewGroup) root).getChildCount() == 1
                ? ((ViewGroup) root).getChildAt(0) : root;
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        // Exact display width but UNSPECIFIED height, so the view reports its full height rather
        // than the screen's; with Start's w400dp at xhdpi (density 2) the width is 800 px.
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, width, content.getMeasuredHeight());
        // Bitmap.createBitmap throws IllegalArgumentException when the measured height is 0, so an
        // empty screen fails here.
        Bitmap bitmap = Bitmap.createBitmap(width, content.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect; the stream is closed even when
        // compress fails.
        try (FileOutputStream file1 = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file1);
        }
        out.println("  picture of " + screen.getClass().getSimpleName() + " saved to " + file);
        return true;
    }

    /**
     * Drains Robolectric's queues in a fixed order (started activities, started services, stopped
     * services), then closes finished screens and reports notifications and toasts.
     */
    private void report() {
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so each start is reported only
        // once, even across calls.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            Class<?> type = ownClass(intent, Activity.class);
            out.println("  started activity: " + intent);
            // Only this app's own activity classes are built; other intents, such as one for
            // another package, are only printed.
            if (type != null) {
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> screen =
                        Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
                screens.add(screen);
                out.println("  screen opened: " + type.getSimpleName());
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> type = ownClass(intent, Service.class);
            out.println("  started service: " + intent + " " + intent.getExtras());
            if (type != null) {
                ServiceController<? extends Service> service = services.get(type.getName());
                if (service == null) {
                    @SuppressWarnings("unchecked")
                    ServiceController<? extends Service> created =
                            Robolectric.buildService((Class<? extends Service>) type, intent).create();
                    service = created;
                    services.put(type.getName(), service);
                }
                // Every start passes flags 0 and start id 1, whether or not the service was just
                // created.
                service.withIntent(intent).startCommand(0, 1);
            }
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            out.println("  stopped service: " + intent);
            ServiceController<? extends Service> service =
                    intent.getComponent() == null ? null : services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        // Walking backwards lets remove(i) run without shifting entries not yet checked.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> screen = screens.remove(i);
                // Follows the lifecycle order a finishing activity takes: pause, then stop, then
                // destroy.
                screen.pause().stop().destroy();
                out.println("  screen closed: " + screen.get().getClass().getSimpleName());
            }
        }
        reportNotifications();
        // Only the latest text is printed, so two toasts during one call show just the second.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Compares the active notifications with the last snapshot: new or changed text prints as
     * posted, ids no longer active print as removed, then the snapshot is replaced.
     */
    private void reportNotifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Map<Integer, String> now = new HashMap<>();
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            Notification notification = posted.getNotification();
            String text = "id " + posted.getId() + ", channel " + notification.getChannelId()
                    + ", title " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ", text " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            now.put(posted.getId(), text);
            // A re-post under the same id with the same channel, title and text prints nothing.
            if (!text.equals(notifications.get(posted.getId()))) {
                out.println("  notification posted: " + text);
            }
        }
        for (Map.Entry<Integer, String> old : notifications.entrySet()) {
            if (!now.containsKey(old.getKey())) {
                out.println("  notification removed: id " + old.getKey());
            }
        }
        notifications.clear();
        notifications.putAll(now);
    }

    /** The class that the intent names when it is one of this app's of the given type. */
    private Class<?> ownClass(Intent intent, Class<?> base) {
        // A missing component or another package's component yields null, so the caller only
        // prints the intent.
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        try {
            // A class that cannot be loaded, or is not a subclass of base, also yields null.
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return base.isAssignableFrom(type) ? type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** What the Dart side receives for one call. */
    public static class Reply implements MethodChannel.Result {
        public String kind;
        public Object value;
        public String code;
        public String message;

        @Override
        public void success(Object result) {
            kind = "reply";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            kind = "error";
            code = errorCode;
            message = errorMessage;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        @Override
        public String toString() {
            // Gives "error: CODE message", "reply: value", "notImplemented", or "null" when
            // nothing was called.
            return "error".equals(kind) ? "error: " + code + " " + message
                    : "reply".equals(kind) ? "reply: " + value : String.valueOf(kind);
        }
    }
}
