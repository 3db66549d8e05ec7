/*
 * Colors a span builder red; RED is a shared instance.
 */
package app.calendar

import android.graphics.Color
import spans.SpanBuilder

class RedSpanStyler: (SpanBuilder) -> Unit {

    override fun invoke(span: SpanBuilder) {
        val color = try {
            Color.parseColor("#F30213")
        } catch (e: Exception) {
            // Falls back to white if the color string fails to parse.
            Color.WHITE
        }
        span.color = color
    }

    companion object {
        @JvmField
        val RED: RedSpanStyler = RedSpanStyler()
    }
}
