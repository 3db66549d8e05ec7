/*
 * Binds each UpcomingFestivals item to the item_festival layout, writing its month, day of month,
 * festival, data and day difference into five text views.
 */
package com.ralterix.android.tools.calendar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.UpcomingFestivals;

public final class FestivalAdapter extends BaseQuickAdapter<UpcomingFestivals, BaseViewHolder> {
    /**
     * Passing null data starts the adapter with an empty list.
     */
    protected FestivalAdapter() {
        super(R.layout.item_festival, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, UpcomingFestivals item) {
        UpcomingFestivals upcomingFestivals = (UpcomingFestivals)item;
        holder.setText(R.id.must_month_tv,upcomingFestivals.getMonth());
        holder.setText(R.id.must_day_of_month_tv,upcomingFestivals.getDayOfMonth());
        holder.setText(R.id.must_festival_tv,upcomingFestivals.getFestival());
        holder.setText(R.id.must_data_tv,upcomingFestivals.getData());
        // A suffix character is appended to the day difference, so 3 is shown as 3 followed by
        // that character.
        holder.setText(R.id.must_differ_day_tv, upcomingFestivals.getDifferDay() + "天");
    }
}
