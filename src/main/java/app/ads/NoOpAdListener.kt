/*
 * Ad listener that receives an ad and ignores it entirely.
 */
package app.ads

import app.ads2.Ad

object NoOpAdListener : Function1<Ad, Unit> { override fun invoke(it: Ad) {} }
