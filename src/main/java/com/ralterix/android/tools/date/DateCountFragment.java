/*
 * Shows the current date in three labels using a configurable pattern. It attaches a
 * DateTextWatcher to each of two input fields, so edits update the paired before or after label.
 */
package com.ralterix.android.tools.date;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cskskj.khide.R;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;

import datesupport.DateTextWatcher;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateCountFragment extends BaseFragment<BaseViewModel<?>> {
    /**
     * The default gives the literal 公元, then year-month-day and the abbreviated weekday name in
     * the device locale.
     */
    public String timePattern = "公元 yyyy-MM-dd E";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_data_count;
    }

    @Override
    public final void initObserver() {}

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("timePattern");
            if (string == null) {
                string = "";
            }
            // Only a non-empty argument replaces the default; a missing key becomes "" and is
            // ignored.
            if (string.length() > 0) {
                timePattern = string;
            }
        }
        // Each lookup tolerates getView() returning null, leaving the view reference null instead
        // of throwing.
        View view = getView();
        TextView selectTimeTv = view != null ? (TextView) view.findViewById(R.id.must_select_time_tv) : null;
        View view2 = getView();
        TextView selectTimeBeforeEt = view2 != null ? (TextView) view2.findViewById(R.id.must_select_time_before_et) : null;
        View view3 = getView();
        TextView beforeTimeTv = view3 != null ? (TextView) view3.findViewById(R.id.must_before_tv) : null;
        View view4 = getView();
        TextView selectTimeAfterEt = view4 != null ? (TextView) view4.findViewById(R.id.must_select_time_after_et) : null;
        View view5 = getView();
        TextView afterTimeTv = view5 != null ? (TextView) view5.findViewById(R.id.must_after_tv) : null;
        // Must run after the pattern is read from the arguments, because setCurrentTime formats
        // with timePattern as it is at call time.
        if (selectTimeTv != null) {
            setCurrentTime(selectTimeTv);
        }
        if (beforeTimeTv != null) {
            setCurrentTime(beforeTimeTv);
        }
        if (afterTimeTv != null) {
            setCurrentTime(afterTimeTv);
        }
        if (selectTimeBeforeEt != null) {
            selectTimeBeforeEt.addTextChangedListener(new DateTextWatcher(beforeTimeTv, this, selectTimeBeforeEt, 0));
        }
        // The two watchers differ only in their source field, their target label and the last
        // constructor argument.
        if (selectTimeAfterEt != null) {
            selectTimeAfterEt.addTextChangedListener(new DateTextWatcher(afterTimeTv, this, selectTimeAfterEt, 1));
        }
    }

    public final void setCurrentTime(TextView view) {
        // A new formatter is built on each call, so it picks up any change to timePattern; an
        // invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.getDefault());
        view.setText(sdf.format(System.currentTimeMillis()));
    }
}
