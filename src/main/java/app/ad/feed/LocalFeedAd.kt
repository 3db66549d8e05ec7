/*
 * Lets feed code refer to LocalFeedWrapper by the LocalFeedAd name.
 */
package app.ad.feed

typealias LocalFeedAd = LocalFeedWrapper
