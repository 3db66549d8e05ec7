package app.cpm

/**
 * The eCPM of one shown ad (cents per thousand shows), with the request it belongs to.
 */
data class CpmInfo(val requestId: String, val cpm: Int)
