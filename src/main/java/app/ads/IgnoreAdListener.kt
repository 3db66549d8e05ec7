/*
 * No-op ad listener: it receives an Ad and ignores it.
 */
package app.ads

import app.ads2.Ad

public object IgnoreAdListener : (Ad) -> Unit {
    override fun invoke(ad: Ad) {}
}
