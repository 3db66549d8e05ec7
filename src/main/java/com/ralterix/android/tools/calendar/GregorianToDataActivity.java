/*
 * Sets up a date screen with a title bar, a back button and a tappable current-time view. initView
 * styles the status bar and sets the title. It hands the back view's clicks to a DispatchFunction.
 * It hands the current-time view's clicks to a ClickHandler that receives both the current-time
 * and the result text views.
 */
package com.ralterix.android.tools.calendar;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import android.view.View;
import android.widget.TextView;

import app.calendar.ClickHandler;
import app.calendar.GregorianLauncher;
import app.registry.DispatchFunction;

import com.cskskj.khide.R;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;

import app.view.ViewUtils;

import java.util.Calendar;

public final class GregorianToDataActivity extends BaseLibActivity<BaseViewModel<?>> {
    /**
     * Static, so one GregorianLauncher is shared by every instance of this activity.
     */
    public static final GregorianLauncher converterHolder = new GregorianLauncher();
    /**
     * Both start at the moment the activity object is built.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final DateEntity timeHelper = DateEntity.today();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gregorian_to_data;
    }

    @Override
    public final Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public final void setupListeners() {



    }

    public DatePicker datePicker;




    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // statusBarColor is inherited from the base activity, and init must follow the setting for
        // it to apply.
        immersionBar.statusBarDarkFont(statusBarColor);
        immersionBar.init();
        ((TextView)this.findViewById(R.id.tv_title)).setText("公历转农历");

        View backView = this.findViewById(R.id.iv_back);
        ViewUtils.setOnClick(backView,new DispatchFunction(this,8));


       TextView currentTimeView = findViewById(R.id.must_current_time_tv);
       TextView resultContentView = findViewById(R.id.must_result_content_tv);


        ViewUtils.setOnClick(currentTimeView,new ClickHandler(0,this,currentTimeView,resultContentView));

    }

}
