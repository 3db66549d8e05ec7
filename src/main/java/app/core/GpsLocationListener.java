/*
 * Passes location fixes to an attached LocationTracker, and resets its lastFixTime to zero when
 * the network provider is disabled or a provider reports status 0. Nothing happens while tracker
 * is null, and the non-empty callbacks swallow any Throwable, so tracker failures stay inside this
 * listener.
 */
package app.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsLocationListener implements LocationListener {

    /**
     * Assigned after construction; until then every callback does nothing.
     */
    public LocationTracker tracker;

    @Override
    public final void onLocationChanged(Location location) {
        try {
            new StringBuilder("tid=").append(Thread.currentThread().getId());
            LocationTracker LLocationTracker = this.tracker;
            if (LLocationTracker != null) {
                LocationTracker.handleLocation(LLocationTracker, location);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        try {
            LocationTracker LLocationTracker = this.tracker;
            if (LLocationTracker != null) {
                LLocationTracker.getClass();
                // The provider name is compared ignoring case, so any other provider being
                // disabled leaves the fix time unchanged.
                if ("network".equalsIgnoreCase(str)) {
                    LLocationTracker.lastFixTime = 0L;
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        try {
            LocationTracker LLocationTracker = this.tracker;
            if (LLocationTracker != null) {
                LLocationTracker.getClass();
                if (i == 0) {
                    LLocationTracker.lastFixTime = 0L;
                }
            }
        } catch (Throwable th) {
        }
    }
}
