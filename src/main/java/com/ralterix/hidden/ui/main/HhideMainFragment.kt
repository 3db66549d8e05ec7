/*
 * Builds the main screen: a five-column grid of apps from AppDataManager.getApps(false), a
 * two-column grid of feature shortcuts, a VIP entry and a feed ad. onResume rebuilds both lists
 * each time, and the shortcut set depends on the configured channel. A VipChangeEvent from the
 * default EventBus decides whether the VIP entry stays visible. It also sets needsAdRefresh, so
 * the ad can be reloaded once on the next resume. Tapping an app launches it, a long press shows
 * its info, and a shortcut tap navigates according to its type code.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentMainHhideBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.HhideMainFunctionAdapter
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import app.ads.MainFunctionBean
import app.ads2.AdLoader
import app.core.ToastUtils
import app.config.AppConfig
import app.dialog3.DialogHelper
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager
import app.model.AppItem
import events.VipChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.widget.EmptyStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.view.ViewUtils

class HhideMainFragment : BaseFragment(), KoinComponent {

    /**
     * Injected lazily through Koin. It is only read in onResume, to get the channel.
     */
    private val config: AppConfig by inject()
    val addAppAdapter = MainAddApplicationAdapter()
    val functionAdapter = HhideMainFunctionAdapter()
    private lateinit var mDataBinding: FragmentMainHhideBinding
    /**
     * Type codes stored in MainFunctionBean.type and matched in the shortcut click handler. The
     * password entry uses the literal 0. onResume adds no entry with reservedType, and tapping one
     * does nothing.
     */
    val changeIconType = 1
    val privacyType = 2
    val helpType = 3
    val reservedType = 4
    /**
     * Set when a VipChangeEvent reports non-VIP, and cleared after the ad is reloaded in onResume
     * or when VIP is granted.
     */
    private var needsAdRefresh = false

    override fun loadAd() {
        AdLoader.loadFeedAd(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_hhide, container, false).apply {
            mDataBinding = FragmentMainHhideBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The VIP entry is made INVISIBLE, which still keeps its space, only when a VIP record
        // exists and either it is no longer valid or isVip is set. For example, hasVip true with
        // isVipValid false hides it. With no VIP record, the layout's own visibility is kept.
        if (VipDialogManager.hasVip()) {
            if (!VipDialogManager.isVipValid() || VipDialogManager.isVip) {
                mDataBinding.mustVipAny.visibility = View.INVISIBLE
            }
        }
        mDataBinding.mustRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        mDataBinding.mustRecyclerView.adapter = addAppAdapter
        val emptyView = EmptyStateView(requireContext())
        // The empty view replaces the grid while the list is empty; its text says no apps have
        // been added yet.
        emptyView.setEmptyText("暂未添加应用")
        addAppAdapter.setEmptyView(emptyView)
        // Unlike the grid in CTSpaceFragment, a tap here only launches the app; there is no delete
        // action.
        addAppAdapter.setOnItemClickListener { _, view, position ->
            val item = addAppAdapter.data[position]
            lifecycleScope.launch { launchApp(item) }
        }
        addAppAdapter.setOnItemLongClickListener { _, _, position ->
            val item = addAppAdapter.data[position]
            lifecycleScope.launch {
                DialogHelper.showAppInfoDialog(requireActivity(), item)
            }
            true
        }
        ViewUtils.setClickListener(mDataBinding.mustVipAny, {
            Navigation.findNavController(mDataBinding.root).navigate(R.id.main_frg_vip)
        })

        mDataBinding.mustFunctionRv.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.mustFunctionRv.adapter = functionAdapter
        // Each shortcut navigates from the tapped view's own NavController to the destination for
        // its type.
        functionAdapter.setOnItemClickListener { _, view, position ->
            val item = functionAdapter.data[position]
            when (item.type) {
                0 -> Navigation.findNavController(view).navigate(R.id.main_frg_set_password)
                changeIconType -> Navigation.findNavController(view).navigate(R.id.main_select_change_icon)
                privacyType -> Navigation.findNavController(view).navigate(R.id.main_select_privacy_space)
                helpType -> Navigation.findNavController(view).navigate(R.id.main_hhide_help)
                reservedType -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadApps()
        // Rebuilt on every resume in a fixed order: password lock, icon replacement, album backup,
        // help. When getChannel() returns "003", the icon and help entries are skipped, leaving 2
        // shortcuts instead of 4.
        val list = mutableListOf(
            MainFunctionBean(
                0,
                R.drawable.ic_main_password_set, "密码锁", "设置专属密码"
            )
        )
        if (config.getChannel() != "003") {
            list += MainFunctionBean(
                changeIconType,
                R.drawable.ic_main_change_icon,
                "图标替换",
                "设置应用图标"
            )
        }
        list += MainFunctionBean(
            privacyType,
            R.drawable.ic_main_privacy_space,
            "相册备份",
            "保护隐私内容"
        )
        if (config.getChannel() != "003") {
            list += MainFunctionBean(
                helpType,
                R.drawable.ic_main_help,
                "教程说明",
                "功能使用说明"
            )
        }
        functionAdapter.setList(list)
        // Reloads the ad once after a non-VIP change, then clears the flag so later resumes do not
        // reload it again.
        if (needsAdRefresh) {
            AdLoader.loadFeedAd(requireActivity(), mDataBinding.mustAdFl)
            needsAdRefresh = false
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun loadApps() {
        lifecycleScope.launch {
            val apps = withContext(Dispatchers.IO) {
                // false selects a different app set from the true passed in
                // CTSpaceFragment.loadApps.
                AppDataManager.getApps(false)
            }
            addAppAdapter.setList(apps)
        }
    }

    fun launchApp(appItem: AppItem) {
        val packageManager = requireContext().packageManager
        // Same launch path as CTSpaceFragment: a null intent leads to the uninstalled-app toast
        // instead of startActivity.
        val intent = packageManager.getLaunchIntentForPackage(appItem.entity.packageName)
        if (intent != null) {
            startActivity(intent)
        } else {
            ToastUtils.showToast(this, "手机应用已卸载无法使用")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // The entry is shown first, and the VIP branch below may hide it again.
        ViewUtils.show(mDataBinding.mustVipAny)
        if (!event.isVip) {
            needsAdRefresh = true
        } else {
            // Expiry is checked by comparing server time with the stored due time, which defaults
            // to 0L when unset. For example, nowTime 1000 with no stored value gives endTime 0, so
            // the entry is hidden.
            val nowTime = ServerTimeHolder.getTimeMillis()
            val endTime = MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long
            if (nowTime > endTime || VipDialogManager.isVip) {
                mDataBinding.mustVipAny.visibility = View.INVISIBLE
            }
            // On VIP, the current ad views are cleared and any pending ad reload is cancelled.
            mDataBinding.mustAdFl.removeAllViews()
            needsAdRefresh = false
        }
    }
}
