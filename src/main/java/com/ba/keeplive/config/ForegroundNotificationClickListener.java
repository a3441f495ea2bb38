/*
 * Callback that LocalService runs when its notification is tapped; the context it receives is the
 * service itself.
 */
package com.ba.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * 前台服务通知的点击回调
 */
public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
