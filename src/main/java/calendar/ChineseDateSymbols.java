/*
 * DateFormatter subclass whose year, month and day texts each come from a_2.r. It passes a_2.r a
 * new StringBuilder, the parent's text and the character 年, 月 or 日 respectively. The int
 * constructor argument goes unchanged to DateFormatter.
 */
package calendar;

import dateformat.DateFormatter;

public final class ChineseDateSymbols extends DateFormatter {
    @Override
    public final String monthText(int i) {
        return androidx.compose.foundation.text.a_2.r(new StringBuilder(), super.monthText(i), "月");
    }

    @Override
    public final String dayText(int i) {
        return androidx.compose.foundation.text.a_2.r(new StringBuilder(), super.dayText(i), "日");
    }

    public ChineseDateSymbols(int i) {
        super(i);
    }

    @Override
    public final String yearText(int i) {
        return androidx.compose.foundation.text.a_2.r(new StringBuilder(), super.yearText(i), "年");
    }
}
