/*
 * Static helpers that forward to Android calls on the objects passed in: editor action-mode
 * callbacks, fragment permission requests, locale lists, receiver registration with flags, and
 * notification channel groups. No state is held, and each method returns whatever the platform
 * call gives back.
 */
package com.g.gysdk.compat;

import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.LocaleList;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.util.Locale;

public final class z$$ExternalSyntheticApiModelOutline1 {
    public static void m() {
    }

    public static void m(DCEditText editText, ActionMode.Callback callback) {
        editText.setCustomInsertionActionModeCallback(callback);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    /**
     * The request code i is handed back in the fragment's permission-result callback, which lets
     * the caller match the answer to this request.
     */
    public static void m(PermissionFragment permissionFragment, String[] strArr, int i) {
        permissionFragment.requestPermissions(strArr, i);
    }

    public static LocaleList m(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    /**
     * Returns the current sticky Intent that matches the filter, or null if there is none; i is
     * passed on as the registration flags.
     */
    public static Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }

    public static NotificationChannelGroup m(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }
}
