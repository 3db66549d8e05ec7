/*
 * Lists cities by name and registers the delete control for child clicks, so taps on it reach the
 * adapter's child-click listener instead of the row click.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.hidden.utils.weather.City;

public final class ManagerCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public ManagerCityAdapter() {
        super(R.layout.item_manager_city, null);
        addChildClickViewIds(R.id.sll_delete);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, City bean) {
        TextView tv_city = baseViewHolder.getViewOrNull(R.id.tv_city);
        if (tv_city != null) {
            tv_city.setText(bean.getName());
        }
    }
}
