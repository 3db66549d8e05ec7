/*
 * Acts on a finished tap from the gesture framework: once zoom is enabled and the tap qualifies,
 * it flags the detector, stores the tap point in its touch state, notifies the map delegate, and,
 * if the map is ready, zooms out and redraws.
 */
package app.core;

import gesture.TouchState;

/**
 * Zooms the map out by one level when a short tap with little movement is detected.
 */
public final class DoubleTapListener extends CoroutineUtils {
    public final MapGestureDetector detector;
    public final TouchState touchState;

    public DoubleTapListener(MapGestureDetector detector) {
        this.detector = detector;
        this.touchState = new TouchState(1);
    }

    @Override
    public final void onTap(ResultUtils result) {
        boolean zoomEnabled;
        try {
            // Any failure while reading the setting is logged and the tap is dropped.
            zoomEnabled = this.detector.mapDelegate.settings.zoomEnabled;
        } catch (Throwable e) {
            LogUtil.logException("GLMapGestrureDetector", "onZoomOut", e);
            e.printStackTrace();
            return;
        }
        if (!zoomEnabled) {
            return;
        }
        // The tap qualifies only if it moved at most 10 on each axis and its duration is under
        // 200.
        if (!(Math.abs(result.moveDelta.x) <= 10.0f && Math.abs(result.moveDelta.y) <= 10.0f && result.duration < 200)) {
            return;
        }
        this.detector.doubleTapHandled = true;
        this.touchState.type = 2;
        this.touchState.mode = 2;
        this.touchState.points = new float[]{result.event.getX(), result.event.getY()};
        this.detector.mapDelegate.notifyGesture(4);
        MapDelegate mapDelegate = this.detector.mapDelegate;
        if (mapDelegate.mapReady) {
            // Zoom is truncated first, so 3.9 becomes 3 and nothing changes, while 4.2 becomes 4
            // and drops one level.
            float zoom = (int) mapDelegate.getZoomLevel();
            if (zoom > 3.0f) {
                try {
                    CameraChange change = new CameraChange(1);
                    change.zoomDelta = -1.0f;
                    mapDelegate.changeCamera(change);
                } catch (Throwable e) {
                    LogUtil.logException("AMapDelegateImp", "onDoubleTap", e);
                    e.printStackTrace();
                }
                // The render request still runs if the camera change threw.
                mapDelegate.requestRender();
            }
        }
    }
}
