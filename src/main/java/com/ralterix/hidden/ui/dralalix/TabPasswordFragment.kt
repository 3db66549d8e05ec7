/*
 * A page that gates entry to a password-protected area. Its button label, its title and its click
 * handler depend on whether an app password exists and on mode. For non-VIP users it also fills a
 * feed ad slot. initData loads the ad when the user is not VIP and the server time is past the
 * stored due time. onViewCreated registers with EventBus and sets a first handler, and onResume
 * replaces that handler on every resume. A VipChangeEvent either clears the ad or sets
 * needsRefresh, so the next onResume reloads the ad.
 */
package com.ralterix.hidden.ui.dralalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ads2.AdLoader
import app.preferences.BillingConnection
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentTabPasswordBinding
import com.ralterix.hidden.ui.BaseFragment
import events.VipChangeEvent
import app.view.hide
import app.view.setOnClick
import app.view.show
import app.dralalix.handlers.PasswordClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dialog3.AppLockUtils
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager

class TabPasswordFragment : BaseFragment(), KoinComponent {


    /**
     * Assigned in onCreateView and lateinit, so it must not be read before the view exists.
     */
    private lateinit var mDataBinding: FragmentTabPasswordBinding

    /** 模式 */
    var mode = 0


    /** 标记在 viewPager 中数据需要更新 */
    var needsRefresh = false



    /**
     * Resolved from Koin by inject() on first access.
     */
    val viewModel: BillingConnection by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab_password, container, false)
        // id tracks the view being checked; for example, if fl_ad, fl_top and must_set_any exist
        // but tv_title is missing, the exception reports tv_title.
        var id = R.id.fl_ad
        val flAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ad)
        if (flAd != null) {
            id = R.id.fl_top
            // fl_top is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_top) != null) {
                id = R.id.must_set_any
                val mustSetAny = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_set_any)
                if (mustSetAny != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        // The cast assumes the root is a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        val root = view as ConstraintLayout
                        mDataBinding = FragmentTabPasswordBinding(root, flAd, mustSetAny, tvTitle)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Both conditions must hold; a VIP user, or a stored due time not yet passed, leaves the ad
     * slot untouched. The as Long cast requires the stored value to be a Long.
     */
    override fun initData() {
        // 非 VIP 且 VIP 已到期
        if (!VipDialogManager.isVip
            && ServerTimeHolder.getTimeMillis() > MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long) {
            // 加载广告
            mDataBinding.flAd.show()
            // flAd is shown just before the load, so the ad has a visible container.
            AdLoader.loadFeedAd(
                requireActivity(),
                mDataBinding.flAd
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard prevents a second register, which EventBus rejects, when the view is rebuilt
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This kind 0 handler is only a placeholder, because onResume runs after onViewCreated and
        // always replaces it with kind 1 or kind 2.
        mDataBinding.mustSetAny.setOnClick(
            PasswordClickHandler(
                fragment = this,
                kind = 0
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Set by a VipChangeEvent that turned VIP off; the ad is reloaded once and the flag is
        // cleared, so later resumes do not reload it again.
        if (needsRefresh) {
            // 加载广告
            mDataBinding.flAd.show()
            AdLoader.loadFeedAd(
                requireActivity(),
                mDataBinding.flAd
            )
            needsRefresh = false
        }
        // 判断需要显示哪个提示
        if (AppLockUtils.isPasswordSet()) {
            // 有设置密码
            mDataBinding.mustSetAny.text =  "${if(mode == 0) "解锁密码箱" else "解锁备份空间"}"
            // mode 0 labels the page for the password box and any other value labels it for the
            // backup space; TabViewPagerFragment creates one page in each mode.
            mDataBinding.tvTitle.text =  "${if(mode == 0) "密码箱" else "备份空间"}"
            // kind 1 is used when a password already exists.
            mDataBinding.mustSetAny.setOnClick(
                PasswordClickHandler(
                    fragment = this,
                    kind = 1
                )
            )
        } else {
            // 未设置密码
            mDataBinding.mustSetAny.text = "设置密码"
            mDataBinding.tvTitle.text = "设置密码"
            // kind 2 is used when no password exists yet.
            mDataBinding.mustSetAny.setOnClick(
                PasswordClickHandler(
                    fragment = this,
                    kind = 2
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the guard in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*
     * ================================================================================
     * eventBus
     * ================================================================================
     */


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (event.isVip) {
            // The loaded ad views are removed before the slot is hidden, and needsRefresh is
            // cleared so that a reload queued by an earlier non-VIP event is dropped.
            mDataBinding.flAd.removeAllViews()
            mDataBinding.flAd.hide()
            needsRefresh = false
        } else {
            // 标记为需要更新
            needsRefresh = true
        }
    }

}
