/*
 * Static helpers for window geometry: full screen height, status bar height, and detaching a view
 * from its parent. Both height helpers branch on DeviceFlags.systemUiFlag to choose which system
 * lookup to use.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public abstract class WindowUtils {
    /**
     * Read once from system resources when the class loads, so later density changes are not
     * reflected.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        int i_2 = displayMetrics.heightPixels;
        if ((Boolean) DeviceFlags.systemUiFlag.getValue()) {
            // The navigation bar height is added only when the flag is set and the global setting
            // force_fsg_nav_bar is nonzero, e.g. 2340 + 126 = 2466 px.
            if (Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                // Stays -1 when the dimen is not found, giving heightPixels minus one.
                int identifier = -1;
                int identifier2 = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                if (identifier2 > 0) {
                    identifier = context.getResources().getDimensionPixelSize(identifier2);
                }
                return identifier + i_2;
            }
        }
        return i_2;
    }

    public static final int getStatusBarHeight(final Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if ((Boolean) DeviceFlags.systemUiFlag.getValue()) {
            int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        } else {
            try {
                // Without the flag, the status bar resource id is read by reflection from the
                // internal R$dimen field and then resolved to pixels. Any failure, including a
                // non-numeric value, returns 0.
                Class forName = Class.forName("com.android.internal.R$dimen");
                Object newInstance = forName.getDeclaredConstructor().newInstance();
                Field field = forName.getField("status_bar_height");
                int parseInt = Integer.parseInt(String.valueOf(field != null ? field.get(newInstance) : null));
                if (parseInt > 0) {
                    return context.getResources().getDimensionPixelSize(parseInt);
                }
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left where it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
