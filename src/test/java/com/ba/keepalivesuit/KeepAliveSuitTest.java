/*
 * Robolectric tests for the keep-alive suite. The first checks that every entry point of both the
 * Manager module and the static AManager API refuses through the licence check, and that no
 * activity, service or notification results. The other tests run the reachable parts directly:
 * KeepLive starting LocalService as a foreground service, NotifyManager showing and cancelling
 * ongoing notifications, and AutoStartManager picking the screen to open. Callbacks and service
 * lifecycle hooks all append to the shared events list, so assertions check both content and
 * order.
 */
package com.ba.keepalivesuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.ba.keeplive.KeepLive;
import com.ba.keeplive.LocalService;
import com.ba.keeplive.config.ForegroundNotification;
import com.ba.keeplive.config.KeepLiveService;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveSuitTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(notificationManager);
    /**
     * Ordered log of callback replies and lifecycle events, shared by the lambdas in each test.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void licenceCheckRefusesEveryEntryPoint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Manager manager = new Manager();
        manager.mUniSDKInstance = new AbsSDKInstance(activity);
        // Formats a module reply as "ok msg", the same shape as the AManager callback below, so
        // both halves can share one expected list.
        UniJSCallback callback = data -> events.add(((JSONObject) data).getBooleanValue("ok") + " " + ((JSONObject) data).getString("msg"));
        manager.requestIgnoreBattery(callback);
        manager.goIgnoreBattery(callback);
        manager.isIgnoringBattery(callback);
        manager.onAutoStart(callback);
        manager.onKeep(new JSONObject(), callback);
        manager.onShowNotify(new JSONObject(), callback);
        manager.onCancelNotify(new JSONObject(), callback);
        // AManager reports through a result object rather than a JSONObject, but the recorded text
        // has the same form.
        AManager.Callback cb = result -> events.add(result.isOk() + " " + result.getMsg());
        AManager.requestIgnoreBattery(activity, cb);
        AManager.goIgnoreBattery(activity, cb);
        AManager.isIgnoringBattery(activity, cb);
        AManager.onAutoStart(activity, cb);
        AManager.onKeep(activity, cb);
        AManager.onShowNotify(activity, cb);
        AManager.onCancelNotify(activity, cb);

        List<String> expected = new ArrayList<>();
        // Builds the expected list: the seven method names twice, first for Manager and then for
        // AManager. Each entry reads "false <method> error : " followed by the refusal message.
        for (int i = 0; i < 2; i++) {
            for (String method : List.of("requestIgnoreBattery", "goIgnoreBattery", "isIgnoringBattery", "onAutoStart", "onKeep", "onShowNotify", "onCancelNotify")) {
                expected.add("false " + method + " error : licence check refused: this build holds no Ba-KeepAliveSuit licence");
            }
        }
        assertEquals(expected, events);
        // A refused call must start no activity, start no service and post no notification.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(0, notifications.size());
    }

    @Test
    public void keepLiveRunsAForegroundServiceThatReportsItsLife() {
        ForegroundNotification foregroundNotification = new ForegroundNotification("title", "content", R.mipmap.ba_keepalive_icon,
                (context, intent) -> events.add("click"));
        KeepLiveService keepLiveService = new KeepLiveService() {
            @Override
            public void onWorking() {
                events.add("working");
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        };
        // ENERGY mode. The service start that KeepLive requests is picked up from the shadow
        // application below, rather than run.
        KeepLive.startWork(app, KeepLive.RunMode.ENERGY, foregroundNotification, keepLiveService);
        Intent start = shadowOf(app).getNextStartedService();
        // The service is built with the same intent KeepLive sent, so onStartCommand sees the
        // notification and listener it carries.
        ServiceController<LocalService> controller = Robolectric.buildService(LocalService.class, start).create();
        // ENERGY mode returns START_NOT_STICKY, while ROGUE mode below returns START_STICKY.
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(start, 0, 1));
        // The foreground notification carries the title, text and icon given in
        // ForegroundNotification.
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("content", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ba_keepalive_icon, notification.getSmallIcon().getResId());
        // Takes the intent saved in the notification's content PendingIntent and delivers it as a
        // second start (startId 2), as a tap would. This fires the click listener.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        controller.get().onStartCommand(tap, 0, 2);
        // Destroying the service must call onStop, giving the order working, click, stop.
        controller.destroy();
        assertEquals(List.of("working", "click", "stop"), events);

        KeepLive.startWork(app, KeepLive.RunMode.ROGUE, foregroundNotification, keepLiveService);
        start = shadowOf(app).getNextStartedService();
        assertEquals(Service.START_STICKY, Robolectric.buildService(LocalService.class, start).create().get().onStartCommand(start, 0, 1));
    }

    @Test
    public void ongoingNotificationsAreShownOnTheirChannelAndCancelled() {
        // Two notifications with ids 7 and 8 share one channel, so cancelling can be checked on
        // one while the other remains.
        NotifyManager.showNotifyOngoing(app, "channel", "Channel", 7, "ticker", "title", "content");
        NotifyManager.showNotifyOngoing(app, "channel", "Channel", 8, "ticker", "title", "content");
        Notification notification = notifications.getNotification(7);
        assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("content", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("ticker", notification.tickerText);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The channel is created with the given display name.
        assertEquals("Channel", notificationManager.getNotificationChannel(notification.getChannelId()).getName());

        // Cancelling id 7 removes only that notification.
        NotifyManager.cancelNotifyOngoing(app, "channel", "Channel", 7);
        assertNull(notifications.getNotification(7));
        assertEquals(1, notifications.size());
        // Id -1 removes every remaining notification, here id 8.
        NotifyManager.cancelNotifyOngoing(app, "channel", "Channel", -1);
        assertEquals(0, notifications.size());
    }

    @Test
    public void autoStartOpensTheMakersScreenWhereItResolvesElseTheAppDetails() {
        // With activity checking on, starting an intent that no activity resolves fails. The
        // chosen screen therefore depends on what is registered below.
        shadowOf(app).checkActivities(true);
        ComponentName xiaomi = ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Registers the Xiaomi auto-start screen so that the Xiaomi case can open it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(xiaomi);
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "AppDetails";
        // Makes the app-details settings intent for this package resolvable, for the fallback
        // case.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, settings);

        ShadowBuild.setManufacturer("Xiaomi");
        AutoStartManager.openAutoStart(app);
        assertEquals(xiaomi, shadowOf(app).getNextStartedActivity().getComponent());
        // No vivo screen is registered, so the call must fall back to the app-details screen with
        // this package's URI.
        ShadowBuild.setManufacturer("vivo");
        AutoStartManager.openAutoStart(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(details.getData(), opened.getData());
    }
}
