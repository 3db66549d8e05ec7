package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HotApplicationViewHolder(view: View) : RecyclerView.ViewHolder(view)
