/*
 * Date counting screen. It styles the status bar, shows today's date in the current-time label and
 * the result label, and wires three handlers: back navigation, a click on the current-time label
 * that also receives the result label, and a text watcher on the input field that writes into the
 * result label.
 */
package com.ralterix.android.tools.date;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import app.view.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.calendar.ClickHandler;
import app.registry.DispatchFunction;
import app.tools.InputTextWatcher;

public final class DateCountActivity extends BaseLibActivity<BaseViewModel<?>> {
    public DatePicker datePicker;
    /**
     * The output is the literal 公历 followed by year, month and day, zero-padded and separated by
     * 年, 月 and 日.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("公历yyyy年MM月dd日", Locale.getDefault());
    public final DateEntity helper = DateEntity.today();
    public long lastClickTime;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 is computed in int and fits well below Integer.MAX_VALUE
     * before it widens to long.
     */
    public final long oneDayMillis = 24 * 60 * 60 * 1000;
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Captured when the activity object is created, so initView shows that moment, not the time
     * the view was built.
     */
    public long currentTime = System.currentTimeMillis();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_data_count;
    }

    @Override
    public final Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public final void initData() {}

    @Override
    public final void initView() {
        // status bar setup around the top view
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View topView = findViewById(R.id.must_top_any);
        if (topView != null) {
            immersionBar.titleBarMarginTop(topView);
        }
        immersionBar.statusBarDarkFont(statusBarColor);
        immersionBar.init();
        View backView = findViewById(R.id.must_back_any);
        TextView tvCurrentTime = (TextView) findViewById(R.id.must_current_time_tv);
        // Kept as a TextView because only addTextChangedListener is needed.
        TextView etTime = (EditText) findViewById(R.id.must_time_et);
        TextView tvResult = (TextView) findViewById(R.id.must_result_tv);
        tvCurrentTime.setText(dateFormat.format(currentTime));
        tvResult.setText(dateFormat.format(currentTime));
        datePicker = new DatePicker(this);
        ViewUtils.onClick(backView, new DispatchFunction(this, 14));
        ViewUtils.onClick(tvCurrentTime, new ClickHandler(1, this, tvCurrentTime, tvResult));
        etTime.addTextChangedListener(new InputTextWatcher(this, tvResult, 0));
    }
}
