/*
 * Shows one row per PublicVacationModel: a year label above a nested RecyclerView whose
 * PublicVacationChildAdapter lists that year's entries. The nested list is configured once per
 * view holder; after that, rebinding only replaces its data.
 */
package com.ralterix.android.tools.calendar;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.DispatchTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.PublicVacationModel;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class PublicVacationAdapter extends BaseQuickAdapter<PublicVacationModel, BaseViewHolder> {
    public PublicVacationAdapter() {
        super(R.layout.item_public_vacation,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, PublicVacationModel o) {
        PublicVacationModel item = (PublicVacationModel) o;
        TextView yearTextView = (TextView) holder.getView(R.id.must_year_tv);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.must_recycle_view);
        yearTextView.setText(item.getYear());
        // A missing layout manager marks a holder bound for the first time. Recycled holders skip
        // this setup and keep their child adapter.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager template = (LinearLayoutManager) layoutManagerLazy.getValue();
            // A LayoutManager can belong to only one RecyclerView, so each row gets a new one that
            // copies the shared template's orientation and reverse flag.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    template.getOrientation(), template.getReverseLayout()));
            recyclerView.setAdapter(new PublicVacationChildAdapter());
        }
        PublicVacationChildAdapter childAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof PublicVacationChildAdapter) {
            childAdapter = (PublicVacationChildAdapter) adapter;
        }
        // If the nested adapter is not a PublicVacationChildAdapter, the row keeps its old list.
        if (childAdapter != null) {
            childAdapter.setList(item.getList());
        }
    }

    public final Lazy layoutManagerLazy = LazyKt.lazy(new DispatchTask(this,7));
}
