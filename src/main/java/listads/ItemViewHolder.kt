package listads

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Row of a list adapter that shows one of its items. */
class ItemViewHolder(view: View) : BaseViewHolder(view)
