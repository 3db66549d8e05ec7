package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.necer.calendar.NCalendar;
import com.ralterix.android.tools.bmi.BMILibActivity;
import com.ralterix.android.tools.calendar.CalendarFragment;
import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity;
import com.ralterix.android.tools.calendar.FestivalFragment;
import com.ralterix.android.tools.calendar.GregorianToDataActivity;
import com.ralterix.android.tools.calendar.TrafficCalendarFragment;
import com.ralterix.android.tools.date.DurationCalculationActivity;
import com.ralterix.hidden.ui.NoteActivity;
import com.ralterix.hidden.ui.help.HelpActivity;
import com.ralterix.hidden.ui.main.CsctToolFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.calendar.HolidayParamsLambdaKt;
import app.dialog3.MmkvStore;
import app.router.AppRouter;

import holiday.HolidayApiHolder;
import holiday.HolidayStore;
import holiday.Success;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tools hub (CsctToolFragment in StubActivity), its date tools and BMI, and the holiday screens. */
public class ToolsTest extends AppTest {

    /** A fragment screen opened the app's way: StubActivity with the "clazz" extra. */
    static Activity stub(Activity from, Class<?> fragment) throws Exception {
        // Opens the fragment with no arguments.
        return stub(from, fragment, null);
    }

    /** The same, with the fragment's arguments filled by args. */
    static Activity stub(Activity from, Class<?> fragment, kotlin.jvm.functions.Function1<android.os.Bundle, kotlin.Unit> args) throws Exception {
        // AppRouter starts StubActivity from from, and the shadow then hands back that intent for
        // building the activity.
        AppRouter.startStubActivity(from, fragment.getName(), args);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
    }

