package app.hidden.actions

import app.ads2.Ad
import app.ads2.AdLoader
import interstitial.FullScreenAdWrapper
import interstitial.InterstitialAdWrapper

/**
 * Drops the interstitials loaded ahead of time, so the next one shown is freshly loaded.
 */
object AdManager {
    fun clearInters() {
        val pool = AdLoader.adPool
        val inters = pool.filter { it is FullScreenAdWrapper || it is InterstitialAdWrapper }
        pool.removeAll(inters)
        inters.forEach { (it as Ad).destroy() }
    }
}
