/*
 * A serializable set of fixed titles, colors, a drawable, a layout and a priority for a traffic
 * screen. The two colors are parsed once in the constructor from hex strings.
 */
package app.calendar;

import android.graphics.Color;

import com.cskskj.khide.R;

import java.io.Serializable;

public final class TrafficRecordItem implements Serializable {

    public final String errorTitle = "联网异常";
    public final int errorColor;
    public final int errorIcon ;
    public final int infoColor;
    public final String conversionTitle = "流量换算";
    public final String faqTitle = "常见问题";
    public final int layoutRes = R.layout.activity_traffic_classroom;
    public final int priority = 1;

    public TrafficRecordItem() {

        // Both colors start at -1, which is opaque white as an ARGB int, and keep that value if
        // parsing throws.
        int infoColorValue = -1;
        int errorColorValue = -1;
        try {
            errorColorValue = Color.parseColor("#D60E0E");
        } catch (Exception unused) {
        }
        this.errorColor = errorColorValue;

        // This assignment sits between the two color parses, so each catch leaves only its own
        // color at the fallback.
        this.errorIcon = R.drawable.bg_traffic_record_less;
        try {
            infoColorValue = Color.parseColor("#00A0B2");
        } catch (Exception unused2) {
        }

        this.infoColor = infoColorValue;
    }
}
