package listads

/** Entry of a list adapter's data shown as a blank row. */
open class EmptyItem
