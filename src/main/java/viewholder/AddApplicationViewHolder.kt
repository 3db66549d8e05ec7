package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddApplicationViewHolder(view: View) : RecyclerView.ViewHolder(view)
