/*
 * Hosts four pages in a ViewPager2 with swiping turned off: two TabPasswordFragment instances in
 * mode 0 and mode 1, then MyAppFragment and PrivacyFragment. onResume picks the page from
 * passwordRequired, which starts true, is cleared by a VerifyEvent with result 0, and is set again
 * by a VipChangeEvent that turns VIP off. After verification with a password set, a non-VIP user
 * who is past the due time and has neither feature flag stays on page 0; everyone else goes to
 * page 2.
 */
package com.ralterix.hidden.ui.dralalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentTabViewPagerBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.main.PrivacyFragment
import events.VerifyEvent
import events.VipChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import app.dialog3.AppLockUtils
import app.dialog3.FeatureFlags
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager

/** 隐藏机 view pager */
class TabViewPagerFragment : BaseFragment(), KoinComponent {

    private lateinit var mDataBinding: FragmentTabViewPagerBinding
    /**
     * It starts true, so the first resume always shows page 0 until a successful VerifyEvent
     * arrives.
     */
    var passwordRequired = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab_view_pager, container, false)
        // must_view_pager is the only required view, so the exception can only name it.
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.must_view_pager)
        if (pager == null) {
            val resourceName = view.resources.getResourceName(R.id.must_view_pager)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val root = view as ConstraintLayout
        mDataBinding = FragmentTabViewPagerBinding(root, pager)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The page order is fixed, and the indices used in onResume depend on it: 0 and 1 are the
        // two password modes, 2 is MyAppFragment and 3 is PrivacyFragment.
        val adapter = arrayOf<BaseFragment>(
             TabPasswordFragment().apply {
                arguments = Bundle()
                mode = 0
            },
             TabPasswordFragment().apply {
                arguments = Bundle()
                mode = 1
            },
             MyAppFragment().apply {
                arguments = Bundle()
            },
             PrivacyFragment().apply {
                arguments = Bundle()
            },
        ).asList()
        // The limit equals the page count of 4, so all pages are created and kept alive together.
        mDataBinding.mustViewPager.offscreenPageLimit = adapter.size
        // Passing this ties the page fragments to this fragment's child fragment manager and
        // lifecycle.
        mDataBinding.mustViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = adapter.size

            // Returns the prebuilt instance for the position instead of creating a new one.
            override fun createFragment(position: Int): Fragment = adapter[position]
        }
        // 禁止滑动切换位置
        mDataBinding.mustViewPager.isUserInputEnabled = false
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, with a password set and verified, a VIP user lands on page 2. A non-VIP
        // user past the due time with both flags off lands on page 0.
        if (AppLockUtils.isPasswordSet()
            && !passwordRequired // 不需要验证密码
        ) {
            // All four conditions must hold to stay on page 0; if any one fails, such as the user
            // being VIP or either flag being on, the user goes to page 2.
            if (!VipDialogManager.isVip
                && ServerTimeHolder.getTimeMillis() > MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long
                && !FeatureFlags.isFlag005Enabled()
                && !FeatureFlags.isFlag003Enabled()
            ) {
                // 停留在密码箱
                mDataBinding.mustViewPager.setCurrentItem(0, false)
            } else {
                mDataBinding.mustViewPager.setCurrentItem(2, false)
            }
        } else {
            // 停留在密码箱
            mDataBinding.mustViewPager.setCurrentItem(0, false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // Only a switch to non-VIP changes the flag; becoming VIP leaves the current verification
        // state alone.
        if (!event.isVip) {
            // 标记为需要输入密码
            passwordRequired = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyEvent(event: VerifyEvent) {
        // Only result 0 clears the flag; any other result keeps it, so the next resume still shows
        // page 0 if the flag was true.
        if (event.result == 0) {
            passwordRequired = false
        }
    }
}
