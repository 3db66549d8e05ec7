package listads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row of a list adapter that hosts a feed ad. */
class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
