/*
 * Shows the apps added to the hidden list as a four-column grid and launches them. onCreateView
 * builds the binding by checking each required child view in turn. onViewCreated registers with
 * EventBus and wires the add button and the grid's tap and long-press handlers. onResume starts
 * LoadAppsLauncher in lifecycleScope on every resume, so the list is reloaded each time the page
 * comes back. A VipChangeEvent that turns VIP on removes the first item of type 1 from the
 * adapter, and the EventBus registration lasts until onDestroy.
 */
package com.ralterix.hidden.ui.dralalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentMyAppBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import app.core.ToastUtils
import event.AddApplicationEvent
import events.VipChangeEvent
import app.view.setOnClick
import handlers.AppItemListener
import app.dralalix.handlers.LoadAppsLauncher
import app.dralalix.handlers.OpenAddApplicationClick
import kotlinx.coroutines.launch
import app.model.AppItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.component.KoinComponent
import recycler.RecyclerUtils
import app.tasks.DispatchTask

class MyAppFragment : BaseFragment(), KoinComponent {

    companion object {
        const val DEFAULT_VALUE = 0

        /** 启动已添加到隐藏机列表中的应用 */
        fun launchApp(fragment: MyAppFragment, item: AppItem) {
            // The launch intent comes from the package name in item.entity, and requireContext
            // throws if the fragment is detached. getLaunchIntentForPackage returns null when the
            // package is not installed or has no launcher activity; in that case a toast is shown
            // and nothing is started.
            val packageManager = fragment.requireContext().packageManager
            // 获取应用的启动 Intent
            val intent = packageManager
                .getLaunchIntentForPackage(item.entity.packageName)
            if (intent != null) {
                // 启动应用的 Activity
                fragment.startActivity(intent)
            } else {
                ToastUtils.showToast(fragment, "手机应用已卸载无法使用")
            }
        }
    }
    /**
     * Assigned only in onCreateView once every required child is found, and it is lateinit, so any
     * read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: FragmentMyAppBinding

    /**
     * A Lazy built from DispatchTask with this fragment and 22; the value is created on the first
     * read of viewModel.value and cached after that.
     */
    val viewModel = lazy(
        DispatchTask(
            this,
            22
        )
    )
    /**
     * One adapter instance is shared by the RecyclerView and the VIP handler, which edits
     * adapter.data directly.
     */
    val adapter = MainAddApplicationAdapter()


    /** 标记在 viewPager 中数据需要更新 */
    var needsRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the returned view to the container.
        val view = inflater.inflate(R.layout.fragment_my_app, container, false)
        // id always holds the view being checked, so the exception names the first one missing;
        // for example, if btn_add_app exists but fl_top does not, the message reports fl_top.
        var id = R.id.btn_add_app
        val btnAddApp = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_add_app)
        if (btnAddApp != null) {
            id = R.id.fl_top
            // fl_top is only checked for presence and is not stored in the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_top) != null) {
                id = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                if (recyclerView != null) {
                    // The cast assumes the layout root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val root = view as ConstraintLayout
                    mDataBinding = FragmentMyAppBinding(root, btnAddApp, recyclerView)
                    return root
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids the exception EventBus throws on a second register when the view is
        // recreated but the fragment instance is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDataBinding.btnAddApp.setOnClick(
            OpenAddApplicationClick(
                this
            )
        )
        RecyclerUtils.setup(mDataBinding.recyclerView)
        // Four columns per row.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.recyclerView.adapter = adapter
        // Tap and long press each get their own AppItemListener instance.
        adapter.setOnItemClickListener(AppItemListener(fragment = this))
        adapter.setOnItemLongClickListener(AppItemListener(fragment = this))
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // 启动加载
        lifecycleScope.launch { LoadAppsLauncher(this@MyAppFragment).run() }
        if (needsRefresh) {
            needsRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the check in onViewCreated, so a fragment that never registered skips
        // unregistering.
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
        // Only the first item with itemType 1 is removed; if there is none, the list is left
        // unchanged.
        if (event.isVip) {
            // 是 vip 的话 移除第一个 type 为 1 的项
            val item = adapter.data.firstOrNull {
                it.itemType == 1
            }
            if (item != null) {
                val indexOf = adapter.data.indexOf(item)
                // firstOrNull took the item from adapter.data, so the index is normally found;
                // this check keeps removeAt from getting -1.
                if (indexOf == -1) return
                adapter.removeAt(indexOf)
            }
        } else {
            // 标记为需要更新
            needsRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
    }
}
