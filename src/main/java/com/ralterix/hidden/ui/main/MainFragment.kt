/*
 * Hosts the main screen: a four-column grid of added apps, an image banner whose slides depend on
 * a feature flag and VIP state, and a feed ad slot. onCreateView stores the binding that every
 * later method reads, so nothing that touches mDataBinding may run before it. onViewCreated
 * registers with EventBus, wires the grid and buttons to helper objects that receive this
 * fragment, and builds the first banner, and each onResume refreshes through observeVipState.
 * EventBus events rebuild the banner when VIP state changes and open an add dialog for a chosen
 * app, and the registration is dropped only in onDestroy.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentMainBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.ads2.AdLoader
import app.core.ToastUtils
import app.dialog3.AppUtils
import app.dialog3.DialogHelper
import app.dialog3.FeatureFlags
import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager
import event.AddApplicationEvent
import events.VipChangeEvent
import app.hidden.actions.MainFragmentClickAction as MainActionCallback
import app.hidden.actions.MainFragmentRefreshCoroutine
import app.hidden.actions.MainClickHandler
import app.hidden.actions.MainFragmentListeners
import app.model.AppItem
import app.splash.SplashCallback
import app.splash.UiActionHandler
import app.view.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class MainFragment : BaseFragment(), KoinComponent {

    /**
     * Resolved through Koin's viewModel delegate and scoped to this fragment.
     */
    private val mainViewModel: MainViewModel by viewModel()

    private lateinit var mDataBinding: FragmentMainBinding
    /**
     * Created by initBanner over bannerImages and replaced on each call, so the banner always
     * reads the list that the rebuild code clears and refills.
     */
    private lateinit var mBannerAdapter: BannerImageAdapter<Int>
    /**
     * Set when a VIP-change event reports non-VIP; onResume loads the feed ad once and then clears
     * the flag, so the load waits until the fragment is resumed.
     */
    private var adPending = false

    @JvmField
    val addApplicationAdapter = MainAddApplicationAdapter()
    /**
     * Drawable resource ids for the banner slides, in display order.
     */
    private val bannerImages = ArrayList<Int>()

    /**
     * Returns the global Koin instance, so KoinComponent lookups go through the app-wide context.
     */
    override fun getKoin(): Koin {
        return org.koin.core.context.GlobalContext.get()
    }

    /**
     * Needs the view binding, so it is only valid after onCreateView has run.
     */
    override fun showMustAd() {
        AdLoader.loadFeedAd(
            requireActivity(),
            mDataBinding.mustAdFl
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is stored before its root is returned, because the rest of the fragment
        // reads it through mDataBinding.
        return FragmentMainBinding.inflate(inflater, container, false)
            .also { mDataBinding = it }
            .root
    }

    private fun initBanner() {
        mBannerAdapter = object : BannerImageAdapter<Int>(bannerImages) {
            // Each slide's data is a drawable id, which Glide loads fit-centered into the holder's
            // image view.
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                Glide
                    .with(holder.itemView)
                    .load(data)
                    .fitCenter()
                    .into(holder.imageView)
            }

        }

        // The lifecycle observer uses the current view lifecycle owner, which exists only once
        // onCreateView has returned a view.
        mDataBinding.mustBanner.setAdapter(mBannerAdapter)
            .addBannerLifecycleObserver(viewLifecycleOwnerLiveData.value)
            .setBannerGalleryEffect(7, 8, 1f)
            .setIndicator(mDataBinding.mustCircleIndicator, false)

        mBannerAdapter.setOnBannerListener(MainFragmentListeners(this) as com.youth.banner.listener.OnBannerListener<Int>)
    }


    fun observeVipState() {
        // Runs in the fragment's lifecycleScope, so the refresh is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            MainFragmentRefreshCoroutine(this@MainFragment)()
        }
    }

    fun showActionDialog(index: Int) {
        // Passes the grid position and the constant 1 to the callback that the dialog invokes.
        DialogHelper.showActionDialog(requireActivity(), MainActionCallback(this, index, 1))
    }

    /** Reloads the app grid from the database. */
    fun loadData() = observeVipState()

    /** Asks before removing the app at position from the grid. */
    fun deleteItem(position: Int) = showActionDialog(position)

    /** A tap on the grid item at position, as the adapter's own item click handles it. */
    fun onItemClick(position: Int) {
        // A new listener is built on each call, and requireView throws if the view no longer
        // exists.
        MainFragmentListeners(this).onItemClick(addApplicationAdapter, requireView(), position)
    }

    override fun onDestroy() {
        // The check keeps unregister from running on a fragment that was never registered, for
        // example when onViewCreated never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        observeVipState()
        if (adPending) {
            AdLoader.loadFeedAd(
                requireActivity(),
                mDataBinding.mustAdFl
            )
            adPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard is needed because the view can be recreated while this fragment instance and
        // its registration remain.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDataBinding.mustRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBinding.mustRecyclerView.adapter = addApplicationAdapter

        // Item, long-click and child-click events each get their own helper instance bound to this
        // fragment.
        addApplicationAdapter.setOnItemClickListener(MainFragmentListeners(this))
        addApplicationAdapter.setOnItemLongClickListener(MainFragmentListeners(this))
        addApplicationAdapter.setOnItemChildClickListener(MainFragmentListeners(this))
        // Add taps go to a SplashCallback with code 2, which receives the tapped item and its
        // position.
        addApplicationAdapter.onAddClick = { item, position -> SplashCallback(this, 2)(item, position) }

        // init banner
        bannerImages.clear()
        // Slide order: 1, then 2 unless flag 003 is on, then 3 and 4, then 5 for users without
        // VIP. With the flag on, the alternate change-icon entry replaces the default one and help
        // is hidden.
        bannerImages.add(R.drawable.ic_main_banner_1)
        if (!FeatureFlags.isFlag003Enabled()) {
            bannerImages.add(R.drawable.ic_main_banner_2)
        } else {
            ViewUtils.hide(mDataBinding.mustChangeIconAny)
            ViewUtils.show(mDataBinding.mustChangeIcon003Any)
            ViewUtils.hide(mDataBinding.mustHelpAny)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)
        bannerImages.add(R.drawable.ic_main_banner_4)
        if (!VipDialogManager.hasVip()) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        }
        // Slide 5 is also added when the VIP period is valid but isVip is false, and each
        // condition adds it separately.
        if (VipDialogManager.isVipValid() && !VipDialogManager.isVip) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        }

        // This must follow the list fill, since the adapter is created over bannerImages.
        initBanner()
        // init action
        ViewUtils.setOnClick(mDataBinding.mustHelpAny, MainClickHandler(this, 8))
        // Each entry gets a MainClickHandler with its own action code: help 8, password 9, change
        // icon 10, privacy space 11.
        ViewUtils.setOnClick(
            mDataBinding.mustPasswordSetAny,
            MainClickHandler(this, 9)
        )
        ViewUtils.setOnClick(
            mDataBinding.mustChangeIconAny,
            MainClickHandler(this, 10)
        )
        ViewUtils.setOnClick(
            mDataBinding.mustPrivacySpaceAny,
            MainClickHandler(this, 11)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
        val item = event.appEntity
        // Runs on the main thread and shows the app's icon and label, and the UiActionHandler with
        // code 12 receives the item.
        DialogHelper.showAddApplicationDialog(
            requireActivity(),
            AppUtils.getAppIcon(requireContext(), item.packageName),
            item.label,
            UiActionHandler(12, item, this@MainFragment)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun launchApplication(it: MainFragment, item: AppItem) {
            val packageManager = it.requireContext().packageManager
            // This returns null when the package has no launch entry or is not installed, and in
            // that case a toast is shown instead of starting an activity.
            val intent = packageManager.getLaunchIntentForPackage(item.entity.packageName)
            if (intent != null) {
                it.startActivity(intent)
            } else {
                ToastUtils.showToast(it, "手机应用已卸载无法使用")
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // The list is rebuilt from scratch so that repeated events do not stack slides, using the
        // same order as onViewCreated but taking VIP state from the event.
        bannerImages.clear()
        bannerImages.add(R.drawable.ic_main_banner_1)
        if (!FeatureFlags.isFlag003Enabled()) {
            bannerImages.add(R.drawable.ic_main_banner_2)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)
        bannerImages.add(R.drawable.ic_main_banner_4)
        if (!event.vip) {
            bannerImages.add(R.drawable.ic_main_banner_5)
            // Without VIP, an ad load is queued for the next onResume.
            adPending = true
        } else {
            // A VIP user whose server time is at or before the stored due time (0 when unset) and
            // whose isVip is false still gets slide 5. For example, with a due time of 1000 and a
            // server time of 900, the slide is shown.
            if (ServerTimeHolder.getTimeMillis() <= (MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long) &&
                !VipDialogManager.isVip
            ) {
                bannerImages.add(R.drawable.ic_main_banner_5)
            }
            // With VIP, any feed ad views already loaded are removed.
            mDataBinding.mustAdFl.removeAllViews()
        }

        // Recreates the adapter over the refilled list.
        initBanner()
    }

}
