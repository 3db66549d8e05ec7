/*
 * Duration calculator screen. initView sets up a full-screen status bar, wires the back button and
 * the duration selector, and keeps seven result TextViews in fields so they can be written later
 * without new lookups. Two Calendar instances and a wheel date picker field hold the date state,
 * and the class shares one static DurationActivityLauncher.
 */
package com.ralterix.android.tools.date;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import android.view.View;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import app.view.ViewUtils;

import java.util.Calendar;

import app.listeners.ClickListener;
import app.registry.DispatchFunction;
import app.tools.DurationActivityLauncher;

public final class DurationCalculationActivity extends BaseLibActivity<BaseViewModel<?>> {
    public DatePicker datePicker;
    public final DateEntity helper = DateEntity.today();
    /**
     * Both calendars start at the moment of construction and are separate instances, so changing
     * one does not move the other.
     */
    public final Calendar startCalendar = Calendar.getInstance();
    public final Calendar endCalendar = Calendar.getInstance();
    /**
     * These result views stay null until initView runs.
     */
    public TextView selectDurationTv;
    public TextView oneFullYearTv;
    public TextView nominalAgeTv;
    public TextView animalSignTv;
    public TextView durationYearTv;
    public TextView durationMonthTv;
    public TextView durationDayTv;
    /**
     * Created once when the class is loaded and shared by every instance.
     */
    public static final DurationActivityLauncher instance = new DurationActivityLauncher();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_duration_calculation;
    }

    @Override
    public final Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public final void initView() {
        // status bar setup around the top view
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Full-screen lets content draw under the status bar; titleBar then shifts the top view
        // down so the status bar does not hide it.
        immersionBar.fullScreen(true);
        immersionBar.statusBarDarkFont(statusBarColor);
        View topView = findViewById(R.id.must_top_any);
        if (topView != null) {
            immersionBar.titleBar(topView);
        }
        // ImmersionBar applies the collected settings only in init(), so this call must come after
        // every option above.
        immersionBar.init();
        findViewById(R.id.must_but_back_any).setOnClickListener(new ClickListener(this, 5));
        View selectDurationView = findViewById(R.id.must_but_select_duration_any);
        ViewUtils.onClick(selectDurationView, new DispatchFunction(this, 16));
        selectDurationTv = (TextView) findViewById(R.id.must_select_duration_tv);
        oneFullYearTv = (TextView) findViewById(R.id.must_one_full_year_tv);
        nominalAgeTv = (TextView) findViewById(R.id.must_nominal_age_tv);
        animalSignTv = (TextView) findViewById(R.id.must_animal_sign_tv);
        durationYearTv = (TextView) findViewById(R.id.must_duration_year_tv);
        durationMonthTv = (TextView) findViewById(R.id.must_duration_month_tv);
        durationDayTv = (TextView) findViewById(R.id.must_duration_day_tv);
    }

    @Override
    public final void initData() {}
}
