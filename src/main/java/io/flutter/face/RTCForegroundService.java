/*
 * Keeps the app in the foreground during a call: started by startRTCForeground, it shows the
 * "rtc_content" text in its notification; stopRTCForeground stops it and the notification goes.
 */
package io.flutter.face;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.almedex.xtapp.R$mipmap;

/**
 * Returning null from onBind means nothing can bind to this service, so it runs only while
 * started. Channel ID and notification ID stay fixed across starts, and stopping the service is
 * what removes the notification.
 */
public class RTCForegroundService extends Service {

    private static final String CHANNEL_ID = "rtc_foreground";
    /**
     * A fixed ID means each new start replaces the one ongoing notification instead of adding a
     * second one.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Content is null when the system passes no intent or the extra is missing; the
        // notification then shows a title with no text.
        String content = intent == null ? null : intent.getStringExtra("rtc_content");
        Notification.Builder builder;
        // From API 26 a notification must name a channel. Creating a channel that already exists
        // does not change its importance, so repeating this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "RTC", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R$mipmap.ic_launcher)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(content)
                .setOngoing(true);
        // The service must call startForeground soon after it is started, or it is not kept as a
        // foreground service.
        startForeground(NOTIFICATION_ID, builder.build());
        // If the process is killed, the system does not recreate the service; only a new start
        // brings the notification back.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification together with the foreground state, so after a
        // stop no notification of this service stays active.
        stopForeground(true);
        super.onDestroy();
    }
}
