/*
 * Recomputes a date label whenever the watched text changes. afterTextChanged parses the day count
 * typed into input, negates it for kind 0, turns it into milliseconds and adds it to the current
 * time. It then formats the result with the fragment's timePattern into resultView. The
 * constructor only stores the four collaborators, and the other two TextWatcher hooks do nothing.
 */
package datesupport;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ralterix.android.tools.date.DateCountFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the date the typed number of days before (kind 0) or after (other kinds) today, in the
 * fragment's timePattern. Empty or non-numeric input shows today.
 */
public final class DateTextWatcher implements TextWatcher {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private final TextView resultView;
    private final DateCountFragment fragment;
    private final TextView input;
    private final int kind;

    public DateTextWatcher(TextView resultView, DateCountFragment fragment, TextView input, int kind) {
        this.resultView = resultView;
        this.fragment = fragment;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no view to write into, the input is not even parsed.
        if (resultView == null) {
            return;
        }
        long days;
        try {
            days = Long.parseLong(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            fragment.setCurrentTime(resultView);
            return;
        }
        // Example: input "3" with kind 0 gives -3 * 86,400,000 = -259,200,000 ms, three fixed
        // 24-hour days before now; any other kind adds the same amount instead.
        long offset = (kind == 0 ? -days : days) * ONE_DAY;
        SimpleDateFormat format = new SimpleDateFormat(fragment.timePattern, Locale.getDefault());
        resultView.setText(format.format(System.currentTimeMillis() + offset));
    }
}
