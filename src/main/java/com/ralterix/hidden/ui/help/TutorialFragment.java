/*
 * Shows the tutorial overview as a paged grid. The adapter is created once per fragment instance,
 * while the view-bound parts are rebuilt in onViewCreated. That method sets the title to the app
 * name plus a fixed suffix, attaches a PagerGridLayoutManager and the adapter (with an empty-state
 * view) to the RecyclerView, and connects the dots indicator through a TutorialPager that shares
 * the same layout manager. initData starts a lifecycle-scoped coroutine that runs
 * TutorialLoadLauncher with this fragment. onCreateView must store the binding before
 * onViewCreated reads it.
 */
package com.ralterix.hidden.ui.help;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import app.core.CoroutineUtils;
import app.ui.help.TutorialLoadLauncher;
import tutorial.TutorialPager;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentTutorialBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.TutorialAdapter;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ui.widget.EmptyStateView;

public final class TutorialFragment extends BaseFragment {
    public TutorialFragment( ) {
        // As in the detail page, the view model is built lazily through the loader task and the
        // factory lambda, with no locking, on first access.
        final AddApplicationLoadTask addApplicationLoadTask = new AddApplicationLoadTask(this, 7);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, addApplicationLoadTask, 5));
        // Because the adapter lives as long as the fragment instance, it keeps its items when the
        // view is recreated, and onViewCreated reattaches it to each new RecyclerView.
        adapter = new TutorialAdapter();
    }

    public static final int DEFAULT_TYPE = 0;

    public final Lazy viewModel;
    public final TutorialAdapter adapter;
    public FragmentTutorialBinding binding;
    @Override
    public final void initData() {
        // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed. Its body hands the continuation to a new TutorialLoadLauncher for
        // this fragment.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineUtils.launch(lifecycleScope, null, 0, (scope, cont) -> new TutorialLoadLauncher(this).invoke((kotlin.coroutines.Continuation) cont), 3);
    }

    public String courseType = "COURSE";


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        // id follows the view being checked, so a failure reports the first missing child by its
        // resource name.
        int id = R.id.must_dots_indicator;
        // Every required child view is looked up; a missing one leaves the block with its id.
        lookup: {
            DotsIndicator mustDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, id);
            if (mustDotsIndicator == null) { break lookup; }

            id = R.id.must_next_any;
            ImageView mustNextAny = (ImageView) ViewBindings.findChildViewById(view, id);
            if (mustNextAny == null) { break lookup; }

            id = R.id.must_previous_any;
            ImageView mustPreviousAny = (ImageView) ViewBindings.findChildViewById(view, id);
            if (mustPreviousAny == null) { break lookup; }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (mustRecyclerView == null) { break lookup; }

            id = R.id.must_title_tv;
            TextView mustTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (mustTitleTv == null) { break lookup; }

            // The previous and next arrows must be present, but the binding keeps only the
            // indicator, the list and the title.
            binding = new FragmentTutorialBinding((ConstraintLayout) view, mustDotsIndicator, mustRecyclerView, mustTitleTv);

            return binding.getRoot();
        }
        // Reached only by a break, so id is the missing child's id, for example must_recycler_view
        // if that lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTutorialBinding mDataBinding = binding;
        // A null binding at this point means onCreateView did not complete, and the Kotlin
        // uninitialized-property exception is thrown.
        if (mDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // If app_name resolves to "Hide", the title becomes "Hide使用教程", with the suffix appended
        // and no separator.
        StringBuilder sb = new StringBuilder();
        Resources resources = getResources();
        int id = R.string.app_name;
        sb.append(resources.getString(id));
        sb.append("使用教程");
        String str = sb.toString();


        TextView titleView = mDataBinding.mustTitleTv;
        titleView.setText(str);
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager();
        pagerGridLayoutManager.w = true;

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        EmptyStateView emptyView = new EmptyStateView(requireContext);
        // BaseQuickAdapter shows this view whenever its data list is empty; the text asks the user
        // to check the network and retry.
        emptyView.setEmptyText("暂无网络，请检查后重试");
        BaseQuickAdapter baseQuickAdapter = adapter;
        baseQuickAdapter.setEmptyView(emptyView);

        FragmentTutorialBinding mDataBinding3 = binding;
        if (mDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = mDataBinding3.mustRecyclerView;
        // The layout manager is attached before the adapter, and the same instance is passed to
        // the pager below.
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        recyclerView.setAdapter(baseQuickAdapter);



        FragmentTutorialBinding mDataBinding4 = binding;
        if (mDataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // TutorialPager receives the same layout manager the list uses, together with this
        // fragment, and the indicator is bound to that pager.
        TutorialPager tutorialPager = new TutorialPager(pagerGridLayoutManager, this);
        mDataBinding4.mustDotsIndicator.setPager(tutorialPager);
    }

}
