// Stand-in for Android-PickerView wheelview (com.contrarywind): not served by any registry; only the members this app calls.
package com.contrarywind.adapter;

/**
 * The items a wheel shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
