/*
 * Holds an audio row's view; adds nothing to RecyclerView.ViewHolder.
 */
package app.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AudioViewHolder(view: View) : RecyclerView.ViewHolder(view)
