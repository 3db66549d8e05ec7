/*
 * Hosts the tutorial as a ViewPager2 of page fragments above a horizontal row of indicator dots.
 * onViewCreated builds a PageItem list: two pages when FeatureFlags.isFlag003Enabled() is true,
 * three otherwise. It then creates each page's fragment from its class name. The pages list is the
 * shared state. Its selected flags feed TutorialIndicatorAdapter at setup and on every page
 * change, and its type values map the "type" argument to the first page shown.
 */
package com.ralterix.hidden.ui.help

import ad.dialog.AddApplicationLoadTask
import ad.dialog.ViewModelFactoryLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.dialog3.FeatureFlags
import app.ui.help.ActionClickHandler
import app.ui.help.DividerDecoratorFactory
import app.ui.help.TutorialIndicatorFactory
import com.ralterix.hidden.databinding.FragmentTutorialNewBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.views.ViewPagerFragmentAdapter
import model.PageItem
import recycler.RecyclerUtils
import app.view.ViewUtils

class TutorialNewFragment : BaseFragment() {

    lateinit var mDataBinding: FragmentTutorialNewBinding
    val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(this, AddApplicationLoadTask(this, 8), 6))
    var pages: List<PageItem> = emptyList()
    /**
     * One adapter instance is both attached to rvIndicator and given new lists, so updates reach
     * the visible dots.
     */
    val indicatorLazy = lazy(TutorialIndicatorFactory.instance)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentTutorialNewBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to type 0, the password-settings page.
        val target = arguments?.getInt("type") ?: 0

        // This branch leaves out the change-icon page. Positions run 0..1 while the add-app page
        // keeps type 2, so position and type differ here.
        pages = if (FeatureFlags.isFlag003Enabled()) {
            listOf(
                PageItem(
                    position = 0,
                    type = 0,
                    className = TutorialNewPwdSettingFragment::class.java.name,
                    selected = target == 0
                ),
                PageItem(
                    position = 1,
                    type = 2,
                    className = TutorialNewAddAppFragment::class.java.name,
                    selected = target == 2
                )
            )
        } else {
            listOf(
                PageItem(
                    position = 0,
                    type = 0,
                    className = TutorialNewPwdSettingFragment::class.java.name,
                    selected = target == 0
                ),
                PageItem(
                    position = 1,
                    type = 1,
                    className = TutorialNewChangeIconFragment::class.java.name,
                    selected = target == 1
                ),
                PageItem(
                    position = 2,
                    type = 2,
                    className = TutorialNewAddAppFragment::class.java.name,
                    selected = target == 2
                )
            )
        }

        ViewUtils.setOnClick(
            mDataBinding.ivBack, ActionClickHandler(this, 2)
        )
        mDataBinding.rvIndicator.run {
            RecyclerUtils.setup(this)
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false)
            RecyclerUtils.divider(this, DividerDecoratorFactory.altInstance)
            adapter = indicatorLazy.value
        }
        // At most one item starts true, because each page has a distinct type.
        indicatorLazy.value.setList(pages.map { it.selected })

        val fragments = ArrayList<Fragment>(pages.size)
        pages.forEach {
            fragments.add(
                Class.forName(it.className).newInstance() as Fragment
            )
        }
        mDataBinding.viewPager.run {
            // Setting the limit to the page count keeps every page fragment alive off screen.
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(this@TutorialNewFragment, fragments)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position is compared here, not type, because the callback reports adapter
                    // positions. Rebuilding the Boolean list then moves the wide dot.
                    pages.forEach {
                        it.selected = it.position == position
                    }
                    indicatorLazy.value.setList(pages.map { it.selected })
                }
            })
        }

        // Maps type to position. With the flag on, target 2 gives index 1. A target that no page
        // has, such as 1 with the flag on, gives -1.
        val index = pages.map { it.type }.indexOf(target)
        mDataBinding.viewPager.setCurrentItem(index, false)
    }
}
