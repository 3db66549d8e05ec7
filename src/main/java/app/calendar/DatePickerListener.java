/*
 * A shared date-picker callback whose branch is chosen by kind, fixed in the constructor. Kind 0
 * shows a picked Gregorian date and its lunar equivalent on a conversion screen. Other kinds write
 * the date into a date-count screen's calendar state and show it and a shifted date. The same
 * three fields are reused by b, which handles a location-permission result: it dismisses an
 * explanation dialog, then either runs the granted action or shows a full-screen dialog built from
 * a layout. Each constructor decides how target, host and extra are later cast, so the constructor
 * used and the method called must match.
 */
package app.calendar;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.ralterix.android.tools.calendar.GregorianToDataActivity;
import com.ralterix.android.tools.date.DateCountActivity;
import com.ralterix.hidden.ui.ManagerCityActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import app.dialog3.DialogButtonListener;

import app.ui.actions.LocationPermissionTask;

import ui.widget.FullScreenDialog;


import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public final class DatePickerListener implements OnDatePickedListener {

    /**
     * Typed as KeyEvent.Callback so one field can hold either a TextView or a Dialog, since both
     * implement that interface.
     */
    public final KeyEvent.Callback target;

    /**
     * The screen whose shared calendar state is written (kinds 0 and 1), or the activity used to
     * inflate and show the settings dialog in b.
     */
    public final FragmentActivity host;

    /**
     * Holds the lunar TextView (kind 0), the second date TextView (kind 1) or the permission task
     * (kind 2), which b invokes as a Function0.
     */
    public final Object extra;

    /**
     * Selects the branch in onDatePicked; 0 takes the lunar path and every other value takes the
     * date-count path.
     */
    public final int kind;


    public DatePickerListener(TextView date_show, GregorianToDataActivity gregorianToDataActivity, TextView nong_li_show) {
        kind = 0;
        target = date_show;
        host = gregorianToDataActivity;
        extra = nong_li_show;
    }

    public DatePickerListener(DateCountActivity dateCountActivity, TextView tvDate, TextView lunar) {
        kind = 1;
        host = dateCountActivity;
        target = tvDate;
        extra = lunar;
    }

    /**
     * Stores the dialog in target and the task in extra, the fields b reads.
     */
    public DatePickerListener(QMUIBaseDialog dialogLoc, LocationPermissionTask permissionTask, ManagerCityActivity cityActivity) {
        kind = 2;
        target = dialogLoc;
        extra = permissionTask;
        host = cityActivity;
    }


    /**
     * month arrives 1-based, as shown in the label text; both branches convert it for
     * java.util.Calendar by subtracting one.
     */
    @Override
    public final void onDatePicked(int year, int month, int day) {
        int currentKind = kind;
        Object obj = extra;
        KeyEvent.Callback callback = target;
        FragmentActivity fragmentActivity = host;
        switch (currentKind) {
            case 0:
                TextView textView = (TextView) callback;
                GregorianToDataActivity gregorianToDataActivity = (GregorianToDataActivity) fragmentActivity;
                TextView textView2 = (TextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gregorianToDataActivity, "this$0");
                // For a pick of month 3, day 5, the label reads the year, then "年3月5日".
                textView.setText(year + "年" + month + "月" + day + "日");
                // Writes the pick into the activity's own DateEntity, so later reads on that
                // screen see the same date.
                DateEntity calendarDate = gregorianToDataActivity.timeHelper;
                calendarDate.day = day;
                calendarDate.month = month;
                calendarDate.year = year;
                // Calendar months are 0-based, so month 3 is stored as 2.
                gregorianToDataActivity.calendar.set(year, month - 1, day);
                int selectedYear = calendarDate.year;
                int selectedMonth = calendarDate.month;
                int selectedDay = calendarDate.day;
                StringBuffer stringBuffer = null;
                try {
                    // Converts the stored solar date with the lunar calendar library, which can
                    // throw on dates it cannot handle.
                    com.nlf.calendar.Lunar converted = com.nlf.calendar.Solar.fromYmd(selectedYear, selectedMonth, selectedDay).getLunar();
                    // The library reports a leap month as a negative number; abs keeps only the
                    // month number for display.
                    long[] lunarDate = {converted.getYear(), Math.abs(converted.getMonth()), converted.getDay()};
                    StringBuffer stringBuffer2 = new StringBuffer();
                    stringBuffer2.append(" 农历");
                    stringBuffer2.append((int) lunarDate[0]);
                    stringBuffer2.append("年");
                    stringBuffer2.append((int) lunarDate[1]);
                    stringBuffer2.append("月");
                    stringBuffer2.append((int) lunarDate[2]);
                    stringBuffer2.append("日");
                    stringBuffer = stringBuffer2;
                } catch (Exception e) {
                    Toast.makeText(gregorianToDataActivity, "日期转换错误", 0).show();
                }
                textView2.setText(stringBuffer);
                return;
            default:
                DateCountActivity dateCountActivity = (DateCountActivity) fragmentActivity;
                TextView textView3 = (TextView) callback;
                TextView textView4 = (TextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateCountActivity, "this$0");
                Calendar calendar = dateCountActivity.calendar;
                // The same 0-based month shift applies here.
                calendar.set(year, month - 1, day);
                DateEntity calendarDate2 = dateCountActivity.helper;
                calendarDate2.year = year;
                calendarDate2.month = month;
                calendarDate2.day = day;
                // The picked date in epoch millis becomes the activity's currentTime, the base for
                // both displayed texts.
                long time = calendar.getTime().getTime();
                dateCountActivity.currentTime = time;
                Format format = dateCountActivity.dateFormat;
                textView3.setText(format.format(Long.valueOf(time)));
                // The second view shows currentTime plus the activity's lastClickTime value in
                // millis, formatted with the same Format.
                textView4.setText(format.format(Long.valueOf(dateCountActivity.currentTime + dateCountActivity.lastClickTime)));
                return;
        }
    }

    /**
     * Handles a permission request result; the two lists are not read, and only granted decides
     * the path.
     */
    public final void b(ArrayList arrayList, ArrayList arrayList2, boolean granted) {
        Dialog dialog = (Dialog) target;
        Function0 function0 = (Function0) extra;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
        FragmentActivity fragmentActivity = host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "$this_requestLocationPermission");
        // The explanation dialog is dismissed first, whatever the outcome.
        dialog.dismiss();
        if (!granted) {
            SettingsLauncher settingsLauncher = new SettingsLauncher(fragmentActivity, 2);
            FullScreenDialog fullScreenDialog = new FullScreenDialog(fragmentActivity);
            // Inflated without a parent, so the root FrameLayout becomes the dialog's content view
            // below.
            View inflate = fragmentActivity.getLayoutInflater().inflate(R.layout.dialog_to_set_open, (ViewGroup) null, false);
            // missingId tracks which lookup is under way, so the exception thrown later names the
            // first view that was not found.
            int missingId = R.id.tv_cancel;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
            if (shapeTextView != null) {
                missingId = R.id.tv_confirm;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_confirm);
                if (shapeTextView2 != null) {
                    missingId = R.id.tv_permission;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_permission);
                    if (textView != null) {
                        // tv_title is only checked for presence, never written.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            textView.setText("导航功能需要申请定位权限，用于获取您当前位置");
                            // The confirm button receives the settings launcher in mode 2; cancel
                            // receives no launcher and mode 3.
                            shapeTextView2.setOnClickListener(new DialogButtonListener(settingsLauncher, fullScreenDialog, 2));
                            shapeTextView.setOnClickListener(new DialogButtonListener(null, fullScreenDialog, 3));
                            fullScreenDialog.setContentView(frameLayout);
                            // The dialog can be dismissed by a tap outside or by back.
                            fullScreenDialog.setCanceledOnTouchOutside(true);
                            fullScreenDialog.setCancelable(true);
                            fullScreenDialog.show();
                            return;
                        }
                        missingId = R.id.tv_title;
                    }
                }
            }
            // Reached only when a required view is absent; the message includes that view's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // The granted path only runs the stored action and shows no dialog.
        function0.invoke();
    }


}
