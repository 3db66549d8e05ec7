/*
 * Binds each HolidaysModel to a row with a year label above a nested RecyclerView. convert sets
 * the year and then hands that year's list to the row's HolidaysChildAdapter. The first time a
 * row's nested view is bound, it also gets a new LinearLayoutManager and a new
 * HolidaysChildAdapter.
 */
package com.cssq.tools.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.DispatchTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.HolidaysModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One row per year: the year title over a nested list of that year's holidays.
 */
public final class HolidaysAdapter extends BaseQuickAdapter<HolidaysModel, BaseViewHolder> {
    /**
     * Null data means the adapter starts with no rows until a list is set.
     */
    public HolidaysAdapter() {
        super(R.layout.item_holidays, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, HolidaysModel item) {
        TextView yearTextView = (TextView) holder.getView(R.id.must_year_tv);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.must_recycle_view);
        yearTextView.setText(item.getYear());
        // A recycled holder keeps its nested list, so setup runs only on the first bind.
        if (recyclerView.getLayoutManager() == null) {
            // With nested scrolling off, the inner list does not take scroll gestures away from
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // The lazily created manager is only a template whose orientation and reverse flag are
            // copied, because one LayoutManager cannot be attached to two RecyclerViews at once.
            LinearLayoutManager template = (LinearLayoutManager) layoutManagerLazy.getValue();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), template.getOrientation(), template.getReverseLayout()));
            recyclerView.setAdapter(new HolidaysChildAdapter());
        }
        // The adapter is read back from the view rather than kept in a field, so each holder
        // updates its own child adapter.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HolidaysChildAdapter) {
            ((HolidaysChildAdapter) adapter).setList(item.getList());
        }
    }

    /**
     * One instance is shared by every row and is created on the first bind that needs the
     * template.
     */
    public final Lazy layoutManagerLazy = LazyKt.lazy(new DispatchTask(this, 1));
}
