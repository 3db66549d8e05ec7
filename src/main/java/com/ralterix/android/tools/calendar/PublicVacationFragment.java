/*
 * Shows the public holiday list in a vertical RecyclerView. initData starts a SolarTermLoader
 * coroutine with the view model, and initObserver passes changes of festivalData to a dispatch
 * function bound to this fragment. initView attaches the lazily built adapter.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cskskj.khide.R;
import com.ralterix.android.tools.base.BaseFragment;

import kotlin.LazyKt;

import app.core.CoroutineUtils;
import app.calendar.AdapterFactory;
import app.calendar.FunctionObserver;
import app.calendar.SolarTermLoaderKt;
import app.registry.DispatchFunction;

import kotlin.Lazy;

public final class PublicVacationFragment extends BaseFragment<FestivalAndSolarTermViewModel> {
    /**
     * Built on the first getValue, which happens in initView; later calls reuse the same instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.PUBLIC_VACATION_FACTORY);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_public_vacation;
    }

    @Override
    public final void initData() {
        FestivalAndSolarTermViewModel viewModel = (FestivalAndSolarTermViewModel) getViewModel();
        // Runs in viewModelScope, so the loader is cancelled when the view model is cleared, not
        // when this fragment's view goes away.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, cont) -> SolarTermLoaderKt.SolarTermLoader((kotlinx.coroutines.CoroutineScope) scope, viewModel, (kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public final void initObserver() {
        ((FestivalAndSolarTermViewModel) getViewModel()).festivalData.observe(this, new FunctionObserver(new DispatchFunction(this, 10), 3));
    }

    @Override
    public final void initView() {
        View view = requireView().findViewById(R.id.must_recycle_view);
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((PublicVacationAdapter) adapter$delegate.getValue());
    }
}
