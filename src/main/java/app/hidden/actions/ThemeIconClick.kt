package app.hidden.actions

import android.view.View
import app.ads.TypedLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.hidden.ui.main.ThemeFragment

/**
 * A tap on an icon of the Theme tab's grid selects it; saving applies it.
 */
class ThemeIconClick(private val fragment: ThemeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.iconAdapter.setSelectedItem(adapter.data[position] as TypedLabel)
    }
}
