package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical list of extra-information rows (the about screen's links); a tapped row is handed to
 * the host's item callback.
 */
class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** One row: its text and the page it opens (null for rows that open nothing). */
    class ExtraInfo(val title: String, val link: String?)

    init {
        orientation = VERTICAL
    }

    companion object {
        @JvmField
        val stability: Int = 0
    }
}
