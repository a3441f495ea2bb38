/*
 * Sends the user to a vendor's auto-start settings screen, chosen by matching Build.MANUFACTURER
 * against a fixed table, and falls back to the app's system details page.
 */
package com.ba.keepalivesuit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class AutoStartManager {

    // 各厂商的自启动管理页面
    private static final String[][] AUTO_START_PAGES = {
            {"xiaomi", "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"huawei", "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"},
            {"oppo", "com.coloros.safecenter/.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity"},
            {"meizu", "com.meizu.safe/.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity"},
    };

    //打开厂商的自启动管理页面，手机上没有时打开应用详情页
    public static void openAutoStart(Context context) {
        for (String[] page : AUTO_START_PAGES) {
            if (page[0].equalsIgnoreCase(Build.MANUFACTURER)) {
                // If the component is missing or can't be launched, startActivity throws; catching
                // it lets the loop go on to any later matching row and then to the fallback.
                try {
                    Intent intent = new Intent();
                    // NEW_TASK is needed because the context passed in may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(ComponentName.unflattenFromString(page[1]));
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The fallback is not wrapped in try, so a failure here reaches the caller.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
