/*
 * Binds a list of Booleans to indicator dots, one dot per item. A true item is drawn as the wide,
 * primary-coloured current-page dot.
 */
package com.ralterix.hidden.ui.help

import android.graphics.Color
import app.dialog3.PrivacyDialogs
import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cskskj.khide.R

class TutorialIndicatorAdapter(
    layoutResId: Int, data: MutableList<Boolean>?
) : BaseQuickAdapter<Boolean, BaseViewHolder>(layoutResId, data) {

    /**
     * A true item widens the dot to 18dp and fills it with colorPrimary, and a false item shrinks
     * it to 6dp in grey. Both branches set the width, so a recycled holder does not keep the width
     * of its previous item.
     */
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        holder.getView<ShapeFrameLayout>(R.id.fl_shape).run {
            if (item) {
                // The width is changed and then layoutParams is reassigned, which makes the view
                // request a new layout.
                layoutParams = layoutParams.apply {
                    width = PrivacyDialogs.dpToPx(18)
                }
                // When shapeBuilder is null, only the width changes. into(this) applies the new
                // fill to this view.
                shapeBuilder?.let {
                    it.setShapeSolidColor(context.getColor(R.color.colorPrimary))
                    it.into(this)
                }
            } else {
                layoutParams = layoutParams.apply {
                    width = PrivacyDialogs.dpToPx(6)
                }
                shapeBuilder?.let {
                    it.setShapeSolidColor(try {
                        Color.parseColor("#999999")
                    } catch (e: Exception) {
                        Color.BLACK
                    })
                    it.into(this)
                }
            }
        }
    }
}
