/*
 * Forwards a view click to the adapter's onItemClick with the item and its index, looked up at
 * click time.
 */
package app.ads

import android.view.View
import com.ralterix.hidden.ui.adapter.BaseListAdAdapter

public class AdapterItemClick<T>(
    private val adapter: BaseListAdAdapter<T>,
    private val item: T
) : (View) -> Unit {
    override fun invoke(v: View) {
        val listener = adapter.onItemClick!!
        listener.invoke(item, adapter.items.indexOf(item))
    }
}
