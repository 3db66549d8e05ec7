/*
 * Handles a tap on one of three lists in AddCity1Activity, and the list is picked by the position
 * stored at construction. A value of 0 reads the city adapter, 1 reads the province adapter, and
 * any other value reads the search adapter. The tapped row is taken from that adapter by the index
 * onItemClick receives. Cities go to CityRepository.select, and provinces open AddCity2Activity
 * through its launcher. Rows of any other type are ignored.
 */
package app.ui.actions;

import android.view.View;

import city.CityRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.hidden.ui.AddCity1Activity;
import com.ralterix.hidden.ui.AddCity2Activity;
import com.ralterix.hidden.utils.weather.City;
import com.ralterix.hidden.utils.weather.Province;

import java.util.List;

public final class AddCity1ItemClickListener implements OnItemClickListener {
    public final AddCity1Activity activity;
    /**
     * Picks which list this listener serves, not which row was tapped; the row index comes from
     * the position parameter of onItemClick.
     */
    public final int position;
    public AddCity1ItemClickListener(AddCity1Activity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Switches on the field, while the parameter of the same name is what indexes the rows.
        switch (this.position) {
            case (0): {
                List<?> rows = activity.cityAdapter.getData();
                Object row = rows.get(position);
                if (row instanceof City) {
                    CityRepository.select((City) row);
                }
            }
            break;
            case (1): {
                List<?> rows = activity.provinceAdapter.getData();
                Object row = rows.get(position);
                if (row instanceof Province) {
                    AddCity2Activity.launcher.startActivity(activity, (Province) row);
                }
            }
            break;
            // Every value except 0 and 1, for example 2, lands here and reads the search results
            // list.
            default: {
                List<?> rows = activity.searchCityAdapter.getData();
                Object row = rows.get(position);
                if (row instanceof City) {
                    CityRepository.select((City) row);
                }
            }
            break;
        }
    }
}
