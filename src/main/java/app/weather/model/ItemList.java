package app.weather.model;

import com.ralterix.android.tools.network.model.SwitchAfterHoliday;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    /**
     * items holds the holidays. Nothing here keeps index within its bounds.
     */
    public final List<SwitchAfterHoliday> items = new ArrayList<>();
    public int index;
}
