/*
 * Shows solar terms in a vertical staggered grid with coloured dividers. initData runs an
 * AlmanacLoader coroutine in the view model's scope, and initObserver sends solarTermData changes
 * to a dispatch function bound to this fragment. initView builds the grid, configures its divider
 * decoration and attaches the lazily created adapter.
 */
package com.ralterix.android.tools.calendar;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cskskj.khide.R;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.common.GridDividerItemDecoration;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.core.CoroutineUtils;
import app.calendar.AdapterFactory;
import app.calendar.AlmanacLoaderKt;
import app.calendar.DividerSizeProvider;
import app.calendar.FunctionObserver;
import app.registry.DispatchFunction;

public final class SolarTermFragment extends BaseFragment<FestivalAndSolarTermViewModel> {
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.SOLAR_TERM_FACTORY);
    /**
     * Gap sizes come from lazy providers and are read once, in initView.
     */
    public final Lazy spacing$delegate = LazyKt.lazy(new DividerSizeProvider(this, 1));
    public final Lazy edgeSpacing$delegate = LazyKt.lazy(new DividerSizeProvider(this, 0));

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_solarterm;
    }

    @Override
    public final void initData() {
        FestivalAndSolarTermViewModel viewModel = (FestivalAndSolarTermViewModel) getViewModel();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, cont) -> AlmanacLoaderKt.AlmanacLoader((kotlinx.coroutines.CoroutineScope) scope, viewModel, (kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public final void initObserver() {
        ((FestivalAndSolarTermViewModel) getViewModel()).solarTermData.observe(this, new FunctionObserver(new DispatchFunction(this, 11), 4));
    }

    @Override
    public final void initView() {
        View view = requireView().findViewById(R.id.must_recycle_view);
        RecyclerView recyclerView = (RecyclerView) view;
        Bundle arguments = getArguments();
        // The default of 3 applies only when there is no arguments bundle. A bundle that lacks
        // SPAN_COUNT makes getInt return 0, so callers that pass arguments must set this key.
        int spanCount = arguments != null ? arguments.getInt("SPAN_COUNT") : 3;
        // Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so spanCount is the number of
        // columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, 1));
        int spacing = ((Number) spacing$delegate.getValue()).intValue();
        int edgeSpacing = ((Number) edgeSpacing$delegate.getValue()).intValue();
        int color = ContextCompat.getColor(requireContext(), R.color.color_solar_term_divider);
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration();
        gridDividerItemDecoration.drawLeftEdges = Boolean.FALSE;
        gridDividerItemDecoration.spacing = spacing;
        gridDividerItemDecoration.edgeSpacing = edgeSpacing;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The decoration holds this same Paint object, so setting
        // the colour after the assignment still takes effect.
        Paint paint = new Paint(1);
        gridDividerItemDecoration.dividerPaint = paint;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The decoration is fully configured before it is added, so the first layout pass already
        // draws dividers with these sizes.
        recyclerView.addItemDecoration(gridDividerItemDecoration);
        recyclerView.setAdapter((SolarTermAdapter) adapter$delegate.getValue());
    }
}
