package model

/** One page of the new-user tutorial: its pager position, tutorial type and fragment class. */
data class PageItem(
    val position: Int,
    val type: Int,
    val className: String,
    var selected: Boolean,
)
