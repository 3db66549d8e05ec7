/*
 * Handles a date tapped in the traffic calendar. First it gates on permissions: if
 * READ_PHONE_STATE is missing, it shows a top tips dialog and requests the permission through
 * XXPermissions, handing the dialog to PermissionResultCallback; otherwise it may prompt for
 * usage-stats access. Then, for any non-null date, it converts year/month/day to a start-of-day
 * timestamp. It writes yesterday's range, today's start and an end time into the fragment's fields
 * and calls refreshTrafficViews. The range is computed even while permission prompts are still
 * open.
 */
package app.calendar;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.android.tools.calendar.TrafficCalendarFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.coroutine.PermissionSwitchMap;
import com.haibin.calendarview.CalendarView;
import app.dialog2.PermissionDialog;
import app.sdk.helper.AdSdkHelper;

/**
 * 日历日期选择回调：检查所需权限，并把所选日期换算为
 * {@link TrafficCalendarFragment} 使用的时间范围。
 *
 * @see TrafficCalendarFragment 存储时间范围并刷新视图
 */
public final class CalendarPermissionLoader implements CalendarView.OnCalendarSelectListener {
    private final TrafficCalendarFragment fragment;
    private final SimpleDateFormat dateFormat;

    /**
     * @param fragment 宿主 Fragment
     * @param dateFormat 用于解析 "年-月-日" 日期字符串
     */
    public CalendarPermissionLoader(TrafficCalendarFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    /**
     * 接收日期选择器选中的日期，计算时间戳并刷新视图。
     *
     * <p>流程:
     * <ol>
     *   <li>检查 {@code READ_PHONE_STATE} 权限，未授予则弹出提示对话框并申请</li>
     *   <li>已授予时检查使用统计权限，未授予则弹出引导对话框</li>
     *   <li>将年/月/日拼成字符串，用 SimpleDateFormat 解析为 Date</li>
     *   <li>计算前一天起止、当天起点及结束时间（当天为今天时取当前时间）</li>
     *   <li>调用 {@link TrafficCalendarFragment#refreshTrafficViews} 刷新视图</li>
     * </ol>
     *
     * @param dateParams 选中的日期，{@code null} 时不更新数据
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar dateParams, boolean isClick) {
        TrafficCalendarFragment fragment = this.fragment;
        FragmentActivity requireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        // 检查 READ_PHONE_STATE 权限: 未授予时显示提示弹窗并请求权限
        if (!XXPermissions.isGranted(requireActivity, "android.permission.READ_PHONE_STATE")) {
            Dialog dialog = new Dialog(requireActivity);
            // Only element 0 of the switch map picks the branch; value 1 keeps the layout's own
            // texts, and any other value overwrites them.
            int permissionType = PermissionSwitchMap.$SwitchMap$app$coroutine$PermissionType[0];
            if (permissionType == 1) {
                View view = LayoutInflater.from(requireActivity).inflate(R.layout.dialog_permission_tips, null);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity, R.color.transparent)));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.0f);
                }
                dialog.setContentView(view);
                // The dialog is shown before its window attributes are read and changed, and the
                // changed attributes are written back afterwards.
                dialog.show();
                Window window3 = dialog.getWindow();
                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                if (attributes != null) {
                    // 48 is Gravity.TOP, so the tips dialog sits at the top of the screen.
                    attributes.gravity = 48;
                }
                if (attributes != null) {
                    DisplayMetrics displayMetrics = requireActivity.getResources().getDisplayMetrics();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                    // The dialog is 60 px narrower than the screen; for a 1080 px wide screen that
                    // is 1080 - 60 = 1020 px.
                    attributes.width = displayMetrics.widthPixels - 60;
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.MyDialogAnimationCenter;
                }
                Window window4 = dialog.getWindow();
                if (window4 != null) {
                    window4.setAttributes(attributes);
                }
            } else {
                // The same layout as the first branch, but with its name and description texts
                // replaced before the dialog is shown.
                View view = LayoutInflater.from(requireActivity).inflate(R.layout.dialog_permission_tips, null);
                ((TextView) view.findViewById(R.id.tv_permission_name)).setText("位置信息权限");
                ((TextView) view.findViewById(R.id.tv_permission_description)).setText("检测WiFi信息权限");
                Window window5 = dialog.getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity, R.color.transparent)));
                }
                Window window6 = dialog.getWindow();
                if (window6 != null) {
                    window6.setDimAmount(0.0f);
                }
                dialog.setContentView(view);
                dialog.show();
                Window window7 = dialog.getWindow();
                WindowManager.LayoutParams attributes2 = window7 != null ? window7.getAttributes() : null;
                if (attributes2 != null) {
                    attributes2.gravity = 48;
                }
                if (attributes2 != null) {
                    DisplayMetrics displayMetrics2 = requireActivity.getResources().getDisplayMetrics();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics2, "getDisplayMetrics(...)");
                    attributes2.width = displayMetrics2.widthPixels - 60;
                }
                if (attributes2 != null) {
                    attributes2.windowAnimations = R.style.MyDialogAnimationCenter;
                }
                Window window8 = dialog.getWindow();
                if (window8 != null) {
                    window8.setAttributes(attributes2);
                }
            }
            // The request result goes to PermissionResultCallback, which owns dismissing the tips
            // dialog.
            XXPermissions.with(requireActivity).permission("android.permission.READ_PHONE_STATE")
                    .request(new PermissionResultCallback(dialog, requireActivity));
        } else if (!AdSdkHelper.hasUsageStatsPermission(requireActivity)) {
            PermissionDialog.show(requireActivity, new SettingsLauncher(requireActivity, 1));
        }
        // Permission prompts have already started by this point, so a null date only skips the
        // range update.
        if (dateParams == null) {
            return;
        }

        int year = dateParams.year;
        int month = dateParams.month;
        int day = dateParams.day;
        boolean isToday = dateParams.isCurrentDay;

        // 将年月日拼成日期字符串 (年-月-日)
        Date parse;
        try {
            // The date string has no zero padding, so the format must accept one-digit months and
            // days.
            parse = this.dateFormat.parse(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            // ParseException is rethrown unchecked through sneakyThrow, so it escapes
            // onCalendarSelect without a throws clause.
            throw sneakyThrow(e);
        }
        // 解析结果为 null 时用 Calendar 手动构造
        long time;
        if (parse != null) {
            time = parse.getTime();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month is made
            // 0-based, so selected month 3 becomes 2 here.
            calendar.set(1, year);
            calendar.set(2, month - 1); // Calendar 月份从 0 开始
            calendar.set(5, day);
            time = calendar.getTimeInMillis();
        }
        // With T the selected day's start, yesterdayStart = T - 86,400,000 ms (24 h), and
        // yesterdayEnd below is T - 1,000 ms.
        fragment.yesterdayStart = time - 86400000L;
        // 前一天的 23:59:59
        fragment.yesterdayEnd = time - 1000L;
        fragment.todayStart = time;
        // For today the end is the current time; for any other day it is T + 86,399,000 ms, which
        // is 23:59:59 of that day.
        fragment.now = isToday ? System.currentTimeMillis() : time + 86399000L;
        // All four fields are written before the refresh, so the views read one consistent range.
        fragment.refreshTrafficViews();
    }

    /** 不经声明地重新抛出受检异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased at runtime, so the original exception is thrown
        // as is.
        throw (T) thrown;
    }
}
