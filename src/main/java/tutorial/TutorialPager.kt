package tutorial

import com.ralterix.hidden.ui.help.TutorialFragment
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/** Lets the tutorial's dots follow the pages of its grid. */
class TutorialPager(
    private val layoutManager: PagerGridLayoutManager,
    private val fragment: TutorialFragment,
) : BaseDotsIndicator.Pager {

    override fun getCount(): Int = layoutManager.pagerCount

    override fun getCurrentItem(): Int = layoutManager.currentPagerIndex

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        layoutManager.smoothScrollToPagerIndex(item)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListenerHelper) {
        layoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            // A new page count changes the number of dots.
            override fun onPagerCountChanged(pagerCount: Int) {
                fragment.binding?.mustDotsIndicator?.requestLayout()
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                listener.onPageScrolled(currentPagerIndex, 0f)
            }
        })
    }

    override fun removeOnPageChangeListener() {
        layoutManager.setPagerChangedListener(null)
    }
}
