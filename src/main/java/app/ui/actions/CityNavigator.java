/*
 * Opens ManagerCityActivity from the given context, which must not be null because it both builds
 * the Intent and starts it.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.ralterix.hidden.ui.ManagerCityActivity;

public final class CityNavigator {

    public final void startActivity(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ManagerCityActivity.class);
        context.startActivity(intent);
    }
}
