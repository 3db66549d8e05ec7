/*
 * Opens AddCity1Activity from any Context through an explicit intent that carries no extras, so
 * the activity starts without input data.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.ralterix.hidden.ui.AddCity1Activity;

public final class AddCity1Launcher {

    public final void startActivity(Context context) {
        Intent intent = new Intent(context, AddCity1Activity.class);
        context.startActivity(intent);
    }
}