    static Activity hub() throws Exception {
        // Emptying the "holiday" value makes the calendar screens fetch from the server. The
        // calendar test waits for this value to fill.
        MmkvStore.put("", "holiday");
        return stub(startAgreed(), CsctToolFragment.class);
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    static void await(BooleanSupplier done) throws Exception {
        // Up to 100 rounds of an idle followed by a 100 ms sleep, about 10 s of real time. On
        // failure the message lists the texts on the last started screen.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(texts(StartTest.lastStarted.get())), done.getAsBoolean());
    }

    static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return StartTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void eachHubButtonReachesItsScreen() throws Exception {
        Activity hub = hub();
        // Both the password-settings button and the add-app button lead to HelpActivity.
        Object[][] buttons = {{"密码设置", HelpActivity.class}, {"添加应用", HelpActivity.class},
                {"年龄计算", DurationCalculationActivity.class}, {"公历转农历", GregorianToDataActivity.class},
                {"笔记", NoteActivity.class}, {"BMI计算器", BMILibActivity.class}};
        for (Object[] button : buttons) {
            Activity screen = open(hub, byWord(hub, (String) button[0]));
            assertEquals(button[1], screen.getClass());
        }
    }

    @Test
    public void gregorianToLunarConvertsThePickedDateALeapMonthWithoutASign() throws Exception {
        Activity hub = hub();
        Activity tool = open(hub, byWord(hub, "公历转农历"));
        View date = byWord(tool, "选择日期");
        // Months are 1-based here: 2024-02-10 comes back as the first day of the first lunar
        // month.
        pick(date, 2024, 2, 10);
        assertEquals(" 农历2024年1月1日", ((TextView) tool.findViewById(R.id.must_result_content_tv)).getText().toString());
        pick(date, 2025, 8, 1); // in 2025's leap sixth month
        // 2025-08-01 falls in the leap sixth month, and the result shows 6月 with no leap mark.
        assertEquals(" 农历2025年6月8日", ((TextView) tool.findViewById(R.id.must_result_content_tv)).getText().toString());
    }

    static void pick(View date, int year, int month, int day) {
        date.performClick();
        // The date is assigned straight to the picker's wheel layout instead of scrolling wheels.
        // The click on 确定 then submits it.
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().j = year;
        picker.getWheelLayout().k = month;
        picker.getWheelLayout().l = day;
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    @Test
    public void bmiIsComputedFromHeightAndWeightAndAsksForAMissingHeight() throws Exception {
        Activity hub = hub();
        Activity bmi = open(hub, byWord(hub, "BMI计算器"));
        byWord(bmi, "开始计算").performClick();
        // Pressing calculate with no height shows this toast and computes nothing.
        assertEquals("请输入身高！", ShadowToast.getTextOfLatestToast());
        ((EditText) bmi.findViewById(R.id.must_height_et)).setText("170");
        ((EditText) bmi.findViewById(R.id.must_weight_et)).setText("65");
        byWord(bmi, "开始计算").performClick();
        // 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown to one decimal as 22.5, and the result panel
        // becomes visible.
        assertEquals("22.5", ((TextView) bmi.findViewById(R.id.must_bmi_data_tv)).getText().toString());
        assertEquals(View.VISIBLE, bmi.findViewById(R.id.ll_bmi_result).getVisibility());
    }

    @Test
    public void theCalendarMarksAHolidayTheServerServesAndTheComingFestivalsShow() throws Exception {
        serveNewYearsDayThisYear();
        Activity hub = hub();
        Activity calendar = stub(hub, CalendarFragment.class);
        NCalendar month = calendar.findViewById(R.id.miui10Calendar);
        // Waits until the fetched holidays are stored, so the swipes below see the marked days.
        await(() -> !"".equals(MmkvStore.get("", "holiday")));
        // Back a month at a time: January holds 元旦 whatever the month is now.
        for (int i = 0; i < 13 && !texts(calendar).contains("元旦"); i++) swipeRight(month.b_3);
        assertTrue(texts(calendar).contains("元旦"));

        Activity festivals = stub(hub, FestivalFragment.class);
        // The festival list fills from the same fetch and must come to list 圣诞节.
        await(() -> texts(festivals).contains("圣诞节"));
    }

    @Test
    public void theFestivalScreenListsTheServedHolidaysTheYearsVacationsAndItsSolarTerms() throws Exception {
        serveNewYearsDayThisYear();
        MmkvStore.put("", "holiday");
        startAgreed();
        Activity screen = StartTest.follow(Robolectric.buildActivity(FestivalAndSolarTermActivity.class));
        await(() -> texts(screen).contains("元旦"));
        byWord(screen, "节日").performClick();
        // The year shown on the 节日 page is the solar year of today's date, taken from lunar-java's
        // Lunar with no arguments.
        String year = new com.nlf.calendar.Lunar().getSolar().getYear() + "年";
        await(() -> texts(screen).contains(year));
        byWord(screen, "节气").performClick();
        await(() -> texts(screen).contains("立春"));
        // No visible text may contain an enum-style name such as ABC_DEF. (?s) lets the pattern
        // match across line breaks.
        assertTrue(texts(screen).toString(), texts(screen).stream().noneMatch(text -> text.matches("(?s).*[A-Z]+_[A-Z]+.*")));
    }

    /** The server serves 元旦 in the year the app asks for, whichever years the data file holds. */
    static void serveNewYearsDayThisYear() {
        // Adds a pipe-separated row for the current year, so the data holds 元旦 for the year the
        // app asks for.
        localserver.Holidays.addRow("holiday|" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + "|元旦|01-01|3|无");
    }

    @Test
    public void aYearTheHolidayDataDoesNotHoldGetsNoHolidays() throws Exception {
        startAgreed();
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("year", "1990");
        // Calls the suspend fetch from Java by passing runBlocking's continuation as its last
        // argument. An answer other than Success fails at the cast.
        Object answer = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> HolidayApiHolder.INSTANCE.fetch(HolidayParamsLambdaKt.HolidayParamsLambda(params), (kotlin.coroutines.Continuation) done));
        // 1990 is a year the data does not hold, so the saved result has no items.
        assertTrue(HolidayStore.save(((Success) answer).getData()).items.isEmpty());
    }

    /**
     * A phone's netstats service, which Robolectric does not publish: per network type, 300 MB
     * yesterday and 100 MB today (Wi-Fi 2 GB and 3 GB). askedUntil keeps the end of the last query.
     */
    static long askedUntil;

    static Object netstats(android.content.Context context, long todayStart) {
        java.lang.reflect.InvocationHandler session = (proxy, method, args) -> {
            if (!method.getName().equals("getDeviceSummaryForNetwork")) return null;
            // args[2] is the end of the queried range. Recording it lets the traffic test see that
            // a later query reaches a later end.
            askedUntil = (Long) args[2];
            boolean wifi = ((android.net.NetworkTemplate) args[0]).getMatchRule() == android.net.NetworkTemplate.MATCH_WIFI;
            // A query starting before today's midnight gets yesterday's figure, and any later
            // start gets today's.
            long mb = (Long) args[1] < todayStart ? (wifi ? 2048 : 300) : (wifi ? 3072 : 100);
            // mb << 19 is half of mb MiB in bytes, once for received and once for sent. For 100,
            // that is 52,428,800 bytes each way, 100 MB in total.
            return new android.net.NetworkStats(0, 1).insertEntry("if0", mb << 19, 1, mb << 19, 1);
        };
        // Every session method other than getDeviceSummaryForNetwork, including close, returns
        // null.
        Object opened = java.lang.reflect.Proxy.newProxyInstance(ToolsTest.class.getClassLoader(), new Class<?>[]{android.net.INetworkStatsSession.class}, session);
        // The service answers any openSession variant with the one session and returns null for
        // everything else.
        Object service = java.lang.reflect.Proxy.newProxyInstance(ToolsTest.class.getClassLoader(), new Class<?>[]{android.net.INetworkStatsService.class},
                (proxy, method, args) -> method.getName().startsWith("openSession") ? opened : null);
        return new android.app.usage.NetworkStatsManager(context, (android.net.INetworkStatsService) service);
    }

    @Test
    public void trafficShowsTodaysUsageAgainstYesterdayAndItsExplanations() throws Exception {
        Activity main = startAgreed();
        AppRouter.startStubActivity(main, TrafficCalendarFragment.class.getName(), null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is built but not set up yet, so the service can be placed on its base
        // context before the activity's creation reads it.
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(StartTest.activityClass(intent), intent);
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DATE), 0, 0, 0);
        // Calendar.set leaves the milliseconds as they were, so the division and multiplication
        // drop them to get midnight exactly.
        long todayStart = today.getTimeInMillis() / 1000 * 1000;
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(controller.get().getBaseContext()))
                .setSystemService(android.content.Context.NETWORK_STATS_SERVICE, netstats(controller.get(), todayStart));
        Activity traffic = StartTest.follow(controller);
        assertEquals("100.00MB", ((TextView) traffic.findViewById(R.id.must_traffic_record_phone_today_tv)).getText().toString());
        // The phone's contrast is today minus yesterday: 100 − 300 = −200 MB. Wi-Fi's is 3072 −
        // 2048 = 1024 MB, shown as +1.00GB.
        assertEquals("-200.00MB", ((TextView) traffic.findViewById(R.id.must_traffic_record_phone_contrast_tv)).getText().toString());
        assertEquals("+1.00GB", ((TextView) traffic.findViewById(R.id.must_traffic_record_wifi_contrast_tv)).getText().toString());

        // With both permissions a return to the screen counts today's usage up to the new now.
        long shownUntil = askedUntil;
        shadowOf(traffic.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(traffic.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), traffic.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // Advancing the clock a minute guarantees that the resumed query's end is later than the
        // first one.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        controller.pause().resume();
        assertTrue(askedUntil > shownUntil);

        Activity classroom = open(traffic, byWord(traffic, "流量换算"));
        // The 流量换算 button opens an explanation screen, one of whose texts begins with 移动数据流量.
        assertTrue(texts(classroom).stream().anyMatch(text -> text.startsWith("移动数据流量")));
    }

    static void clickText(View root, String text) {
        // contentEquals compares the text's characters whatever its CharSequence type. Every
        // matching TextView in the tree is clicked, not only the first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }

    /** A swipe to the right: the calendar turns back one page. */
    static void swipeRight(View view) {
        // Down at x=20, a move to 200 and up at 400, all at y=60 within 20 ms, give the calendar a
        // quick rightward fling.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 60, 0));
    }
}
