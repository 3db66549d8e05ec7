/*
 * Builds a profile and settings screen: it inflates a view binding, wires click handlers to its
 * rows, shows a cleanable-size label kept in MMKV, and shows or clears a feed ad. The fragment
 * registers with EventBus once its view exists and unregisters in both onDestroyView and
 * onDestroy, so VIP change events arrive only while mDataBinding holds a live view. Each onResume
 * starts a user refresh in the fragment's lifecycle scope, and refreshUserData forwards to the
 * shared HomeViewModel.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads2.AdLoader
import app.dialog3.FeatureFlags
import app.dialog3.MmkvStore
import events.VipChangeEvent
import app.view.gone
import app.view.onClick
import app.hidden.actions.MyFragmentClickAction
import app.hidden.actions.MyFragmentClickListener
import app.hidden.actions.observeLifecycle
import app.hidden.actions.MyFragmentLaunchCoroutine
import app.hidden.actions.UserRefresh
import app.core.CoroutineUtils
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentMyBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.HomeViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFragment : BaseFragment(), org.koin.core.component.KoinComponent {

    /**
     * Returning the global context makes every KoinComponent lookup in this fragment use the
     * app-wide Koin instance.
     */
    override fun getKoin(): org.koin.core.Koin {
        return org.koin.core.context.GlobalContext.get()
    }

    /**
     * Set in onCreateView. loadAd, onViewCreated and onVipChangeEvent read it, so calling them
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentMyBinding
    /**
     * The view model is created only on first access to value, which happens in refreshUserData.
     */
    val viewModel: Lazy<HomeViewModel> = viewModel()

    override fun loadAd() {
        // 在 mustAdFl 容器中加载广告
        AdLoader.loadFeedAd(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentMyBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onDestroyView() {
        // Both teardown callbacks run this check, so the second call finds nothing registered and
        // does nothing.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(block = UserRefresh(this))
    }

    /**
     * Read back from MMKV in onViewCreated. This file never writes CLEAN_TIME, so the default 0 is
     * kept unless other code stores a time.
     */
    var cleanTime: Long = 0L
    /**
     * DEFAULT_COUNT (0) means no size has been generated yet.
     */
    var cleanSize: Int = DEFAULT_COUNT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        if (FeatureFlags.isFlag003Enabled()) {
            mDataBinding.mustHelpAny.gone()
        }

        cleanTime = MmkvStore.get(0L, "CLEAN_TIME") as Long
        cleanSize = MmkvStore.get(DEFAULT_COUNT, "CLEAN_SIZE") as Int
        // 超过一小时且尚未记录大小时，生成一个随机的可清理大小并保存
        if (System.currentTimeMillis() - cleanTime >= 1000L * 60 * 60 && cleanSize == DEFAULT_COUNT) {
            // The range is inclusive, so a generated size is never 0. After it is stored, the test
            // above fails on later views and the same size keeps showing.
            cleanSize = (1..500).random()
            MmkvStore.put(cleanSize, "CLEAN_SIZE")
        }

        // The stored integer counts hundredths. For example, 237 becomes 2.37 and is shown as
        // "2.37M", and 500 is shown as "5.00M". A size of 0 leaves the label empty.
        val size = cleanSize * 0.01
        val result = if (size == DEFAULT_COUNT.toDouble()) {
            ""
        } else {
            // String.format uses the default locale, so the decimal separator can be a comma.
            String.format("%.2f", size) + "M"
        }
        mDataBinding.mustClearTv.text = result

        // Each row gets its own integer code. MyFragmentClickAction and MyFragmentClickListener
        // decide what each code does.
        mDataBinding.mustContactAny.onClick(MyFragmentClickAction(this, 21))

        mDataBinding.mustHelpAny.onClick(MyFragmentClickAction(this, 25))
        mDataBinding.mustCheckAny.onClick(MyFragmentClickAction(this, 26))
        mDataBinding.mustClearAny.onClick(MyFragmentClickAction(this, 27))

        mDataBinding.mustFeedbackAny.onClick(MyFragmentClickAction(this, 28))

        mDataBinding.mustPolicyAny.onClick(MyFragmentClickAction(this, 29))

        // 绑定协议和关于点击事件
        mDataBinding.mustProtocolAny.onClick(MyFragmentClickListener(this, 0))

        mDataBinding.mustAboutAny.onClick(MyFragmentClickListener(this, 1))

        // 以下控件按 id 查找，存在时才绑定点击事件
        mDataBinding.root.findViewById<View>(R.id.iv_setting)?.onClick(MyFragmentClickAction(this, 0))
        // findViewById returns null when the layout lacks this id, and the safe call then skips
        // binding.
        mDataBinding.root.findViewById<View>(R.id.ll_fwbh)?.onClick(MyFragmentClickAction(this, 1))
        mDataBinding.root.findViewById<View>(R.id.ll_jztz)?.onClick(MyFragmentClickAction(this, 2))
        mDataBinding.root.findViewById<View>(R.id.ll_zqyc)?.onClick(MyFragmentClickAction(this, 3))
        mDataBinding.root.findViewById<View>(R.id.ll_no_login)?.onClick(MyFragmentClickAction(this, 4))

        // Until a user is loaded, the header and the VIP row act as the logged-out header's do.
        mDataBinding.mustHeadIv.onClick(MyFragmentClickListener(this, 10))
        mDataBinding.mustLoginAny.onClick(MyFragmentClickListener(this, 2))
        mDataBinding.mustVipAny.onClick(MyFragmentClickListener(this, 3))

        mDataBinding.mustExitAny.onClick(MyFragmentClickAction(this, 5))
        mDataBinding.mustLogoutAny.onClick(MyFragmentClickAction(this, 6))

        mDataBinding.root.findViewById<View>(R.id.must_password_set_any)?.onClick(MyFragmentClickAction(this, 7))
        mDataBinding.root.findViewById<View>(R.id.must_check_any)?.onClick(MyFragmentClickAction(this, 8))

        mDataBinding.root.findViewById<View>(R.id.sl_qxgl)?.onClick(MyFragmentClickAction(this, 9))
        mDataBinding.root.findViewById<View>(R.id.sl_qchc)?.onClick(MyFragmentClickAction(this, 11))

        mDataBinding.root.findViewById<View>(R.id.ll_grxx)?.onClick(MyFragmentClickAction(this, 12))
        mDataBinding.root.findViewById<View>(R.id.ll_dsf)?.onClick(MyFragmentClickAction(this, 13))

        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeLifecycle() }
        CoroutineUtils.launch(viewLifecycleOwner, null, 0, MyFragmentLaunchCoroutine(this, null), 3)
    }

    /**
     * Suspends until loadUserInfo on the view model returns.
     */
    suspend fun refreshUserData() {
        viewModel.value.loadUserInfo()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        val isVip = event.isVip
        // Logs at error level under a fixed tag, whatever the value.
        Log.e("CJAdSdk-dev", isVip.toString())
        if (isVip) {
            // Becoming VIP drops the loaded ad views. Losing VIP loads a new feed ad into the same
            // container.
            mDataBinding.mustAdFl.removeAllViews()
        } else {

            AdLoader.loadFeedAd(requireActivity(), mDataBinding.mustAdFl)
        }

    }

    /**
     * 伴生对象，用于存放常量。
     */
    companion object {
        /**
         * Used as a sentinel: an unset size in MMKV, and an empty label when it is still shown.
         */
        const val DEFAULT_COUNT = 0
    }
}
