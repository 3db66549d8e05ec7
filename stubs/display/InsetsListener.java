// Stand-in for QMUI's window-insets listener (renamed package display): not served by any registry; only the members this app calls.
package display;

import android.view.View;
import androidx.core.graphics.Insets;

public interface InsetsListener {
    /** WindowInsetsCompat.Type mask this listener handles. */
    int getInsetsType();

    void onApplyInsets(View view, Insets insets);
}
