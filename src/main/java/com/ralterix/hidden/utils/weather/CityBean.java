/*
 * Holds a list of Province entries with typed overloads for lookup and removal. The Object
 * overrides search only when the argument is a Province, and any other argument, null included,
 * yields false or -1 without touching the list. The typed overloads call super, so they reach
 * ArrayList directly and never loop back into the overrides.
 */
package com.ralterix.hidden.utils.weather;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CityBean extends ArrayList<com.ralterix.hidden.utils.weather.Province> {

    public boolean contains(com.ralterix.hidden.utils.weather.Province e) {
        return super.contains(e);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(com.ralterix.hidden.utils.weather.Province e) {
        return super.indexOf(e);
    }

    public int lastIndexOf(com.ralterix.hidden.utils.weather.Province e) {
        return super.lastIndexOf(e);
    }

    /**
     * Removes by position through removeAt, throwing IndexOutOfBoundsException for an index
     * outside 0 to size minus one.
     */
    public final com.ralterix.hidden.utils.weather.Province removeIndex(int i) {
        return this.removeAt(i);
    }

    public com.ralterix.hidden.utils.weather.Province removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof com.ralterix.hidden.utils.weather.Province ? this.contains((com.ralterix.hidden.utils.weather.Province)o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof com.ralterix.hidden.utils.weather.Province ? this.indexOf((com.ralterix.hidden.utils.weather.Province)o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof com.ralterix.hidden.utils.weather.Province ? this.lastIndexOf((com.ralterix.hidden.utils.weather.Province)o) : -1;
    }

    public boolean remove(com.ralterix.hidden.utils.weather.Province e) {
        // A Province argument selects ArrayList.remove(Object), so this removes by equality, not
        // by index.
        return super.remove(e);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof com.ralterix.hidden.utils.weather.Province ? this.remove((com.ralterix.hidden.utils.weather.Province)o) : false;
    }
}
