/*
 * Robolectric tests that drive Manager's updateAW and requestPin with fastjson info objects, then
 * read the views of CalendarWidget instances placed on the shadow home screen. Each callback reply
 * is recorded in answers as "ok msg", so a test can check the replies and their order. setUp must
 * give Manager its SDK instance before any call.
 */
package com.ba.awcalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ba.awcalendar.util.MySharedPreUtil;
import com.ba.awcalendar.widget.CalendarWidget;

import io.dcloud.feature.uniapp.AbsSDKInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AwCalendarTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager homeScreen = shadowOf(widgets);
    private final List<String> answers = new ArrayList<>();
    /**
     * A new Manager per test, so no reply or SDK instance carries over between tests.
     */
    private final Manager manager = new Manager();

    @Before
    public void setUp() {
        // The instance wraps a fully set-up Activity, so the module has a live page Context, as
        // the runtime provides before calling module methods.
        manager.mUniSDKInstance = new AbsSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void updateAWDrawsEveryPlacedWidget() {
        int widget = placeWidget();
        // A widget placed before the call is redrawn by it. With solarTermProgress 4 and
        // nextSolarTermDay 11, the test expects 26 of the 100 progress segments visible and "4" on
        // the marker.
        manager.updateAW(JSON.parseObject("{day:11,week:'星期五',yearGan:'丙',monthZhi:'子',solarTermName:'大雪',solarTermProgress:4,nextSolarTermDay:11}"), this::answer);
        assertEquals(List.of("true success"), answers);
        assertEquals("11", text(widget, R.id.day).getText().toString());
        assertEquals("星期五", text(widget, R.id.week).getText().toString());
        assertEquals("大雪", text(widget, R.id.solarTermName).getText().toString());
        // The gan and zhi texts are coloured by value: here '丙' is expected in #FF0000 and '子' in
        // #0055ff.
        assertEquals(Color.parseColor("#FF0000"), text(widget, R.id.yearGan).getCurrentTextColor());
        assertEquals(Color.parseColor("#0055ff"), text(widget, R.id.monthZhi).getCurrentTextColor());
        assertEquals("4", text(widget, R.id.solarTermMarker).getText().toString());
        assertEquals(26, visibleSegments(widget));
    }

    @Test
    public void requestPinStoresInfoAsksTheLauncherWhenItCanPinAndOpensTheApp() {
        ComponentName provider = new ComponentName(app, CalendarWidget.class);
        // No pin support has been declared yet, so this call must fail and add no widget.
        manager.requestPin(JSON.parseObject("{day:3}"), this::answer);
        assertEquals(0, widgets.getAppWidgetIds(provider).length);
        homeScreen.setRequestPinAppWidgetSupported(true);
        manager.requestPin(JSON.parseObject("{day:5}"), this::answer);
        assertEquals(1, widgets.getAppWidgetIds(provider).length);
        // After a successful pin, the app's entry activity is started.
        assertEquals("io.dcloud.PandoraEntry", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The stored info holds day 5 from the later call, not day 3 from the refused one.
        assertEquals(5, JSON.parseObject(MySharedPreUtil.getInfoJson(app)).getIntValue("day"));
        assertEquals(List.of("false requestPin not supported", "true success"), answers);
    }

    @Test
    public void widgetPlacedLaterDrawsStoredInfo() {
        // No widget exists yet, so the info can only reach the widget placed next through what
        // updateAW stored.
        manager.updateAW(JSON.parseObject("{day:9,lunarDate:'十月廿三'}"), this::answer);
        int widget = placeWidget();
        assertEquals("9", text(widget, R.id.day).getText().toString());
        assertEquals("十月廿三", text(widget, R.id.lunarDate).getText().toString());
    }

    @Test
    public void infoThatIsNotCalendarInfoDrawsNothing() {
        int widget = placeWidget();
        // day is a word rather than a number. The reply still reports success, but nothing is
        // drawn, so even the valid week field stays empty.
        manager.updateAW(JSON.parseObject("{day:'eleven',week:'星期五'}"), this::answer);
        assertEquals(List.of("true success"), answers);
        assertEquals("", text(widget, R.id.week).getText().toString());
    }

    @Test
    public void emptyOrUnknownGanZhiKeepsTheDefaultLook() {
        int widget = placeWidget();
        // Colour from the layout before any update, used as the baseline.
        int defaultColor = text(widget, R.id.yearGan).getCurrentTextColor();
        // An empty yearGan draws empty text. The unknown zhi 'X' is drawn as text but keeps the
        // default colour.
        manager.updateAW(JSON.parseObject("{yearGan:'',yearZhi:'X'}"), this::answer);
        assertEquals("", text(widget, R.id.yearGan).getText().toString());
        assertEquals("X", text(widget, R.id.yearZhi).getText().toString());
        assertEquals(defaultColor, text(widget, R.id.yearZhi).getCurrentTextColor());
    }

    @Test
    public void zeroDaySolarTermHidesTheProgress() {
        int widget = placeWidget();
        manager.updateAW(JSON.parseObject("{solarTermProgress:4,nextSolarTermDay:11}"), this::answer);
        // The second update must undo the segments that the first one showed: zero days shows "0"
        // on the marker and hides every segment.
        manager.updateAW(JSON.parseObject("{solarTermProgress:0,nextSolarTermDay:0}"), this::answer);
        assertEquals("0", text(widget, R.id.nextSolarTermMarker).getText().toString());
        assertEquals(0, visibleSegments(widget));
    }

    /**
     * The callback payload is cast to JSONObject, and a missing "ok" reads as false.
     */
    private void answer(Object data) {
        JSONObject answer = (JSONObject) data;
        answers.add(answer.getBooleanValue("ok") + " " + answer.getString("msg"));
    }

    private int placeWidget() {
        // Creates a widget of the CalendarWidget provider with the calendar layout and returns its
        // id, which is later used to read its views.
        return homeScreen.createWidget(CalendarWidget.class, R.layout.ba_aw_calendar_widget);
    }

    private TextView text(int widget, int id) {
        return homeScreen.getViewFor(widget).findViewById(id);
    }

    /**
     * Counts visible segments by resolving ids progressBarFill0 to progressBarFill99 by name. It
     * relies on the layout declaring all 100.
     */
    private int visibleSegments(int widget) {
        int visible = 0;
        for (int i = 0; i < 100; i++) {
            int id = app.getResources().getIdentifier("progressBarFill" + i, "id", app.getPackageName());
            if (homeScreen.getViewFor(widget).findViewById(id).getVisibility() == View.VISIBLE) visible++;
        }
        return visible;
    }
}
