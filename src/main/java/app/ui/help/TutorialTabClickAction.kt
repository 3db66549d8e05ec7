/*
 * Switches the tutorial screen between its two tabs. Every tap restyles both labels, both
 * indicators and the shared background, so the final look never depends on which tab was active
 * before.
 */
package app.ui.help

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityTutorialBinding

/**
 * kind = 0 -> 选中第一个标签
 * 其他 -> 选中第二个标签
 */
internal class TutorialTabClickAction(
    private val binding: ActivityTutorialBinding,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                binding.tvTabFirst.setTextColor(Color.parseColor("#FF333333"))
                binding.tvTabFirst.setTypeface(null, Typeface.BOLD)
                binding.indicatorFirst.visibility = View.VISIBLE

                binding.tvTabSecond.apply {
                    setTextColor(Color.parseColor("#FF666666"))
                    setTypeface(null, Typeface.NORMAL)
                }
                // The unselected tab's indicator is made INVISIBLE rather than GONE, so it keeps
                // its layout space and the tab row does not shift when the selection changes.
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.tabBackground.setBackgroundResource(R.drawable.bg_mmsz)
            }
            else -> {
                binding.tvTabFirst.setTextColor(Color.parseColor("#FF666666"))
                binding.tvTabFirst.setTypeface(null, Typeface.NORMAL)
                binding.indicatorFirst.visibility = View.INVISIBLE

                binding.tvTabSecond.apply {
                    setTextColor(Color.parseColor("#FF333333"))
                    setTypeface(null, Typeface.BOLD)
                }
                binding.indicatorSecond.visibility = View.VISIBLE
                binding.tabBackground.setBackgroundResource(R.drawable.bg_tbth)
            }
        }
    }
}
