/*
 * LinearLayout that clears its children and adds layout_privacy_empty_view at match-parent size. A
 * null inflation result throws NullPointerException("rootView"), and the root must be a
 * LinearLayout for the cast to succeed.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cskskj.khide.R;

public final class PrivacyEmptyView extends LinearLayout {
    public PrivacyEmptyView(Context context) {
        super(context, null);
        removeAllViews();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_privacy_empty_view, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        addView((LinearLayout) inflate, new LinearLayout.LayoutParams(-1, -1));
    }
}
