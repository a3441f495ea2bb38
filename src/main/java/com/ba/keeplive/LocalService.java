/*
 * Foreground service that reads its settings from KeepLive's statics on every start command. A
 * normal start posts an ongoing notification and then calls onWorking. A start that carries the
 * click action instead forwards the intent to the click listener. The notification's content
 * intent targets this same service with that action, so a tap comes back into onStartCommand and
 * does not open an activity. The return value asks for a sticky restart only in ROGUE mode.
 */
package com.ba.keeplive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ba.keeplive.config.ForegroundNotification;

/**
 * 保活的前台服务；点击它的通知会回到这里，交给ForegroundNotificationClickListener
 */
public final class LocalService extends Service {
    static final String ACTION_CLICK_NOTIFICATION = "com.ba.keeplive.CLICK_NOTIFICATION";
    private static final String CHANNEL_ID = "Ba-KeepLive";
    /**
     * A fixed ID means a repeated startForeground replaces the same notification.
     */
    private static final int NOTIFICATION_ID = 13691;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotification foregroundNotification = KeepLive.foregroundNotification;
        if (foregroundNotification == null) {// 进程重启后没有保活配置
            stopSelf();
            return START_NOT_STICKY;
        }
        if (intent != null && ACTION_CLICK_NOTIFICATION.equals(intent.getAction())) {
            // The click path does not call startForeground again;
            // getForegroundNotificationClickListener must return a listener here.
            foregroundNotification.getForegroundNotificationClickListener().foregroundNotificationClick(this, intent);
        } else {
            startForeground(NOTIFICATION_ID, getNotification(foregroundNotification));
            KeepLive.keepLiveService.onWorking();
        }
        // START_STICKY makes the system recreate the service after a kill with a null intent,
        // which takes the normal branch while the settings are still present.
        return KeepLive.runMode == KeepLive.RunMode.ROGUE ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Checked because onDestroy also runs after the stopSelf above, when the settings were
        // never set.
        if (KeepLive.keepLiveService != null) KeepLive.keepLiveService.onStop();
        super.onDestroy();
    }

    private Notification getNotification(ForegroundNotification foregroundNotification) {
        Intent clickIntent = new Intent(this, LocalService.class).setAction(ACTION_CLICK_NOTIFICATION);
        // The same request code and intent each time give back one shared PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentIntent(pendingIntent)
                .setSmallIcon(foregroundNotification.getIconRes())
                .setContentTitle(foregroundNotification.getTitle())
                .setContentText(foregroundNotification.getDescription())
                .setOngoing(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW posts without sound; creating a channel that already exists with the
            // same values does nothing.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }
}
