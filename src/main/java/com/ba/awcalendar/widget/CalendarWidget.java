/*
 * Redraws the home-screen widget by handing each system update to CalendarAWManager.updateInfo,
 * passing only the context and not the widget IDs.
 */
package com.ba.awcalendar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.ba.awcalendar.CalendarAWManager;

/**
 * AW日历桌面小组件：系统更新时用保存的日历信息绘制
 */
public class CalendarWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        CalendarAWManager.updateInfo(context);
    }
}
