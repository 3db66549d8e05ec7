/*
 * Ad callback that takes an ad and does nothing with it.
 */
package app.ads

import app.ads2.Ad

object NoOpAdCallback : Function1<Ad, Unit> { override fun invoke(it: Ad) {} }
