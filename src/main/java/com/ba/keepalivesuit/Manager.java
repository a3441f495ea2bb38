/*
 * Exposes the same keep-alive operations to uni-app JavaScript as a UniModule whose methods run on
 * the UI thread. Each method takes its Context from mUniSDKInstance, which must be an Activity for
 * the cast before PCU.abc to succeed. Optional settings come from a fastjson JSONObject, and blank
 * or missing values fall back to the "Ba-KeepAlive" defaults. Every outcome, including caught
 * exceptions, goes to the JS callback as a JSON object with "ok", "msg" and optional "data".
 * Unlike AManager, onKeep always uses ENERGY mode, and its notification click reopens the app's
 * entry activity.
 */
package com.ba.keepalivesuit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ba.keeplive.KeepLive;
import com.ba.keeplive.config.ForegroundNotification;
import com.ba.keeplive.config.ForegroundNotificationClickListener;
import com.ba.keeplive.config.KeepLiveService;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class Manager extends UniModule {

    /**
     * 请求加入到电池优化白名单里(耗电功能)
     * @param callback
     */
    @UniJSMethod(uiThread = true)
    public void requestIgnoreBattery(UniJSCallback callback){
        try {
            // The module context is cast to Activity below; a non-Activity context throws, and the
            // catch reports a failure.
            Context context = mUniSDKInstance.getContext();
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            PCU.abc((Activity)context);
            context.startActivity(intent);
            // Reports success once the exemption dialog is launched, whatever the user later
            // chooses.
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"requestIgnoreBattery error : "+e.getMessage());
        }
    }

    //跳转到后台加入白名单管理页面
    @UniJSMethod(uiThread = true)
    public void goIgnoreBattery(UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Fixed Settings component; on devices without it, startActivity throws and the
            // callback gets ok false.
            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            PCU.abc((Activity)context);
            context.startActivity(intent);
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"goIgnoreBattery error : "+e.getMessage());
        }
    }

    //检查是否加入到后台加入白名单状态
    @UniJSMethod(uiThread = true)
    public void isIgnoringBattery(UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PCU.abc((Activity)context);
            boolean isIgnoring = false;
            // With no PowerManager the state is reported as false rather than as an error.
            if (powerManager != null) {
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            }
            JSONObject data = new JSONObject();
            data.put("isIgnoring",isIgnoring);
            // Example: {"ok":true,"msg":"success：false","data":{"isIgnoring":false}} for an app
            // still under battery optimization.
            onResult(callback, true,"success："+isIgnoring,data);
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"isIgnoringBattery error : "+e.getMessage());
        }
    }

    @UniJSMethod(uiThread = true)
    public void onAutoStart(UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            PCU.abc((Activity)context);
            // Success only means openAutoStart returned without throwing.
            AutoStartManager.openAutoStart(context);
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"onAutoStart error : "+e.getMessage());
        }
    }
    @UniJSMethod(uiThread = true)
    public void onKeep(JSONObject params,UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            String title = "Ba-KeepAlive";
            String content = "Ba-KeepAlive is running";
            // Title is replaced only by a non-empty value, but content takes whatever is stored;
            // {"title":"","content":""} keeps the default title and shows empty content.
            if(params != null){
                if(params.containsKey("title")){
                    String data = params.getString("title");
                    if(!TextUtils.isEmpty(data)) title = data;
                }
                if(params.containsKey("content")){
                    content = params.getString("content");
                }
            }
            ForegroundNotification foregroundNotification = new ForegroundNotification(title, content, R.mipmap.ba_keepalive_icon,
                    new ForegroundNotificationClickListener() {
                        @Override
                        public void foregroundNotificationClick(Context context, Intent intent) {
                            try {
                                // Reopens the app through the module's Activity rather than the
                                // listener's context; a failure here is only printed, because no
                                // callback is in reach.
                                Activity activity = ((Activity) mUniSDKInstance.getContext());
                                String pkgName = activity.getPackageName();
                                //应用首页
                                String startClassPath = "io.dcloud.PandoraEntry";
                                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                                // Launches the uni-app entry activity with a marker extra;
                                // NEW_TASK with CLEAR_TOP brings an existing instance forward
                                // instead of stacking a new one.
                                intent2.setClassName(pkgName, startClassPath);
                                intent2.putExtra("BaKeepaliveSuit", "BaKeepaliveSuit");
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // No parameter selects ROGUE; this entry point always uses ENERGY.
            KeepLive.RunMode runMode = KeepLive.RunMode.ENERGY;
            PCU.abc((Activity)context);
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
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"onKeep error : "+e.getMessage());
        }
    }

    @UniJSMethod(uiThread = true)
    public void onShowNotify(JSONObject params,UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            String channelId = "Ba-KeepAlive";
            String channelName = "Ba-KeepAlive";
            int ID = 99;
            String ticker = "Ba-KeepAlive";
            String title = "Ba-KeepAlive";
            String content = "Ba-KeepAlive is running";
            if(params != null){
                if(params.containsKey("channelId")){
                    String data = params.getString("channelId");
                    if(!TextUtils.isEmpty(data)) channelId = data;
                }
                if(params.containsKey("channelName")){
                    String data = params.getString("channelName");
                    if(!TextUtils.isEmpty(data)) channelName = data;
                }
                if(params.containsKey("ID")){
                    // Any supplied ID is taken as is, including negatives, so a later cancel with
                    // the same ID must match it.
                    ID = params.getIntValue("ID");
                }
                if(params.containsKey("title")){
                    title = params.getString("title");
                }
                if(params.containsKey("ticker")){
                    ticker = params.getString("ticker");
                }
                // Blank tickers fall back to the title, e.g. {"title":"Hi","ticker":""} gives
                // ticker "Hi"; this runs only when params is present, and the default ticker is
                // otherwise kept.
                if(TextUtils.isEmpty(ticker)) ticker = title;
                if(params.containsKey("content")){
                    // Content, like title and ticker, is replaced even by an empty value.
                    content = params.getString("content");
                }
            }
            PCU.abc((Activity)context);
            NotifyManager.showNotifyOngoing(context,channelId,channelName,ID,ticker,title,content);
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"onShowNotify error : "+e.getMessage());
        }
    }

    @UniJSMethod(uiThread = true)
    public void onCancelNotify(JSONObject params,UniJSCallback callback){
        try {
            Context context = mUniSDKInstance.getContext();
            String channelId = "Ba-KeepAlive";
            String channelName = "Ba-KeepAlive";
            int ID = 99;
            if(params != null){
                if(params.containsKey("channelId")){
                    String data = params.getString("channelId");
                    if(!TextUtils.isEmpty(data)) channelId = data;
                }
                if(params.containsKey("channelName")){
                    String data = params.getString("channelName");
                    if(!TextUtils.isEmpty(data)) channelName = data;
                }
                if(params.containsKey("ID")){
                    // A negative ID here cancels every notification of the app rather than a
                    // single one.
                    ID = params.getIntValue("ID");
                }
            }
            PCU.abc((Activity)context);
            NotifyManager.cancelNotifyOngoing(context,channelId,channelName,ID);
            onResult(callback, true,"success");
        }catch (Exception e){
            e.printStackTrace();
            onResult(callback, false,"onCancelNotify error : "+e.getMessage());
        }
    }

    private void onResult(final UniJSCallback cb, boolean isOk, String msg) {
        onResult(cb, isOk, msg, null);
    }

    /**
     * Builds {"ok","msg"} plus "data" when given; a null callback drops the result silently.
     */
    private void onResult(UniJSCallback cb, boolean isOk, String msg, JSONObject data) {
        if (cb == null) {
            return;
        }
        JSONObject result = new JSONObject();
        result.put("ok", isOk);
        result.put("msg", msg);
        if (data != null) {
            result.put("data", data);
        }
        // invokeAndKeepAlive leaves the JS callback registered, so the same callback can be
        // invoked again.
        cb.invokeAndKeepAlive(result);
    }
}
