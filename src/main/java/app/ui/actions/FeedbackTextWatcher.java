package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.hidden.databinding.ActivityFeedbackBinding;
import com.ralterix.hidden.ui.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Shows the count as "12/100" for 12 chars but does not cap the length. Submit is enabled
        // for any non-empty text, whitespace included.
        if (editable != null) {
            ActivityFeedbackBinding binding = activity.binding;
            binding.tvCount.setText(editable.toString().length() + "/100");
            binding = activity.binding;
            binding.btnSubmit.setEnabled(editable.toString().length() > 0);
        }
    }
}
