package app.weather.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    /**
     * items is a raw list. Nothing here keeps index within its bounds.
     */
    public final List items = new ArrayList();
    public int index;
}
