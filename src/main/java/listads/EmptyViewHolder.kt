package listads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Blank row of a list adapter. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
