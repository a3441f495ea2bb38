/*
 * Posts and removes an ongoing notification. Tapping it opens the uni-app entry activity. On
 * Android 8.0 and later, both paths first create the channel with default importance, so the
 * channel exists before notify or cancel runs. The builder helper assembles the PendingIntent, the
 * content and the channel, and showNotifyOngoing posts the result under the caller's ID.
 */
package com.ba.keepalivesuit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotifyManager {
    public static void showNotifyOngoing(Context context,String channelID,String channelName,int ID,String ticker,String tilte,String content){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = getNotificationBuilder(context,channelID,channelName,ticker,tilte,content);
        // Posting again with the same ID replaces the earlier notification instead of adding
        // another.
        notificationManager.notify(ID, builder.build());
    }
    public static void cancelNotifyOngoing(Context context,String channelID,String channelName,int ID){
        NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created here with the same importance as when showing, so cancel
            // works even if nothing was shown first.
            NotificationChannel channel = new NotificationChannel(channelID,channelName,NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // ID 0 cancels only notification 0; any negative ID, such as -1, clears all of the app's
        // notifications.
        if(ID>=0){
            notificationManager.cancel(ID);
        }else{
            notificationManager.cancelAll();
        }
    }

    private static int getPendingIntentFlags() {
        // From Android 12 a mutability flag is required, so IMMUTABLE is returned there; older
        // versions use UPDATE_CURRENT.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// Android 12
            return PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }
    private static Notification.Builder getNotificationBuilder(Context context,String channelID,String channelName,String ticker,String tilte,String content) {

        // 点击通知栏消息时打开应用入口
        String startClassPath = "io.dcloud.PandoraEntry";
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.setClassName(context.getPackageName(), startClassPath);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("BaKeepaliveSuit", "BaKeepaliveSuit");
        // Fixed request code 1, so every notification from this class shares one PendingIntent for
        // the same entry intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, notificationIntent, getPendingIntentFlags());
        Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ba_keepalive_icon)
                .setTicker(ticker)
                .setContentTitle(tilte)
                .setContentText(content)
                .setAutoCancel(false)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        // On Android 8.0 and later a notification needs a channel, so the channel is created and
        // bound to the builder before it is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID,channelName,NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelID);
        }
        return builder;
    }
}
