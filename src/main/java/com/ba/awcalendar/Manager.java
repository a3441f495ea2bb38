/*
 * Exposes two JavaScript-callable methods to a uni-app page. Both first store the options object
 * as JSON in shared preferences, which is where CalendarAWManager reads widget data. requestPin
 * asks the launcher to pin CalendarWidget, and updateAW redraws placed widgets through
 * CalendarAWManager.updateInfo. Each reports back through the callback with an ok flag and a
 * message.
 */
package com.ba.awcalendar;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.ba.awcalendar.util.MySharedPreUtil;
import com.ba.awcalendar.widget.CalendarWidget;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class Manager extends UniModule {

    @UniJSMethod(uiThread = true)
    public void requestPin(JSONObject options, final UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();

        try {
            // Null options keep the previously stored JSON, so the widget shows the last data
            // sent.
            if(options != null) MySharedPreUtil.setInfoJson(context, options.toJSONString());

            boolean requested = false;
            // Pin requests exist only from API 26; on older devices requested stays false and the
            // page is told it is not supported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

                ComponentName componentName = new ComponentName(context, CalendarWidget.class);

                if (mAppWidgetManager.isRequestPinAppWidgetSupported() ) {
                    // 动作设为 android.intent.action.MAIN
                    Intent pinnedWidgetCallbackIntent = new Intent(Intent.ACTION_MAIN);
                    // Once the launcher reports the widget pinned, the PendingIntent starts this
                    // activity by class name in the app's own package.
                    pinnedWidgetCallbackIntent.setClassName(context.getPackageName(), "io.dcloud.PandoraEntry");

                    PendingIntent successCallback = PendingIntent.getActivity(context,
                            0, pinnedWidgetCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // A true result means the request was sent to the launcher, not that the user
                    // accepted it.
                    requested = mAppWidgetManager.requestPinAppWidget(componentName, null,
                            successCallback);
                }
            }

            onResult(callback, requested, requested ? "success" : "requestPin not supported");
        } catch (Exception e) {
            e.printStackTrace();
            onResult(callback, false, "requestPin error");
        }
    }

    @UniJSMethod(uiThread = true)
    public void updateAW(JSONObject options, final UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();

        try {
            if(options != null) MySharedPreUtil.setInfoJson(context, options.toJSONString());

            CalendarAWManager.updateInfo(context);
            onResult(callback, true, "success");
        } catch (Exception e) {
            e.printStackTrace();
            onResult(callback, false, "updateAW error");
        }
    }

    private void onResult(UniJSCallback callback, boolean ok, String msg) {
        onResult(callback, ok, msg, null);
    }

    private void onResult(UniJSCallback callback, boolean ok, String msg, JSONObject data) {
        // With no callback the result is dropped, so callers may pass null when they do not need a
        // reply.
        if (callback == null) return;

        JSONObject ret = new JSONObject();
        ret.put("ok", ok);
        ret.put("msg", msg);
        if (data != null) {
            ret.put("data", data);
        }
        callback.invokeAndKeepAlive(ret);
    }

}
