/*
 * Holds a document row's view; adds nothing to RecyclerView.ViewHolder.
 */
package app.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)
