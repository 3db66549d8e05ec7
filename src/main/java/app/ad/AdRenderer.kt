package app.ad

import app.ads2.Ad
import app.ads2.AdCallback
import app.ads2.AdRequester

/**
 * A renderer that draws one kind of [AdData]; [load] hands the ad to [render].
 */
interface AdRenderer : AdRequester {
    fun render(ad: AdData, renderCallback: AdCallback)

    override fun load(ad: Ad, adCallback: AdCallback) {
        render(ad as AdData, adCallback)
    }
}
