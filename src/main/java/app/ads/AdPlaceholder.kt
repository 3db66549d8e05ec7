package app.ads

import listads.EmptyItem

/**
 * The row a list shows in place of its items when it has none.
 */
class AdPlaceholder : EmptyItem()
