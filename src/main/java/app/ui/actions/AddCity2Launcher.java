/*
 * Opens AddCity2Activity with the chosen Province stored under the "province" extra key. The
 * receiving activity has to read it with that same key.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.ralterix.hidden.ui.AddCity2Activity;
import com.ralterix.hidden.utils.weather.Province;

public final class AddCity2Launcher {

    public final void startActivity(Context context, Province province) {
        // putExtra only accepts a Province here because the type is Parcelable or Serializable.
        Intent intent = (new Intent(context, AddCity2Activity.class)).putExtra("province", province);
        context.startActivity(intent);
    }
}
