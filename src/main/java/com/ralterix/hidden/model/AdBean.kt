package com.ralterix.hidden.model

import app.ads2.Ad

/**
 * The ad row of a list: the loaded ad kept for rebinds, and where its load stands.
 */
class AdBean {
    var ad: Ad? = null
    var isLoading = false
    var isLoaded = false
    var isFailed = false
    var isDismissed = false
}
