// Stand-in for Android-PickerView wheelview (com.contrarywind): not served by any registry; only the members this app calls.
package com.contrarywind.listener;

/**
 * Told of the index a wheel settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
