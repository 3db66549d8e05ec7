package spans

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Styled text built segment by segment. Each segment is a child builder holding its text and its
 * own colour/style; build() applies this builder's style over everything it holds.
 */
class SpanBuilder(private val parent: SpanBuilder?) : SpannableStringBuilder() {

    var text: CharSequence = ""

    var color: Int? = null

    /** "bold", "italic" or "bold_italic"; anything else leaves the text normal. */
    var textStyle: String? = null

    fun applyStyle(style: (SpanBuilder) -> Unit) {
        style(this)
    }

    /** Appends text as its own segment, styled by style. */
    fun append(text: String, style: (SpanBuilder) -> Unit): SpanBuilder {
        val child = SpanBuilder(this)
        child.text = text
        style(child)
        child.build()
        append(child as CharSequence)
        return this
    }

    fun build(): SpanBuilder {
        if (length == 0 && text.isNotEmpty()) {
            super.append(text)
        }
        color?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        val typeface = when (textStyle) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> null
        }
        typeface?.let { setSpan(StyleSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    companion object {
        /** Leaves the text as it is. */
        @JvmField
        val DEFAULT_STYLE: (SpanBuilder) -> Unit = {}
    }
}
