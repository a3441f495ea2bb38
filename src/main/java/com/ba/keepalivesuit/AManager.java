/*
 * Static entry points for plain Java callers. Each runs one device action: asking for the
 * battery-optimization exemption, opening the high-power apps settings page, reading the exemption
 * state, opening the auto-start page, starting the KeepLive service, or showing or cancelling an
 * ongoing notification. Each casts the given Context to Activity and passes it to PCU.abc before
 * or around the action. It then reports through the Callback with a Result. Any exception,
 * including a ClassCastException when the Context is not an Activity, is caught and turned into a
 * failed Result with the exception message.
 */
package com.ba.keepalivesuit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import com.ba.keeplive.KeepLive;
import com.ba.keeplive.config.ForegroundNotification;
import com.ba.keeplive.config.ForegroundNotificationClickListener;
import com.ba.keeplive.config.KeepLiveService;

import org.json.JSONObject;

public class AManager {

    /**
     * Called synchronously on the caller's thread, once per public call, unless the callback
     * passed in is null.
     */
    public interface Callback{
        void onResult(Result result);
    }

    public static void requestIgnoreBattery(Context context,Callback cb){
        try {
            // If the Context is not an Activity, this cast throws, so the intent is never started
            // and the catch reports a failure.
            PCU.abc((Activity)context);
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            // Success only means the system dialog was launched, not that the user granted the
            // exemption; call isIgnoringBattery to find out.
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"requestIgnoreBattery error : "+e.getMessage());
        }
    }
    public static void goIgnoreBattery(Context context,Callback cb){
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Targets a fixed Settings activity by component name; if the device has none,
            // startActivity throws and the failure is reported.
            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            PCU.abc((Activity)context);
            context.startActivity(intent);
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"goIgnoreBattery error : "+e.getMessage());
        }
    }
    public static void isIgnoringBattery(Context context,Callback cb){
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PCU.abc((Activity)context);
            boolean isIgnoring = false;
            // A null PowerManager leaves the result false instead of failing the call.
            if (powerManager != null) {
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            JSONObject data = new JSONObject();
            data.put("isIgnoring",isIgnoring);
            // For an exempt app this reports msg "success：true" and data {"isIgnoring":true}.
            onResult(cb, true,"success："+isIgnoring,data);
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"isIgnoringBattery error : "+e.getMessage());
        }
    }

    public static void onAutoStart(Context context,Callback cb){
        try {
            PCU.abc((Activity)context);
            AutoStartManager.openAutoStart(context);
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"onAutoStart error : "+e.getMessage());
        }
    }
    public static void onKeep(Context context, Callback cb){
        // Defaults give isRun false, so the service starts in ENERGY mode with the stock title and
        // content.
        onKeep(context,cb,"Ba-KeepAlive","Ba-KeepAlive is running",false);
    }
    public static void onKeep(Context context,Callback cb,String title,String content,boolean isRun){
        try {
            PCU.abc((Activity)context);
            // The click listener is empty, so tapping this foreground notification runs no code
            // here.
            ForegroundNotification foregroundNotification = new ForegroundNotification(title, content, R.mipmap.ba_keepalive_icon,
                    new ForegroundNotificationClickListener() {
                        @Override
                        public void foregroundNotificationClick(Context context, Intent intent) {
                        }
                    });
            KeepLive.RunMode runMode = KeepLive.RunMode.ENERGY;
            // isRun true selects ROGUE in place of ENERGY.
            if(isRun) runMode = KeepLive.RunMode.ROGUE;
            //启动保活服务
            KeepLive.startWork(context.getApplicationContext(), runMode, foregroundNotification,
                    new KeepLiveService() {
                        @Override
                        public void onWorking() {
                        }

                        @Override
                        public void onStop() {
                        }
                    });
            // Success is reported as soon as startWork returns; the service's onWorking and onStop
            // hooks are empty and report nothing.
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"onKeep error : "+e.getMessage());
        }
    }
    public static void onShowNotify(Context context,Callback cb){
        // These defaults (channel "Ba-KeepAlive", ID 99) match the onCancelNotify defaults, so the
        // one-argument cancel removes the default notification.
        onShowNotify(context, cb,"Ba-KeepAlive","Ba-KeepAlive",99,"Ba-KeepAlive","Ba-KeepAlive","Ba-KeepAlive is running");
    }
    public static void onShowNotify(Context context,Callback cb,String channelId,String channelName,int ID,String ticker,String title,String content){
        try {
            PCU.abc((Activity)context);
            NotifyManager.showNotifyOngoing(context,channelId,channelName,ID,ticker,title,content);
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"onShowNotify error : "+e.getMessage());
        }
    }
    public static void onCancelNotify(Context context,Callback cb){
        onCancelNotify(context, cb,"Ba-KeepAlive","Ba-KeepAlive",99);
    }
    /**
     * A negative ID makes NotifyManager cancel every notification of the app instead of one.
     */
    public static void onCancelNotify(Context context,Callback cb,String channelId,String channelName,int ID){
        try {
            PCU.abc((Activity)context);
            NotifyManager.cancelNotifyOngoing(context,channelId,channelName,ID);
            onResult(cb, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(cb, false,"onCancelNotify error : "+e.getMessage());
        }
    }

    private static void onResult(final Callback cb, boolean isOk, String msg) {
        onResult(cb, isOk, msg, null);
    }

    private static void onResult(final Callback cb, boolean isOk, String msg, JSONObject data) {
        if (cb == null) {
            return;
        }
        Result result = new Result();
        result.setOk(isOk);
        result.setMsg(msg);
        // Data is attached only when given; otherwise the Result keeps its default data.
        if(data!=null) result.setData(data);
        cb.onResult(result);
    }
}
