package com.ralterix.hidden.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** Image/video rows take one of the four columns; ads, date headers, audio and documents a full row. */
class PrivacySpanSizeLookup(private val adapter: PrivacyAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == adapter.TYPE_DATA) 1 else 4
}
