/*
 * Opens the Gregorian-to-lunar screen. The layout id goes into the Intent only when one is given,
 * and the dark-mode flag always goes in.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.LayoutRes;

import com.ralterix.android.tools.calendar.GregorianToDataActivity;

public final class GregorianLauncher {
    public final void startActivity(Context context, @LayoutRes Integer num, boolean darkMode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, GregorianToDataActivity.class);
        if (num != null) {
            num.intValue();
            // When num is null this extra is absent, and the receiving screen gets no layoutResID.
            intent.putExtra("layoutResID", num.intValue());
        }
        // Sent every time, including when false, under the key "darkID".
        intent.putExtra("darkID", darkMode);
        context.startActivity(intent);
    }
}
