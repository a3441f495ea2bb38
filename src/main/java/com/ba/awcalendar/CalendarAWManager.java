/*
 * Renders the calendar home-screen widget from a JSON snapshot held in shared preferences.
 * updateInfo reads the stored JSON and parses it into AwInfo. It sets each text field that is
 * present, colours stem and branch cells from a fixed lookup table, and draws a 100-segment
 * progress bar for the current solar term. It then pushes the finished RemoteViews to the widget
 * provider in one call. Exceptions are caught, so the push still happens with whatever was set on
 * the views before the failure.
 */
package com.ba.awcalendar;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.ba.awcalendar.model.AwInfo;
import com.ba.awcalendar.util.MySharedPreUtil;
import com.ba.awcalendar.widget.CalendarWidget;

import java.util.HashMap;
import java.util.Map;

public class CalendarAWManager {

    /**
     * Keys are single characters, and they come in pairs that share one colour. A lookup uses the
     * whole string, so only a value that exactly equals one key gets coloured.
     */
    private static final Map<String, String> GANZHI_COLOR_MAP = new HashMap<String, String>() {{
        // 天干
        put("甲", "#008000");  // 绿色
        put("乙", "#008000");
        put("丙", "#FF0000");  // 红色
        put("丁", "#FF0000");
        put("戊", "#aa5500");
        put("己", "#aa5500");
        put("庚", "#ffc53d");
        put("辛", "#ffc53d");
        put("壬", "#0055ff");  // 蓝色
        put("癸", "#0055ff");

        // 地支
        put("子", "#0055ff");  // 蓝色
        put("丑", "#aa5500");
        put("寅", "#008000");  // 绿色
        put("卯", "#008000");
        put("辰", "#aa5500");
        put("巳", "#FF0000");  // 红色
        put("午", "#FF0000");
        put("未", "#aa5500");
        put("申", "#ffc53d");
        put("酉", "#ffc53d");
        put("戌", "#aa5500");
        put("亥", "#0055ff");  // 蓝色
    }};

