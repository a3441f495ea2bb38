/*
 * Starts the keep-alive work. startWork stores the run mode, notification settings and callbacks
 * in package-private statics, then starts LocalService, which reads them. These statics must be
 * set before the service starts, and they live only in memory, so a restarted process sees them as
 * null.
 */
package com.ba.keeplive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ba.keeplive.config.ForegroundNotification;
import com.ba.keeplive.config.KeepLiveService;

/**
 * 保活：以前台服务运行，ROGUE模式下被杀后请求系统重启
 */
public final class KeepLive {

    public enum RunMode {
        ENERGY, // 省电模式：只在前台运行
        ROGUE   // 流氓模式：被杀后要求系统重新启动
    }

    static ForegroundNotification foregroundNotification;
    static KeepLiveService keepLiveService;
    static RunMode runMode;

    public static void startWork(Context context, RunMode runMode, ForegroundNotification foregroundNotification, KeepLiveService keepLiveService) {
        KeepLive.runMode = runMode;
        KeepLive.foregroundNotification = foregroundNotification;
        KeepLive.keepLiveService = keepLiveService;
        Intent intent = new Intent(context, LocalService.class);
        // From Android O, startForegroundService requires the service to call startForeground soon
        // after, which LocalService does on a normal start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
