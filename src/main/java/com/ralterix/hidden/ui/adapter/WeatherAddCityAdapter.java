/*
 * Binds a single title text per row for a list whose items may be either Province or City objects,
 * so one adapter can show both levels.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cskskj.khide.R;
import com.ralterix.hidden.utils.weather.City;
import com.ralterix.hidden.utils.weather.Province;

public final class WeatherAddCityAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public WeatherAddCityAdapter() {
        super(R.layout.item_weather_add_city, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        TextView tvTitle = (TextView) helper.getViewOrNull(R.id.must_title_tv);
        if (tvTitle != null) {
            // Any item that is neither a Province nor a City shows this placeholder.
            String name = "未知";
            if (item instanceof Province) {
                name = ((Province) item).getName();
            } else if (item instanceof City) {
                name = ((City) item).getName();
            }
            tvTitle.setText(name);
        }

    }

}
