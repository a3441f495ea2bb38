/*
 * Holds the title, description, icon resource and tap listener of a foreground-service
 * notification. The constructor sets all four fields once, and each getter returns its field
 * unchanged.
 */
package com.ba.keeplive.config;

/**
 * 前台服务通知的内容
 */
public class ForegroundNotification {
    private final String title;
    private final String description;
    private final int iconRes;
    /**
     * Takes a Context and an Intent. The service test's "click" event shows it runs when the
     * notification's content intent comes back to the service.
     */
    private final ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
