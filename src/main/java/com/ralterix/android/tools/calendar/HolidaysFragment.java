/*
 * Shows a holiday list backed by a lazily created HolidaysAdapter. observeData registers a
 * FunctionObserver on the view model's holidayData. loadData runs FestivalLoader in viewModelScope
 * with that scope and the view model, so clearing the view model cancels the load.
 */
package com.ralterix.android.tools.calendar;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.AdapterFactory;
import app.calendar.FestivalLoaderKt;
import app.calendar.FunctionObserver;
import app.core.CoroutineUtils;
import app.registry.DispatchFunction;

import com.cskskj.khide.R;
import com.cssq.tools.adapter.HolidaysAdapter;
import com.ralterix.android.tools.base.BaseFragment;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class HolidaysFragment extends BaseFragment<FestivalAndSolarTermViewModel> {

    /**
     * The adapter is built on the first getValue call, which happens in initView. The factory must
     * produce a HolidaysAdapter, or the cast there fails.
     */
    public final Lazy holidaysAdapter = LazyKt.lazy(AdapterFactory.HOLIDAYS_FACTORY);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_holiday;
    }

    @Override
    public final void observeData() {
        ((FestivalAndSolarTermViewModel)getViewModel()).holidayData.observe(
                this,
                new FunctionObserver(new DispatchFunction(this,9), 2)
        );
    }

    public static final int defaultCode = 0;

    @Override
    public final void initView() {
        View view = this.requireView().findViewById(R.id.must_recycle_view);
        RecyclerView recyclerView = (RecyclerView) view;
        // A vertical linear layout. requireView and requireContext throw if the fragment is not
        // attached or has no view.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter((HolidaysAdapter) this.holidaysAdapter.getValue());

    }

    @Override
    public final void loadData() {
        FestivalAndSolarTermViewModel model = (FestivalAndSolarTermViewModel)this.getViewModel();

        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, (scope, cont) -> FestivalLoaderKt.FestivalLoader((kotlinx.coroutines.CoroutineScope) scope, model, (kotlin.coroutines.Continuation) cont), 3);
    }


}
