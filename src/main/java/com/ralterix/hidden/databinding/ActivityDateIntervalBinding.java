/*
 * Inflates activity_date_interval and binds the back icon, title and three text views for start
 * date, end date and result, in that order. Each lookup is tested at once, and the first missing
 * id ends the search and is thrown by resource name in a NullPointerException. Otherwise the
 * LinearLayout root and all five children go to the constructor.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_date_interval: the two dates and the days between them.
 */
public final class ActivityDateIntervalBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView startDateText;

    public final TextView endDateText;

    /**
     * Holds only the reference; this class sets no text on it or on the two date views, so the
     * result is filled in by the code using the binding.
     */
    public final TextView resultText;

    /**
     * Keeps the arguments without checking them; a binding from inflate never has a null field,
     * but one built directly may.
     */
    public ActivityDateIntervalBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView startDateText, TextView endDateText, TextView resultText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.resultText = resultText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDateIntervalBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_date_interval, null, false);
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // tv_start_date and tv_end_date are checked before tv_result, so if all three are
            // absent the error names tv_start_date.
            id = R.id.tv_start_date;
            TextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            return new ActivityDateIntervalBinding((LinearLayout) rootView, backAny, titleText, startDateText, endDateText, resultText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
