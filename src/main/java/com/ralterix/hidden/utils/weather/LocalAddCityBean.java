/*
 * Stores City entries in list order. Searches and removals through the Object signatures act only
 * on City arguments, and anything else, null included, returns false or -1 at once.
 */
package com.ralterix.hidden.utils.weather;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LocalAddCityBean extends ArrayList<City> {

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
     * Delegates to removeAt, which drops the element at index i and shifts later ones left.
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
        return o instanceof City ? this.indexOf((City)o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof City ? this.lastIndexOf((City)o) : -1;
    }

    public boolean remove(City e) {
        // Because super is called, this reaches ArrayList.remove(Object) and cannot recurse into
        // the final override below.
        return super.remove(e);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof City ? this.remove((City)o) : false;
    }
}
