/*
 * Fills one holiday row of the nested list, copying a HolidaysChildModel's month-day, weekday,
 * name and content strings into four TextViews of item_holidays_child.
 */
package com.cssq.tools.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.android.tools.network.model.HolidaysChildModel;

/**
 * One row per holiday: date, weekday, name and the styled detail text.
 */
public final class HolidaysChildAdapter extends BaseQuickAdapter<HolidaysChildModel, BaseViewHolder> {
    /**
     * Null data means the adapter starts with no rows until a list is set.
     */
    public HolidaysChildAdapter() {
        super(R.layout.item_holidays_child, null);
    }

    /**
     * Runs on every bind, including for recycled holders, so all four views are overwritten and no
     * text from an earlier holiday remains.
     */
    @Override
    public final void convert(BaseViewHolder holder, HolidaysChildModel item) {
        TextView dateTv = holder.getView(R.id.must_date_tv);
        TextView weekTv = holder.getView(R.id.must_week_tv);
        TextView nameTv = holder.getView(R.id.must_name_tv);
        TextView contentTv = holder.getView(R.id.must_content_tv);
        dateTv.setText(item.getMonthDay());
        weekTv.setText(item.getWeek());
        nameTv.setText(item.getName());
        contentTv.setText(item.getContent());
    }
}
