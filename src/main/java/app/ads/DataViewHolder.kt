/*
 * Holds one row's view; adds nothing to RecyclerView.ViewHolder.
 */
package app.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DataViewHolder(view: View) : RecyclerView.ViewHolder(view)
