/*
 * Shows the current time at three fixed UTC offsets, each label formatted once when the view is
 * built and suffixed with its offset. It also logs every time zone id the runtime knows and wires
 * the back button to a dispatch function bound to this activity.
 */
package com.ralterix.android.tools.date;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import app.view.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.registry.DispatchFunction;

public final class WorldTimeActivity extends BaseLibActivity<BaseViewModel<?>> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_world_time;
    }

    @Override
    public final Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public final void initData() {}

    @Override
    public final void initView() {
        View topView = findViewById(R.id.must_top_any);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // status bar setup around the top view
        if (topView != null) {
            immersionBar.titleBar(topView);
        }
        immersionBar.statusBarDarkFont(statusBarColor);
        immersionBar.init();
        View leftButton = findViewById(R.id.must_back_any);
        TextView cnBtn = findViewById(R.id.must_cn_time_tv);
        TextView standardBtn = findViewById(R.id.must_standard_time_tv);
        TextView usaBtn = findViewById(R.id.must_usa_time_tv);
        if (leftButton != null) {
            ViewUtils.onClick(leftButton, new DispatchFunction(this, 17));
        }

        // Writes one error-level log line under tag xgx for each available zone id, with its
        // display name; nothing on screen depends on it.
        String[] ids = TimeZone.getAvailableIDs();
        for (String id : ids) {
            String displayName = TimeZone.getTimeZone(id).getDisplayName();
            StringBuilder sb = new StringBuilder();
            sb.append("AvailableIDs -> ");
            sb.append(id != null ? id : "");
            sb.append(' ');
            sb.append(displayName);
            Log.e("xgx", sb.toString());
        }
        if (cnBtn != null) {
            // Etc/GMT zones invert the sign, so Etc/GMT-8 is UTC+8 and Etc/GMT+4 is UTC-4,
            // matching the suffixes. Etc zones have no daylight saving, so these offsets never
            // shift.
            TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT-8");
            cnBtn.setText(formatTime(timeZone) + " GMT+08:00");
        }
        if (standardBtn != null) {
            TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT");
            standardBtn.setText(formatTime(timeZone) + " GMT+00:00");
        }
        if (usaBtn != null) {
            TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT+4");
            usaBtn.setText(formatTime(timeZone) + " GMT-04:00");
        }
    }

    /**
     * Reads the clock afresh and builds a new formatter on each call, so the three labels can
     * straddle a minute boundary. HH gives a 24-hour time, for example 09:05 rather than 9:05 AM.
     */
    public static String formatTime(TimeZone timeZone) {
        Date currentTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        dateFormat.setTimeZone(timeZone);
        String format = dateFormat.format(currentTime);
        return format;
    }
}