    public static void updateInfo(Context context) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.ba_aw_calendar_widget);

        // Parsing happens inside the try below, so malformed JSON only skips the field updates;
        // the widget is still refreshed afterwards.
        String infoJson = MySharedPreUtil.getInfoJson(context);
        
        try {
            AwInfo awInfo = JSON.parseObject(infoJson, AwInfo.class);
            // The RemoteViews is freshly built, so any field skipped as null keeps whatever the
            // layout itself defines for that view.
            if (awInfo != null) {
                // 更新各个位置的数据
                if (awInfo.getDay() != null) {
                    views.setTextViewText(R.id.day, String.valueOf(awInfo.getDay()));
                }

                if (awInfo.getGregorianYearMonth() != null) {
                    views.setTextViewText(R.id.gregorianYearMonth, awInfo.getGregorianYearMonth());
                }

                if (awInfo.getLunarDate() != null) {
                    views.setTextViewText(R.id.lunarDate, awInfo.getLunarDate());
                }

                if (awInfo.getWeek() != null) {
                    views.setTextViewText(R.id.week, awInfo.getWeek());
                }

                if (awInfo.getName() != null) {
                    views.setTextViewText(R.id.name, awInfo.getName());
                }

                // 干支信息
                updateGanZhi(views, R.id.yearGan, awInfo.getYearGan());
                updateGanZhi(views, R.id.yearZhi, awInfo.getYearZhi());
                updateGanZhi(views, R.id.monthGan, awInfo.getMonthGan());
                updateGanZhi(views, R.id.monthZhi, awInfo.getMonthZhi());
                updateGanZhi(views, R.id.dayGan, awInfo.getDayGan());
                updateGanZhi(views, R.id.dayZhi, awInfo.getDayZhi());
                updateGanZhi(views, R.id.hourGan, awInfo.getHourGan());
                updateGanZhi(views, R.id.hourZhi, awInfo.getHourZhi());
                updateGanZhi(views, R.id.momentGan, awInfo.getMomentGan());
                updateGanZhi(views, R.id.momentZhi, awInfo.getMomentZhi());

                // 节气信息
                if (awInfo.getSolarTermName() != null) {
                    views.setTextViewText(R.id.solarTermName, awInfo.getSolarTermName());
                }
                if (awInfo.getNextSolarTermName() != null) {
                    views.setTextViewText(R.id.nextSolarTermName, awInfo.getNextSolarTermName());
                }
                if (awInfo.getNextNextSolarTermName() != null) {
                    views.setTextViewText(R.id.nextNextSolarTermName, awInfo.getNextNextSolarTermName());
                }

                // 计算并更新进度条
                updateSolarTermProgress(context, views, awInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Instruct the widget manager to update the widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Addressing the provider class rather than a widget id applies the same views to every
        // placed instance of CalendarWidget.
        ComponentName componentName = new ComponentName(context, CalendarWidget.class);
        appWidgetManager.updateAppWidget(componentName, views);
    }

    /**
     * Empty or null values leave both the text and the colour untouched. For example, "甲" gets
     * #008000, while a two-character value such as "甲子" has its text set but keeps the layout's
     * colour because it is not a key. A bad colour string would make Color.parseColor throw; that
     * is caught so the remaining cells still update.
     */
    private static void updateGanZhi(RemoteViews views, int viewId, String ganZhi) {
        if (ganZhi != null && !ganZhi.isEmpty()) {
            views.setTextViewText(viewId, ganZhi);
            String color = GANZHI_COLOR_MAP.get(ganZhi);
            if (color != null) {
                try {
                    views.setTextColor(viewId, Color.parseColor(color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The two marker texts are set independently, but the bar is drawn only when both numbers are
     * present, since its ratio needs both.
     */
    private static void updateSolarTermProgress(Context context, RemoteViews views, AwInfo awInfo) {
        // 更新标记文本
        if (awInfo.getSolarTermProgress() != null) {
            views.setTextViewText(R.id.solarTermMarker, String.valueOf(awInfo.getSolarTermProgress()));
        }

        if (awInfo.getNextSolarTermDay() != null) {
            views.setTextViewText(R.id.nextSolarTermMarker, String.valueOf(awInfo.getNextSolarTermDay()));
        }

        // 更新进度条填充
        if (awInfo.getSolarTermProgress() != null && awInfo.getNextSolarTermDay() != null) {
            // 使用solarTermProgress和nextSolarTermDay来计算进度
            int currentDay = awInfo.getSolarTermProgress();
            // The elapsed days plus the days remaining give the term length. For example, a
            // progress of 5 and 10 days to the next term give 15, a ratio of 0.333 and 33 filled
            // segments. A non-positive total falls back to a 30-day term, and the clamps below
            // bound odd inputs such as negative values.
            int totalDays = currentDay + awInfo.getNextSolarTermDay();
            float dayRatio = totalDays > 0 ? (float)currentDay / totalDays : (float)currentDay / 30.0f;
            // 限制在0-1之间
            if (dayRatio > 1.0f) dayRatio = 1.0f;
            if (dayRatio < 0.0f) dayRatio = 0.0f;

            // 更新进度条填充（使用100个小视图）
            // 这里dayRatio的范围就是0-1
            int fillSegments = (int)(dayRatio * 100);
            // The cast truncates, so a ratio of 0.999 fills 99 segments; all 100 fill only at a
            // ratio of exactly 1.
            if (fillSegments > 100) fillSegments = 100;
            if (fillSegments < 0) fillSegments = 0;

            // 获取context包名和资源对象，用于动态查找ID
            Resources res = context.getResources();
            String packageName = context.getPackageName();

            // 更新每个填充段的可见性
            for (int i = 0; i < 100; i++) {
                try {
                    // Segment ids are resolved by name at runtime. getIdentifier returns 0 for a
                    // name that is not in the layout, and such segments are simply skipped.
                    int viewId = res.getIdentifier("progressBarFill" + i, "id", packageName);
                    if (viewId != 0) {
                        // 如果该段应该填充（i < fillSegments），则可见，否则不可见
                        if (i < fillSegments) {
                            views.setViewVisibility(viewId, View.VISIBLE);
                        } else {
                            // Every segment is set explicitly, so the bar does not depend on the
                            // layout's default visibility. INVISIBLE rather than GONE keeps each
                            // segment's space, so the bar's total width stays fixed.
                            views.setViewVisibility(viewId, View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // 如果找不到ID或发生其他错误，记录错误但继续处理
                    e.printStackTrace();
                }
            }
        }
    }

}
