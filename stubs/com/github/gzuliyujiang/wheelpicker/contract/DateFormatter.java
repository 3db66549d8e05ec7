// Stand-in for AndroidPicker wheelpicker (com.github.gzuliyujiang.wheelpicker): not served by any registry; only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Text shown for each wheel value (the label is appended after it).
 */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
