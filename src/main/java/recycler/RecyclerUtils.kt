package recycler

import androidx.recyclerview.widget.RecyclerView
import com.ralterix.hidden.extensions.DefaultDecoration

object RecyclerUtils {

    /** The list keeps its size when its items change. */
    @JvmStatic
    fun setup(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
    }

    /** Adds a [DefaultDecoration] set up by block. */
    @JvmStatic
    fun divider(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).apply(block))
    }
}
