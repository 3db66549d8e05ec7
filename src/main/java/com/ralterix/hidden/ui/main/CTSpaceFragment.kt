/*
 * Shows the apps returned by AppDataManager.getApps(true) in a four-column grid and lets the user
 * open, delete or inspect each one. The list is reloaded on every resume. Item clicks are told
 * apart by the tapped child view's id: the item body opens the app, and the delete icon asks for
 * confirmation before removing it. From view creation until onDestroy, the fragment listens on the
 * default EventBus for AddApplicationEvent. It confirms each event in a dialog and then passes the
 * entity to AppDataManager or to MainViewModel, depending on its visible flag.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentCtSpaceBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import app.ads2.AdLoader
import app.core.ToastUtils
import app.dialog3.AppUtils
import app.dialog3.DialogHelper
import app.model.AppItem
import event.AddApplicationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.view.ViewUtils

class CTSpaceFragment : BaseFragment() {
    val addAppAdapter = MainAddApplicationAdapter()
    /**
     * Bound in onCreateView, so reading it before the view is inflated throws.
     */
    lateinit var mDataBinding: FragmentCtSpaceBinding
    private val viewModel: MainViewModel by viewModel()

    /**
     * Puts a feed ad into mustAdFl, so it relies on mDataBinding already being bound.
     */
    override fun loadAd() {
        AdLoader.loadFeedAd(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ct_space, container, false).apply {
            mDataBinding = FragmentCtSpaceBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for a new view while the same fragment instance lives on,
        // and unregistering only happens in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so this guard is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.mustRecyclerView.layoutManager = layoutManager
        mDataBinding.mustRecyclerView.adapter = addAppAdapter

        ViewUtils.setClickListener(mDataBinding.tvAddSpace, { it ->
            viewModel.Navigation(mDataBinding.root, R.id.main_add)
        })

        // The position indexes the adapter's data directly. Only taps on cl_item and iv_delete do
        // anything; any other child id falls through the when.
        addAppAdapter.setOnItemClickListener { _, view, position ->
            val item = addAppAdapter.data[position]
            when (view.id) {
                R.id.cl_item -> lifecycleScope.launch { launchApp(item) }
                R.id.iv_delete -> {
                    lifecycleScope.launch {
                        DialogHelper.showDeleteAppDialog(requireActivity(),
                            AppUtils.getAppIcon(requireContext(), item.entity.packageName),
                            item.entity.label,
                            {
                                // The removal runs only from the dialog's confirm callback, in a
                                // new coroutine because the callback itself is not suspending.
                                lifecycleScope.launch {
                                    AppDataManager.removeApp(item.entity, false)
                                }
                            })
                    }
                }
            }

        }
        // Returning true reports the long press as handled.
        addAppAdapter.setOnItemLongClickListener { _, _, position ->
            val item = addAppAdapter.data[position]
            lifecycleScope.launch {
                DialogHelper.showAppInfoDialog(requireActivity(), item)
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up changes made on other screens, for example after coming back
        // from the main_add destination.
        loadApps()
    }

    /**
     * Pairs with the registration in onViewCreated.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun loadApps() {
        lifecycleScope.launch {
            // The lookup runs on the IO dispatcher. setList then runs back on lifecycleScope's
            // main dispatcher, where the adapter may be touched.
            val apps = withContext(Dispatchers.IO) {
                AppDataManager.getApps(true)
            }

            addAppAdapter.setList(apps)
        }
    }

    fun launchApp(appItem: AppItem) {
        val packageManager = requireContext().packageManager
        // The result is null when the package is not installed or has no launcher activity; the
        // toast then says the app was uninstalled and cannot be used.
        val intent = packageManager.getLaunchIntentForPackage(appItem.entity.packageName)
        if (intent != null) {
            startActivity(intent)
        } else {
            ToastUtils.showToast(this, "手机应用已卸载无法使用")
        }
    }

    /**
     * MAIN thread mode makes the dialog and view-model calls run on the UI thread, even when the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
        DialogHelper.showAddApplicationDialog(
            requireActivity(),
            AppUtils.getAppIcon(requireContext(), event.entity.packageName),
            event.entity.label
        ) {
            lifecycleScope.launch {
                // An entity with visible == 0 is updated locally through AppDataManager and then
                // posted singly. Any other value sends it to postAppsToServerForAdd as a one-item
                // list.
                if (event.entity.visible == 0) {
                    AppDataManager.updateDatabaseForShow(event.entity)
                    viewModel.postSingleApp(event.entity)
                } else {
                    viewModel.postAppsToServerForAdd(listOf(event.entity))
                }
            }
        }
    }
}
