/*
 * Gives adstate code app.ads.AdHolder's static callback slot under a local name.
 */
package adstate

typealias AdHolder = app.ads.AdHolder
