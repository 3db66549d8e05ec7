/*
 * Opens DurationCalculationActivity from any Context. It always passes the goto type and the dark
 * flag as extras, and adds "layoutResID" only when a layout resource is given.
 */
package app.tools;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.LayoutRes;

import com.ralterix.android.tools.date.DurationCalculationActivity;

public final class DurationActivityLauncher {
    public final void startActivity(Context context, @LayoutRes Integer num, boolean z, int i) {
        Intent intent = new Intent(context, DurationCalculationActivity.class);
        if (num != null) {
            intent.putExtra("layoutResID", num.intValue());
        }
        intent.putExtra("GOTO_TYPE", i);
        intent.putExtra("darkID", z);
        context.startActivity(intent);
    }
}
