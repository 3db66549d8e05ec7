// Stand-in for AndroidPicker wheelpicker (com.github.gzuliyujiang.wheelpicker): not served by any registry; only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Told of every date the wheels settle on.
 */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
