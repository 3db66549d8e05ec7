/*
 * Anchors the window at the bottom of the screen through getGravity. Each of the three text
 * options goes to SelectTabClickListener with its own tag.
 */
package com.ralterix.hidden.dialog

import android.view.Gravity
import android.view.LayoutInflater
import app.view.onClick
import com.ralterix.hidden.databinding.DialogSelectTabBinding
import ui.SelectTabClickListener

/** Picks the backup tab: 0 apps, 1 photos, 2 videos; the choice goes to [onTabSelected]. */
class SelectTabDialog : BaseDialogFragment<DialogSelectTabBinding>() {

    var onTabSelected: (Int) -> Unit = {}

    override fun createBinding(inflater: LayoutInflater): DialogSelectTabBinding = DialogSelectTabBinding.inflate(inflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initListener() {
        // Listener tags are 1 for the app text, 2 for the image text and 0 for the video text.
        mBinding.appText.onClick(SelectTabClickListener(this, 1))
        mBinding.imageText.onClick(SelectTabClickListener(this, 2))
        mBinding.videoText.onClick(SelectTabClickListener(this, 0))
    }
}
