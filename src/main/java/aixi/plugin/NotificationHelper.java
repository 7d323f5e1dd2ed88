/*
 * Posts the notifications that Dart asks for with displayNotification: the channel is created
 * first on API 26 and above, and tapping the notification opens the app with the payload in the
 * intent's "payload" extra.
 */
package aixi.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.almedex.xtapp.R$mipmap;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationHelper {

    public static final NotificationHelper INSTANCE = new NotificationHelper();

    /**
     * Source of the ids given to notifications posted without a notifyId.
     */
    private final AtomicInteger nextId = new AtomicInteger(1000);

    private NotificationHelper() {
    }

    public void show(Context context, String title, String content, String channelId, String channelName, String payload, Integer notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = notifyId != null ? notifyId : nextId.getAndIncrement();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("payload", payload);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R$mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
