/*
 * Keeps a list of City entries. The Object overrides forward only City arguments to the typed
 * overloads and return false or -1 for anything else, null included, so a stored null is never
 * found.
 */
package com.ralterix.hidden.utils.weather;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class HotCityBean extends ArrayList<City> {

    public boolean contains(City e) {
        return super.contains(e);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(City e) {
        return super.indexOf(e);
    }

    public int lastIndexOf(City e) {
        return super.lastIndexOf(e);
    }

    /**
     * Same as removeAt: both remove by position and return the removed City.
     */
    public final City removeIndex(int i) {
        return this.removeAt(i);
    }

    public City removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof City ? this.contains((City)o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        // For a City argument this runs ArrayList's equals-based search through the typed
        // overload.
        return o instanceof City ? this.indexOf((City)o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof City ? this.lastIndexOf((City)o) : -1;
    }

    public boolean remove(City e) {
        return super.remove(e);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof City ? this.remove((City)o) : false;
    }
}
