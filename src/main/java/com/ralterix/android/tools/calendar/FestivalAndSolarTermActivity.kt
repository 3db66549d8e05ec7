package com.ralterix.android.tools.calendar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.calendar.TabClickListener
import app.tasks.DispatchTask
import com.cskskj.khide.R
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

/** Holidays, public vacations and solar terms as three swipeable tabs; extra "darkFont" for the status bar. */
class FestivalAndSolarTermActivity : BaseLibActivity<BaseViewModel<*>>() {

    @JvmField
    var viewPager2: ViewPager2? = null

    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.activity_festival_and_solar_term

    override fun getViewModelClass(): Class<BaseViewModel<*>> = BaseViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(DispatchTask(this, 6).invoke() as Boolean).init()
        tabs = listOf(
            findViewById(R.id.must_holidays_tv)!!,
            findViewById(R.id.must_public_vacation_tv)!!,
            findViewById(R.id.must_solar_term_tv)!!,
        )
        val pager = findViewById<ViewPager2>(R.id.must_view_pager)!!
        viewPager2 = pager
        // All three pages stay laid out. A page that the tab's smooth scroll first lays out
        // offscreen is dropped mid-scroll, and the solar-term grid's pending layout goes with it.
        pager.offscreenPageLimit = 2
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HolidaysFragment()
                1 -> PublicVacationFragment()
                else -> SolarTermFragment()
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateTabSelection(position)
        })
        updateTabSelection(0)
    }

    override fun setupListeners() {
        findViewById<View>(R.id.must_back_any)!!.setOnClickListener(TabClickListener(this, 0))
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener(TabClickListener(this, index + 1)) }
    }

    /** Highlights the tab of page index. */
    fun updateTabSelection(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
