/*
 * Binds one holiday row. For each item the list shows, the adapter inflates the item layout and
 * copies five text fields from the model into their views.
 */
package com.ralterix.android.tools.calendar;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.PublicVacationChildModel;

public final class PublicVacationChildAdapter extends BaseQuickAdapter<PublicVacationChildModel, BaseViewHolder> {
    /**
     * Passing null as the initial data makes BaseQuickAdapter start with an empty list, so rows
     * appear only once data is supplied to the adapter.
     */
    public PublicVacationChildAdapter() {
        super(R.layout.item_public_vacation_child,null);
    }

    @Override
    public final void convert(BaseViewHolder holder, PublicVacationChildModel item) {
        TextView dateTv = holder.getView(R.id.must_month_tv);
        TextView dayTv = holder.getView(R.id.must_day_tv);
        TextView nameTv = holder.getView(R.id.must_name_tv);
        TextView lunarTv = holder.getView(R.id.must_date_tv);
        TextView afterDaysTv = holder.getView(R.id.must_a_few_days_tv);
        dateTv.setText(item.getMonth());
        dayTv.setText(item.getDay());
        nameTv.setText(item.getName());
        lunarTv.setText(item.getLunar());
        afterDaysTv.setText(item.getAFewDay());
    }
}
