/*
 * One touch listener class serves two map buttons, chosen by mode: 0 treats the container as a
 * compass view, and any other value as a location view. The listener swaps the button between
 * pressed and normal bitmaps and acts on release. It always returns false, so the event is not
 * consumed.
 */
package app.core;

import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import camera.ViewUtils;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final LinearLayout container;

    public ViewTouchListener(final LinearLayout container, final int mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                try {
                    // While the compass is disabled, the touch is ignored and the icon does not
                    // change.
                    if (!((AdNetworkClient) ((DrawAdLoader) container).mapDelegate).compassEnabled) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((DrawAdLoader) container).iconView.setImageBitmap(((DrawAdLoader) container).pressedBitmap);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((DrawAdLoader) container).iconView.setImageBitmap(((DrawAdLoader) container).normalBitmap);
                        // On release, the current target and zoom are kept and tilt and bearing
                        // are set to zero, which turns the map back to north and level.
                        final CameraPosition ap = ((AdNetworkClient)((DrawAdLoader) container).mapDelegate).getCameraPosition();
                        ((AdNetworkClient)((DrawAdLoader) container).mapDelegate).moveCamera(ViewUtils.fromCameraPosition(new CameraPosition(ap.target, ap.zoom, 0, 0)));
                    }
                } catch (Throwable th) {
                    LogUtil.recordException("CompassView", "onTouch", th);
                    th.printStackTrace();
                }
                break;

            default:
                // An inactive location button ignores the touch entirely.
                if (!((LocationView) container).active) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((LocationView) container).iconView.setImageBitmap(((LocationView) container).pressedBitmap);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        ((LocationView) container).iconView.setImageBitmap(((LocationView) container).normalBitmap);
                        ((AdNetworkClient) ((LocationView) container).mapDelegate).resetLocationTracking();
                        LatLng location = null;
                        // The last fix is read from the location overlay only when a location
                        // source is set; with no source or no fix, nothing moves after the
                        // tracking reset.
                        final Location lastKnownLocation = (((AdNetworkClient) ((LocationView) container).mapDelegate).locationSource != null) ? ((Location) ((AdNetworkClient) ((LocationView) container).mapDelegate).locationOverlay.lastLocation) : null;
                        if (lastKnownLocation != null) {
                            location = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), true);
                            ((AdNetworkClient) ((LocationView) container).mapDelegate).updateMyLocation(lastKnownLocation);
                            final float zoomLevel = ((AdNetworkClient) ((LocationView) container).mapDelegate).getZoomLevel();
                            CameraPosition position = null;
                            try {
                                // The camera centres on the fix at the current zoom level.
                                position = new CameraPosition(location, zoomLevel, Float.NaN, Float.NaN);
                            } catch (Throwable e) {
                                LogUtil.recordException("CameraPosition", "build", e);
                            }
                            ((AdNetworkClient) ((LocationView) container).mapDelegate).animateCamera(ViewUtils.fromCameraPosition(position));
                        }
                    } catch (Throwable th) {
                        LogUtil.recordException("LocationView", "onTouch", th);
                        th.printStackTrace();
                    }
                }
                break;
        }
        // Both modes end here returning false, even after handling the release.
        return false;
    }
}
