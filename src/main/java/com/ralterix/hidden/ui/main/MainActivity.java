/*
 * Hosts the app's main screen: a ViewPager2 with swiping turned off, whose pages are a fixed list
 * of fragments chosen through a hand-built bottom tab row. onCreate inflates and checks the layout
 * and starts background coroutines. It then builds parallel icon, title and fragment lists, with
 * three or four entries depending on a feature flag, and makes one tab view per fragment. Next it
 * wires the pager's adapter and page callback, runs a startup step chain, and registers for
 * EventBus events and process lifecycle changes. Tab changes from taps, events, resume or loss of
 * VIP may call AdLoader.showInsertAd, gated per position by the shownTabs map of the tab-switch ad
 * view model; onDestroy undoes the registrations.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.hidden.actions.AddAppClick;
import app.hidden.actions.ClickHandler;
import app.hidden.actions.MainActivityInitializer;
import app.hidden.actions.MainResetTask;
import app.hidden.actions.MainUserLoader;

import app.ads2.AdLoader;

import app.config.AppConfig;

import kotlin.collections.builders.ListBuilder;

import com.allen.library.shape.ShapeFrameLayout;
import com.cskskj.khide.R;
import com.pelsavel.android.me.repository.localcache.AdLocalCache;
import com.ralterix.hidden.databinding.ActivityMainBinding;
import com.ralterix.hidden.ui.BaseActivity;
import com.ralterix.hidden.utils.MyLifecycleObserver;

import companion.CompanionObject;

import org.koin.core.component.KoinComponent;

import app.core.CoroutineUtils;

import kotlin.LazyKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.MainJumpEvent;
import events.MainTabEvent;
import events.VipChangeEvent;

import app.dialog3.AppLockUtils;
import app.dialog3.BackgroundTaskCoroutine;
import app.dialog3.FeatureFlags;
import app.dialog3.ServerTimeHolder;
import app.dialog3.VipSingletonAction;



import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import org.greenrobot.eventbus.ThreadMode;

import app.network.call.ServiceResolver;

import startup.PrivacyAgreementStep;
import startup.StartupCallback;
import startup.StartupChain;
import startup.StartupHost;
import startup.StartupStep;
import startup.StartupStepHandler;

import kotlin.collections.CollectionsKt;

import app.view.ViewUtils;

import app.ui.actions.ViewModelFactory;

public final class MainActivity extends BaseActivity implements StartupHost, KoinComponent {

    /**
     * Static weak handle to the live instance, so code outside the instance can reach it without
     * keeping it from being collected. It is set in onCreate, and onDestroy clears it and sets it
     * to null, so readers must expect null.
     */
    public static WeakReference<MainActivity> activityRef;
    public static final CompanionObject Companion = new CompanionObject(26, 0);
    public ActivityMainBinding mDataBinding;
    /**
     * Parallel lists indexed by tab position: entry i of the icon, title and fragment lists all
     * describe tab i, so the three must have the same length. All three are assigned in onCreate,
     * and any read before that throws an uninitialized-property exception.
     */
    public ArrayList<Integer> mTabIconResIds;
    public ArrayList<String> mTabTitles;
    public ArrayList<Fragment> mTabFragments;
    /**
     * Observer attached to the process-wide lifecycle in onCreate and detached in onDestroy; it
     * holds the application context, not the activity.
     */
    public MyLifecycleObserver mMyLifecycleObserver;
    /**
     * Lazily created view model whose shownTabs map decides, per pager position, whether a tab
     * change offers an ad; see getTabSwitchAdViewModel.
     */
    public final Lazy tabSwitchAdViewModel$delegate;
    public final Lazy secondaryLazy$delegate;
    public final Lazy appConfig$delegate;

    /**
     * Builds the lazily resolved dependencies. The view-model lazies use NONE mode, which does no
     * locking, so they must be read from a single thread. The ones built through ServiceResolver
     * use SYNCHRONIZED mode, which is safe to read from any thread.
     */
    public MainActivity() {
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        tabSwitchAdViewModel$delegate = LazyKt.lazy(noneMode, new ViewModelFactory(this, 9));
        secondaryLazy$delegate = LazyKt.lazy(noneMode, new ViewModelFactory(this, 10));
        LazyKt.lazy(noneMode, new ViewModelFactory(this, 11));
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        appConfig$delegate = LazyKt.lazy(synchronizedMode, new ServiceResolver(this, 27));
        LazyKt.lazy(synchronizedMode, new ServiceResolver(this, 28));
    }

    /**
     * Returns the process-wide Koin container, so every lookup made through this KoinComponent
     * goes to the globally started instance; GlobalContext.get() throws if Koin has not been
     * started.
     */
    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final boolean shouldShowAd() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the static reference points at this instance even when the activity is
        // recreated and an older instance was destroyed.
        activityRef = new WeakReference<>(this);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id currently being checked. When a lookup returns null, the
        // throw at the end of the method names exactly that view; for example, if must_tab_ll is
        // absent, missingId has just been set to it, and the error reports its resource name.
        int missingId = R.id.line;
        View lineView = ViewBindings.findChildViewById(root, R.id.line);
        if (lineView != null) {
            missingId = R.id.must_add_any;
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.must_add_any)) != null) {
                missingId = R.id.must_bottom_tob_cl;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.must_bottom_tob_cl)) != null) {
                    missingId = R.id.must_tab_ll;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.must_tab_ll);
                    if (linearLayout != null) {
                        missingId = R.id.must_view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.must_view_pager);
                        if (viewPager2 != null) {
                            missingId = R.id.view1;
                            if (((ShapeFrameLayout) ViewBindings.findChildViewById(root, R.id.view1)) != null) {
                                // All six required views exist at this point. Only the root, the
                                // separator line, the tab row and the pager are kept in the
                                // binding; the other checked views are reached later by id when
                                // needed.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                this.mDataBinding = new ActivityMainBinding(rootLayout, lineView, linearLayout, viewPager2);
                                setContentView(rootLayout);
                                Lazy lazyValue = ServerTimeHolder.lazyInstance;
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
                                // The scope is stored in a static field, so ServerTimeHolder work
                                // launched through it is tied to this activity's lifecycle scope.
                                // That scope is cancelled when the activity reaches DESTROYED.
                                ServerTimeHolder.scope = scope;
                                VipSingletonAction vipSingletonAction = VipSingletonAction.INSTANCE;
                                // Both background jobs run in this activity's lifecycle scope, so
                                // they are cancelled with it and can never outlive the screen.
                                CoroutineUtils.launch(scope, null, 0, new BackgroundTaskCoroutine(vipSingletonAction, null), 3);
                                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MainUserLoader(this, null), 3);
                                // The flag is read three times, once each for icons, titles and
                                // fragments. The three lists only line up if it returns the same
                                // value on every call. With the flag on there are three tabs; with
                                // it off there are four, and the extra second entry is the
                                // ic_tab_privacy icon, the second title and ThemeFragment.
                                if (FeatureFlags.isFlag003Enabled()) {
                                    this.mTabIconResIds = CollectionsKt.arrayListOf(new Integer[]{
                                            Integer.valueOf(R.drawable.ic_tab_main),
                                            Integer.valueOf(R.drawable.ic_tab_tutorial),
                                            Integer.valueOf(R.drawable.ic_tab_my)});
                                } else {
                                    this.mTabIconResIds = CollectionsKt.arrayListOf(new Integer[]{
                                            Integer.valueOf(R.drawable.ic_tab_main),
                                            Integer.valueOf(R.drawable.ic_tab_privacy),
                                            Integer.valueOf(R.drawable.ic_tab_tutorial),
                                            Integer.valueOf(R.drawable.ic_tab_my)});
                                }
                                if (FeatureFlags.isFlag003Enabled()) {
                                    this.mTabTitles = CollectionsKt.arrayListOf(new String[]{"主页", "日记", "设置"});
                                } else {
                                    this.mTabTitles = CollectionsKt.arrayListOf(new String[]{"主页", "主题", "日记", "设置"});
                                }
                                ArrayList<Fragment> fragmentList;
                                // Each page fragment is created exactly once here, with an empty
                                // argument bundle, and kept for the activity's lifetime; the
                                // adapter only hands out these instances.
                                if (FeatureFlags.isFlag003Enabled()) {
                                    Fragment[] fragmentArr = new Fragment[3];
                                    int mainDefault = KhideMainFragment.DEFAULT_INDEX;
                                    Bundle mainArgs = new Bundle();
                                    KhideMainFragment khideMainFragment = new KhideMainFragment();
                                    khideMainFragment.setArguments(mainArgs);
                                    fragmentArr[0] = khideMainFragment;
                                    fragmentArr[1] = new NoteFragment();
                                    int myDefault = MyFragment.DEFAULT_COUNT;
                                    Bundle myArgs = new Bundle();
                                    MyFragment myFragment = new MyFragment();
                                    myFragment.setArguments(myArgs);
                                    fragmentArr[2] = myFragment;
                                    fragmentList = CollectionsKt.arrayListOf(fragmentArr);
                                } else {
                                    Fragment[] fragmentArr2 = new Fragment[4];
                                    int mainDefault = KhideMainFragment.DEFAULT_INDEX;
                                    Bundle mainArgs = new Bundle();
                                    KhideMainFragment khideMainFragment2 = new KhideMainFragment();
                                    khideMainFragment2.setArguments(mainArgs);
                                    fragmentArr2[0] = khideMainFragment2;
                                    int themeDefault = ThemeFragment.INDEX_DEFAULT;
                                    Bundle themeArgs = new Bundle();
                                    ThemeFragment themeFragment = new ThemeFragment();
                                    themeFragment.setArguments(themeArgs);
                                    fragmentArr2[1] = themeFragment;
                                    fragmentArr2[2] = new NoteFragment();
                                    int myDefault = MyFragment.DEFAULT_COUNT;
                                    Bundle myArgs = new Bundle();
                                    MyFragment myFragment2 = new MyFragment();
                                    myFragment2.setArguments(myArgs);
                                    fragmentArr2[3] = myFragment2;
                                    fragmentList = CollectionsKt.arrayListOf(fragmentArr2);
                                }
                                this.mTabFragments = fragmentList;
                                // Builds one tab view per fragment, walking the fragments with a
                                // running index so that the icon and title at the same index are
                                // used. The tab row therefore ends up with as many children as
                                // there are fragments, which updateTabSelection relies on when it
                                // calls getChildAt(index).
                                Iterator<Fragment> it = fragmentList.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    Fragment fragment = it.next();
                                    int nextIndex = index + 1;
                                    // index only goes negative after int overflow, which cannot
                                    // happen with three or four tabs; the check is the guard of an
                                    // indexed for-each loop.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    ActivityMainBinding binding = this.mDataBinding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                        throw null;
                                    }
                                    View tabView = LayoutInflater.from(this).inflate(R.layout.item_main_tab, null, false);
                                    int tabMissingId = R.id.must_icon_iv;
                                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(tabView, R.id.must_icon_iv);
                                    if (iconView != null) {
                                        tabMissingId = R.id.must_title_tv;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(tabView, R.id.must_title_tv);
                                        if (titleView != null) {
                                            View tabRoot = (ConstraintLayout) tabView;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabRoot, "getRoot(...)");
                                            // Width 0 with weight 1 and MATCH_PARENT (-1) height
                                            // makes every tab take an equal share of the row. With
                                            // four tabs, each gets a quarter of the width.
                                            tabRoot.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
                                            ArrayList<Integer> arrayList = this.mTabIconResIds;
                                            if (arrayList == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabIconResIds");
                                                throw null;
                                            }
                                            // Throws IndexOutOfBoundsException if the icon list is
                                            // shorter than the fragment list, which is why the
                                            // three lists must be built from the same flag value.
                                            Integer iconResId = arrayList.get(index);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconResId, "get(...)");
                                            iconView.setImageResource(iconResId.intValue());
                                            ArrayList<String> arrayList2 = this.mTabTitles;
                                            if (arrayList2 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabTitles");
                                                throw null;
                                            }
                                            titleView.setText(arrayList2.get(index));
                                            // Only tab 0 starts highlighted, matching the pager's
                                            // initial page 0; later highlighting is done by
                                            // updateTabSelection.
                                            if (index == 0) {
                                                iconView.setSelected(true);
                                                titleView.setSelected(true);
                                            }
                                            // The click handler captures this tab's fixed
                                            // position, so the index must not change after the tab
                                            // is added.
                                            tabRoot.setOnClickListener(new ClickHandler(this, index, 0));
                                            binding.tabLayout.addView(tabRoot);
                                            index = nextIndex;
                                            continue;
                                        }
                                    }
                                    // Reached only when a tab layout lacks its icon or title view;
                                    // tabMissingId names whichever lookup failed.
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(tabView.getResources().getResourceName(tabMissingId)));
                                }
                                ArrayList<Fragment> arrayList3 = this.mTabFragments;
                                if (arrayList3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                                    throw null;
                                }
                                // An offscreen limit equal to the page count keeps every page
                                // alive once it has been created, instead of recreating it when it
                                // is paged away. An empty list is skipped because ViewPager2
                                // rejects a limit of 0 with an IllegalArgumentException.
                                if (!arrayList3.isEmpty()) {
                                    ActivityMainBinding binding = this.mDataBinding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                        throw null;
                                    }
                                    ArrayList<Fragment> arrayList4 = this.mTabFragments;
                                    if (arrayList4 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                                        throw null;
                                    }
                                    binding.viewPager.setOffscreenPageLimit(arrayList4.size());
                                }
                                ActivityMainBinding binding = this.mDataBinding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                // The adapter must be set only after mTabFragments is assigned,
                                // because the adapter reads that list for its count and pages.
                                binding.viewPager.setAdapter(new MainActivity$initViews$3(this));
                                ActivityMainBinding binding2 = this.mDataBinding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                // With swiping off, pages change only through setCurrentItem calls
                                // from the tab row, switchTab or onMainJumpEvent.
                                binding2.viewPager.setUserInputEnabled(false);
                                ActivityMainBinding binding3 = this.mDataBinding;
                                if (binding3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                // Any page change, whatever its source, also updates the tab
                                // highlight through this callback.
                                binding3.viewPager.registerOnPageChangeCallback(new MainActivity$initViews$4(this));
                                ActivityMainBinding binding4 = this.mDataBinding;
                                if (binding4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                // The add button is looked up by id and only wired if found; its
                                // click goes to AddAppClick with this activity.
                                View viewFindViewById = binding4.rootView.findViewById(R.id.must_add_any);
                                if (viewFindViewById != null) {
                                    ViewUtils.setOnClick(viewFindViewById, new AddAppClick(this));
                                }
                                // shownTabs lookups elsewhere default to true for unknown
                                // positions, so storing false for position 0 stops the first tab
                                // from offering an ad until the entry is changed.
                                getTabSwitchAdViewModel().shownTabs.put(0, false);
                                // Two plain steps always run. The privacy agreement step and one
                                // more step are added only while AdLocalCache reports that the
                                // privacy agreement has not been accepted.
                                ListBuilder stepBuilder = new ListBuilder();
                                stepBuilder.add(new StartupStep(this));
                                stepBuilder.add(new StartupStep(this));
                                if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
                                    stepBuilder.add(new PrivacyAgreementStep(this, this, 0));
                                    stepBuilder.add(new StartupStep(this));
                                }
                                java.util.List steps = CollectionsKt.build(stepBuilder);
                                StartupChain startupChain = new StartupChain(steps, new StartupCallback(this, 1));
                                // Start the chain with its first enabled step, if any.
                                Iterator stepIterator = startupChain.steps.iterator();
                                Object candidate;
                                do {
                                    if (!stepIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = stepIterator.next();
                                } while (!((StartupStepHandler) candidate).isEnabled());
                                StartupStepHandler firstStep = (StartupStepHandler) candidate;
                                // current records the running step before execute is called. If no
                                // step is enabled, it becomes null and execute is skipped, so
                                // nothing in the chain runs from here.
                                startupChain.current = firstStep;
                                if (firstStep != null) {
                                    firstStep.execute(startupChain, null);
                                }
                                // EventBus.register throws if this subscriber is already
                                // registered, so the check guards against registering twice on the
                                // same instance.
                                if (!EventBus.getDefault().isRegistered(this)) {
                                    EventBus.getDefault().register(this);
                                }
                                Context applicationContext = getApplicationContext();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                // The observer gets the application context rather than the
                                // activity. It is added to ProcessLifecycleOwner, which tracks the
                                // whole app's foreground and background state, not this
                                // activity's.
                                this.mMyLifecycleObserver = new MyLifecycleObserver(applicationContext);
                                Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
                                MyLifecycleObserver myLifecycleObserver = this.mMyLifecycleObserver;
                                if (myLifecycleObserver == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMyLifecycleObserver");
                                    throw null;
                                }
                                lifecycle.addObserver(myLifecycleObserver);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six required main views is missing; missingId holds the id of
        // the lookup that failed.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops EventBus from delivering events to this instance while it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
        MyLifecycleObserver myLifecycleObserver = this.mMyLifecycleObserver;
        if (myLifecycleObserver == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMyLifecycleObserver");
            throw null;
        }
        // The observer must be removed here, because the process lifecycle outlives the activity
        // and would otherwise keep calling it.
        lifecycle.removeObserver(myLifecycleObserver);
        AppLockUtils.setActive(false);
        // Release the image loader's memory caches.
        com.bumptech.glide.Glide.get(this).clearMemory();
        // Launched into this activity's lifecycle scope just before super.onDestroy moves the
        // lifecycle to DESTROYED, the point at which that scope is cancelled.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MainActivityInitializer(this, null), 3);
        super.onDestroy();
        // The static reference is cleared after super.onDestroy, so it stays valid during the base
        // class's teardown and is null afterwards.
        WeakReference<MainActivity> weakReference = activityRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        activityRef = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMainJumpEvent(MainJumpEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        ActivityMainBinding binding = this.mDataBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewPager2 viewPager = binding.viewPager;
        int index = event.index;
        viewPager.setCurrentItem(index);
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.source, "main")) {
            ArrayList<Fragment> arrayList = this.mTabFragments;
            if (arrayList == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
                throw null;
            }
            // The ad is offered only when the jump comes from the "main" source and the target
            // page is a PrivacyFragment.
            if (arrayList.get(index) instanceof PrivacyFragment) {
                AdLoader.showInsertAd(this, null, null, 14);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMainTabEvent(MainTabEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        ActivityMainBinding binding = this.mDataBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View viewFindViewById = binding.rootView.findViewById(R.id.line);
        ActivityMainBinding binding2 = this.mDataBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View viewFindViewById2 = binding2.rootView.findViewById(R.id.must_bottom_tob_cl);
        if (event.hidden) {
            if (viewFindViewById != null) {
                ViewUtils.hide(viewFindViewById);
            }
            if (viewFindViewById2 != null) {
                ViewUtils.hide(viewFindViewById2);
            }
        } else {
            if (viewFindViewById != null) {
                ViewUtils.show(viewFindViewById);
            }
            if (viewFindViewById2 != null) {
                ViewUtils.show(viewFindViewById2);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppLockUtils.isActive() && !kotlin.jvm.internal.Intrinsics.areEqual(((AppConfig) this.appConfig$delegate.getValue()).getChannel(), "003")) {
            ActivityMainBinding binding = this.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            int currentItem = binding.viewPager.getCurrentItem();
            if (getTabSwitchAdViewModel().shownTabs.get(currentItem, true)) {
                AdLoader.showInsertAd(this, new MainResetTask(this, currentItem, 0), null, 10);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!event.isVip) {
            ActivityMainBinding binding = this.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            int currentItem = binding.viewPager.getCurrentItem();
            if (getTabSwitchAdViewModel().shownTabs.get(currentItem, true)) {
                // Each of the three ad paths passes a different final argument to MainResetTask: 0
                // from onResume, 1 here and 2 from switchTab.
                AdLoader.showInsertAd(this, new MainResetTask(this, currentItem, 1), null, 10);
            }
        }
    }

    /**
     * The view model is created on first call and the same instance is returned after that;
     * because the lazy uses NONE mode, call it only from the main thread.
     */
    public final TabSwitchInsertAdViewModel getTabSwitchAdViewModel() {
        return (TabSwitchInsertAdViewModel) this.tabSwitchAdViewModel$delegate.getValue();
    }

    /**
     * Selecting the tab that is already current returns early, so repeated taps neither move the
     * pager nor offer an ad again.
     */
    public final void switchTab(int position) {
        ActivityMainBinding binding = this.mDataBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        if (position == binding.viewPager.getCurrentItem()) {
            return;
        }
        ActivityMainBinding binding2 = this.mDataBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // false means the pager jumps without animation. The page callback will also call
        // updateTabSelection, but calling it twice with the same position leaves the same state.
        binding2.viewPager.setCurrentItem(position, false);
        updateTabSelection(position);
        if (getTabSwitchAdViewModel().shownTabs.get(position, true)) {
            AdLoader.showInsertAd(this, new MainResetTask(this, position, 2), null, 10);
        }
    }

    /**
     * Walks the fragment list to get the tab count and sets each tab child's icon and title
     * selected only when its index equals position. For example, with three tabs and position 2,
     * tabs 0 and 1 are cleared and tab 2 is selected; a position outside the range clears every
     * tab.
     */
    public final void updateTabSelection(int position) {
        ArrayList<Fragment> fragments = this.mTabFragments;
        if (fragments == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        int index = 0;
        for (Fragment fragment : fragments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ActivityMainBinding binding = this.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // Assumes the tab row has one child per fragment, in the same order. If there are
            // fewer children, getChildAt returns null and the next line throws.
            View childAt = binding.tabLayout.getChildAt(index);
            ImageView iconView = (ImageView) childAt.findViewById(R.id.must_icon_iv);
            TextView titleView = (TextView) childAt.findViewById(R.id.must_title_tv);
            // selected starts true and is set false when index differs from position, so it always
            // equals index == position.
            boolean selected = true;
            if (iconView != null) {
                iconView.setSelected(index == position);
            }
            if (titleView != null) {
                if (index != position) {
                    selected = false;
                }
                titleView.setSelected(selected);
            }
            index = nextIndex;
        }
    }
}
