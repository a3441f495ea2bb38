/*
 * Static helpers that each build one Android platform object or set one option field. They cover
 * notification builders and channels, EXIF readers, keystore key specs and bitmap color-space
 * settings. The class holds no state, and no call depends on another.
 */
package com.g.gysdk.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final class z$$ExternalSyntheticApiModelOutline0 {
    public static Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * Reads EXIF metadata from an already open descriptor; an IOException from the reader passes
     * straight to the caller.
     */
    public static ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static void m() {
    }

    /**
     * Changes the caller's options object in place, so the color space applies to later decodes
     * that use these options.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
