/*
 * Binds each TutorialItem's title into the tv_title view of a row built from the layout resource
 * passed in. Every layout given to this adapter must contain a view with that id.
 */
package com.ralterix.hidden.ui.help

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cskskj.khide.R
import model.TutorialItem

/** The tutorial list; each row shows its title. */
class TutorialDescriptionAdapter(layoutResId: Int, data: MutableList<TutorialItem>?) :
    BaseQuickAdapter<TutorialItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TutorialItem) {
        holder.setText(R.id.tv_title, item.title)
    }
}
