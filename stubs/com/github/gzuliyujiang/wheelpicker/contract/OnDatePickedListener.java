// Stand-in for AndroidPicker wheelpicker (com.github.gzuliyujiang.wheelpicker): not served by any registry; only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Told of the date shown when the picker's confirm button is pressed.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
