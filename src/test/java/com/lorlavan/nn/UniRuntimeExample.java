/*
 * Plays the uni-app runtime on a Robolectric device for one module call. It finds the module's
 * class by name in assets/dcloud_uniplugins.json, creates it, and sets mUniSDKInstance. It then
 * invokes every public @UniJSMethod whose name matches, with the callback printing each reply and
 * the parsed options given to each other parameter. After running queued main-thread work, it
 * prints every calendar widget's views, every posted notification, and each started activity and
 * service. The system properties module, method and optional options supply the inputs.
 */
package com.lorlavan.nn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ba.awcalendar.widget.CalendarWidget;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Does the uni-app runtime's part for the README's start commands, on a Robolectric device:
 * mvn -q test -Dtest=UniRuntimeExample -Dmodule=NAME -Dmethod=METHOD [-Doptions=FILE.json]
 */
@RunWith(RobolectricTestRunner.class)
public class UniRuntimeExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager homeScreen = shadowOf(AppWidgetManager.getInstance(app));
        // Declares pin support and places one widget before the call, so update and pin methods
        // have a home screen to act on.
        homeScreen.setRequestPinAppWidgetSupported(true);
        homeScreen.createWidget(CalendarWidget.class, com.ba.awcalendar.R.layout.ba_aw_calendar_widget);

        // Throws IllegalArgumentException when no plugin in the asset is registered under the
        // given module name.
        UniModule module = (UniModule) Class.forName(registeredClass(app, System.getProperty("module"))).getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = new AbsSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        String file = System.getProperty("options");
        // Without an options file, options is null and every non-callback parameter receives null.
        JSONObject options = file == null ? null : JSON.parseObject(Files.readString(Path.of(file)));
        UniJSCallback callback = data -> System.out.println("callback: " + data);
        // getMethods includes inherited public methods. Every overload with the requested name and
        // annotation is invoked, not only the first.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(System.getProperty("method")) && method.isAnnotationPresent(UniJSMethod.class)) {
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    // Each parameter is filled by type: UniJSCallback gets the printing callback,
                    // and any other type gets the options object.
                    args[i] = method.getParameterTypes()[i] == UniJSCallback.class ? callback : options;
                }
                method.invoke(module, args);
            }
        }
        // Runs work the method posted to the main looper, so its effects exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // A widget placed after the call shows what a newly added widget draws from stored info.
        // It is listed with the earlier one and any pinned widget.
        homeScreen.createWidget(CalendarWidget.class, com.ba.awcalendar.R.layout.ba_aw_calendar_widget);
        for (int id : AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, CalendarWidget.class))) {
            System.out.println("calendar widget " + id + ":");
            printViews(homeScreen.getViewFor(id));
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("notification: " + n.extras.get(Notification.EXTRA_TITLE) + " / " + n.extras.get(Notification.EXTRA_TEXT)
                    + ", ongoing " + ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) + ", channel " + n.getChannelId());
        }
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // stops at null. The service loop below works the same way.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("activity started: " + intent);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("service started: " + intent);
        }
    }

    /**
     * Walks each group in nativePlugins and each plugin within it, returning the class of the
     * first plugin whose name matches.
     */
    private static String registeredClass(Application app, String name) throws Exception {
        try (InputStream in = app.getAssets().open("dcloud_uniplugins.json")) {
            JSONObject config = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Object group : config.getJSONArray("nativePlugins")) {
                for (Object plugin : ((JSONObject) group).getJSONArray("plugins")) {
                    if (name.equals(((JSONObject) plugin).getString("name"))) return ((JSONObject) plugin).getString("class");
                }
            }
        }
        throw new IllegalArgumentException("no module registered as " + name);
    }

    /**
     * Flattens the view tree and skips views without an id. Each TextView prints as "name = text
     * (#RRGGBB)". The mask drops alpha, so 0xFFFF0000 prints as #FF0000. Visible non-text
     * progressBarFill views are counted into the segment total.
     */
    private static void printViews(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        int segments = 0;
        for (View view : views) {
            if (view.getId() == View.NO_ID) continue;
            String name = view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                System.out.printf("  %s = %s (#%06X)%n", name, text.getText(), text.getCurrentTextColor() & 0xFFFFFF);
            } else if (name.startsWith("progressBarFill") && view.getVisibility() == View.VISIBLE) {
                segments++;
            }
        }
        System.out.println("  progress: " + segments + " of 100 segments visible");
    }

    /**
     * Depth-first pre-order: each view is added before its children, so output follows layout
     * order.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
        }
    }
}
