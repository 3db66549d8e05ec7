/*
 * Click listener that opens AddApplicationActivity. requireActivity throws if the fragment is not
 * attached.
 */
package app.dralalix.handlers

import android.view.View
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.dralalix.MyAppFragment

internal class OpenAddApplicationClick(
    private val fragment: MyAppFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AddApplicationActivity.start(fragment.requireActivity())
    }
}
