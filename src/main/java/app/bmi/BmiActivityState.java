package app.bmi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.LayoutRes;

import com.ralterix.android.tools.bmi.BMILibActivity;

/**
 * Starts {@link BMILibActivity}; the layout extra is left out when num is null.
 */
public final class BmiActivityState {
    public final void startActivity(Context context, @LayoutRes Integer num, int adType, boolean dark) {
        Intent intent = new Intent(context, BMILibActivity.class);
        if (num != null) {
            intent.putExtra("layoutResID", num.intValue());
        }
        intent.putExtra("ad_type", adType);
        intent.putExtra("darkID", dark);
        context.startActivity(intent);
    }
}
