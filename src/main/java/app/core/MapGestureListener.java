/*
 * Turns Android gesture-detector callbacks into map actions. A fling queues a fling animation on
 * the map engine. A long press either lifts a marker for dragging or goes to long-click listeners.
 * A confirmed single tap runs marker, POI and overlay click handling. A one-finger
 * double-tap-and-drag zooms by vertical movement, and a double tap with almost no movement zooms
 * in one level at the tap point. Each handler records the gesture in the shared gestureEvent and
 * reads touchPointerCount, moved and the gesture counters from the GestureHandler delegate.
 * onDoubleTap switches long press off and onDoubleTapEvent switches it back on, so the two depend
 * on each other.
 */
package app.core;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;

import java.util.List;

import animation.CenterFlingAnimation;
import animation.InterpolatorConfig;
import animation.ScreenFlingAnimation;
import geometry.DoublePoint;
import gesture.GestureEvent;
import listener.OnMapLongClickListener;
import listener.OnMarkerDragListener;
import map.MapDelegate;
import message.ScaleMessage;
import overlay.BaseOverlay;
import overlay.MarkerOverlay;
import render.AnimationQueue;
import tasks.ClickDispatchTask;

public final class MapGestureListener implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

    public final GestureHandler delegate;

    /**
     * Largest pointer count seen since the last onDoubleTap; only a sequence that stays at one
     * finger drives double-tap zoom.
     */
    public int pointerCount;

    /**
     * Y of the last point that produced a zoom step, so each step measures movement since the
     * previous step rather than since touch-down.
     */
    public float lastY;

    /**
     * One reused event object; every handler overwrites its state, type and points instead of
     * allocating a new event.
     */
    public final GestureEvent gestureEvent;

    /**
     * Uptime at double-tap touch-down; at release it tells how long the sequence lasted.
     */
    public long lastTapTime;

    public MapGestureListener(GestureHandler aMapDelegateImp) {
        this.delegate = aMapDelegateImp;
        this.pointerCount = 0;
        this.lastY = 0.0f;
        this.gestureEvent = new GestureEvent(1);
        this.lastTapTime = 0;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Clears the delegate's moved flag at the start of every gesture, so movement from an
        // earlier gesture can't affect the double-tap check at release.
        delegate.moved = false;
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GestureHandler aMapDelegateImp = delegate;
        aMapDelegateImp.getClass();
        boolean scrollEnabled;
        // Any failure while reading the setting is logged, and the fling is reported as handled
        // without animating.
        try {
            scrollEnabled = aMapDelegateImp.mapDelegate.uiSettings.scrollGesturesEnabled;
        } catch (Throwable e2) {
            LogUtil.logException("GLMapGestrureDetector", "onFling", e2);
            e2.printStackTrace();
            return true;
        }
        if (!scrollEnabled) {
            return true;
        }
        // The fling animates only when no scale, move or hover gesture is counted and multi-touch
        // is off, so a fling that ends a pinch does not also pan the map.
        if (aMapDelegateImp.scaleGestureCount <= 0 && aMapDelegateImp.moveGestureCount <= 0 && aMapDelegateImp.hoverGestureCount == 0 && !aMapDelegateImp.multiTouchActive) {
            this.gestureEvent.state = 3;
            this.gestureEvent.type = 3;
            this.gestureEvent.points = new float[]{motionEvent2.getX(), motionEvent2.getY()};
            aMapDelegateImp.mapDelegate.getClass();
            AdNetworkClient aMapDelegateImp2 = aMapDelegateImp.mapDelegate;
            OverlayManager gLMapViewReal = aMapDelegateImp2.overlayManager;
            if (gLMapViewReal != null) {
                AMapNativeGlOverlayLayer aMapNativeGlOverlayLayer = gLMapViewReal.nativeLayer;
                if (aMapNativeGlOverlayLayer != null) {
                    // The native overlay layer is told about the fling before the map's flinging
                    // flag is set; either step is skipped only through the null checks.
                    aMapNativeGlOverlayLayer.f("", "setFlingState", new Object[]{Boolean.TRUE});
                }
            }
            aMapDelegateImp2.flinging = true;
            GLMapEngine gLMapEngine = aMapDelegateImp.mapDelegate.glMapEngine;
            new Point((int) motionEvent2.getX(), (int) motionEvent2.getY());
            gLMapEngine.getClass();
            try {
                gLMapEngine.c();
                // The engine's map state is the starting point for the animation; it gets a new
                // native instance when b is non-zero.
                GLMapState mapState = gLMapEngine.g();
                if (mapState.a != 0) {
                    mapState.f();
                }
                if (mapState.b != 0) {
                    mapState.a = GLMapState.nativeNewInstance(mapState.d, mapState.b);
                }
                mapState.e();
                // Clamps the larger velocity component to ±12000 px/s and scales the other by the
                // same factor, so the direction is kept. Example: vx=24000, vy=6000 gives factor
                // 0.5, so vx=12000, vy=3000; vx=-24000 instead gives -12000 with vy scaled the
                // same way.
                float abs = Math.abs(f);
                float abs2 = Math.abs(f2);
                float f3 = 12000.0f;
                if ((abs > abs2 ? abs : abs2) > 12000.0f) {
                    if (abs > abs2) {
                        f2 = ((f3 / abs) * f2);
                        if (!(f > 0.0f)) {
                            f3 = -12000.0f;
                        }
                        f = f3;
                    } else {
                        f *= f3 / abs2;
                        f2 = f2 > 0.0f ? 12000.0f : -12000.0f;
                    }
                }
                // Two animation variants: a screen-space fling, or a fling around the map centre
                // (or the configured anchor when useAnchor is set). Both run 500 ms with
                // interpolator type 2 and factor 1.2.
                if (((AdNetworkClient) gLMapEngine.e_3).mapConfig.useScreenFling) {
                    AnimationQueue m = gLMapEngine.m;
                    ScreenFlingAnimation fVar = new ScreenFlingAnimation();
                    fVar.ended = false;
                    fVar.started = false;
                    fVar.duration = 500;
                    fVar.interpolator = null;
                    fVar.velocityX = f;
                    fVar.velocityY = f2;
                    InterpolatorConfig cVar = new InterpolatorConfig();
                    fVar.interpolator = cVar;
                    cVar.type = 2;
                    cVar.factor = 1.2f;
                    fVar.ended = false;
                    fVar.started = false;
                    fVar.init(mapState);
                    m.add(fVar);
                } else {
                    // Shifting right by 1 halves the map size to get the centre, e.g. a 1080x1920
                    // map gives (540, 960).
                    int i = ((AdNetworkClient) gLMapEngine.e_3).mapWidth >> 1;
                    int i2 = ((AdNetworkClient) gLMapEngine.e_3).mapHeight >> 1;
                    if (((AdNetworkClient) gLMapEngine.e_3).useAnchor) {
                        i = ((AdNetworkClient) gLMapEngine.e_3).mapConfig.anchorX;
                        i2 = ((AdNetworkClient) gLMapEngine.e_3).mapConfig.anchorY;
                    }
                    CenterFlingAnimation eVar = new CenterFlingAnimation();
                    eVar.startX = i;
                    eVar.startY = i2;
                    eVar.centerX = i;
                    eVar.centerY = i2;
                    eVar.ended = false;
                    eVar.started = false;
                    eVar.duration = 500;
                    eVar.interpolator = null;
                    eVar.velocityX = f;
                    eVar.velocityY = f2;
                    InterpolatorConfig cVar2 = new InterpolatorConfig();
                    eVar.interpolator = cVar2;
                    cVar2.type = 2;
                    cVar2.factor = 1.2f;
                    eVar.ended = false;
                    eVar.started = false;
                    eVar.init(mapState);
                    gLMapEngine.m.add(eVar);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Only single-finger long presses are handled; presses with more fingers are ignored.
        int l = this.delegate.touchPointerCount;
        if (l == 1) {
            this.gestureEvent.state = 3;
            this.gestureEvent.type = 7;
            this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
            int x = delegate.mapDelegate.getEngineId();
            AdNetworkClient aMapDelegateImp = delegate.mapDelegate;
            aMapDelegateImp.getClass();
            try {
                // A gesture-state task for this engine is queued before hit testing.
                aMapDelegateImp.queueEvent(new GestureStateTask(aMapDelegateImp, x, 0));
                OverlayManager gLMapViewReal = aMapDelegateImp.overlayManager;
                MapDelegate baseMapOverlay = gLMapViewReal.mapDelegate;
                BaseOverlay gLOverlay = null;
                if (baseMapOverlay != null) {
                    DoublePoint tempPoint = DoublePoint.obtain();
                    ((AdNetworkClient) baseMapOverlay).pixelsToLatLng((int) motionEvent.getX(), (int) motionEvent.getY(), tempPoint);
                    new LatLng(tempPoint.y, tempPoint.x, true);
                    tempPoint.recycle();
                    // The hit overlay is looked up only when the overlay manager has a map
                    // delegate; otherwise it stays null.
                    gLOverlay = gLMapViewReal.getHitOverlay();
                }
                // A hit marker replaces dragMarker, but a miss leaves any earlier dragMarker in
                // place for the check below.
                if (gLOverlay instanceof MarkerOverlay) {
                    aMapDelegateImp.dragMarker = (MarkerOverlay) gLOverlay;
                }
                MarkerOverlay gLMarker = aMapDelegateImp.dragMarker;
                // Without a marker whose options have h set, the press goes to the long-click
                // listeners instead of starting a drag, and only the first registered listener is
                // taken.
                if (gLMarker == null || gLMarker.options == null || !gLMarker.options.h) {
                    List listD = aMapDelegateImp.listenerManager.getListeners(OnMapLongClickListener.class.hashCode());
                    if (listD != null && listD.size() > 0) {
                        DoublePoint tempPoint2 = DoublePoint.obtain();
                        aMapDelegateImp.pixelsToLatLng((int) motionEvent.getX(), (int) motionEvent.getY(), tempPoint2);
                        // The size is checked again under the lock because the list can change
                        // between the unlocked check and taking the lock.
                        synchronized (listD) {
                            if (listD.size() > 0) {
                                androidx.compose.foundation.text.a_2.A(listD.get(0));
                                new LatLng(tempPoint2.y, tempPoint2.x, true);
                                // the listener call ends in a NullPointerException that the outer handler catches
                                throw null;
                            }
                        }
                        aMapDelegateImp.longPressed = true;
                        tempPoint2.recycle();
                    }
                } else {
                    // Moves the marker 60 screen pixels up: position to pixels, y minus 60, then
                    // back to LatLng. Example: a marker at pixel (300, 800) moves to the position
                    // under (300, 740).
                    LatLng position = gLMarker.getPosition();
                    if (position != null) {
                        IPoint mapPosition = IPoint.d();
                        aMapDelegateImp.latLngToPixels(position.latitude, position.longitude, mapPosition);
                        mapPosition.y -= 60;
                        DoublePoint tempPoint3 = DoublePoint.obtain();
                        aMapDelegateImp.pixelsToLatLng(mapPosition.x, mapPosition.y, tempPoint3);
                        LatLng latLng2 = new LatLng(tempPoint3.y, tempPoint3.x, true);
                        aMapDelegateImp.dragMarker.setPosition(latLng2);
                        OverlayManager gLMapViewReal2 = aMapDelegateImp.overlayManager;
                        String markerId = aMapDelegateImp.dragMarker.getId();
                        AMapNativeGlOverlayLayer glOverlayLayer = gLMapViewReal2.nativeLayer;
                        if (glOverlayLayer != null) {
                            // The native layer is sent set2Top for this marker's id, and only when
                            // the layer exists.
                            glOverlayLayer.f(markerId, "set2Top", null);
                        }
                        // Drag-listener failures are logged here, so markerDragging below is still
                        // set when dispatch throws.
                        try {
                            List markers = aMapDelegateImp.listenerManager.getListeners(OnMarkerDragListener.class.hashCode());
                            if (markers != null && markers.size() > 0) {
                                synchronized (markers) {
                                    if (markers.size() > 0) {
                                        androidx.compose.foundation.text.a_2.A(markers.get(0));
                                        // the listener call ends in a NullPointerException that the handler below catches
                                        throw null;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            LogUtil.logException("AMapDelegateImp", "onMarkerDragStart", th);
                            th.printStackTrace();
                        }
                        aMapDelegateImp.markerDragging = true;
                        mapPosition.f();
                        tempPoint3.recycle();
                    }
                }
                // The renderer is asked for 30 frames after either branch, so the moved marker or
                // long-press result gets drawn.
                aMapDelegateImp.glRenderer.renderFrames(30);
            } catch (Throwable e) {
                LogUtil.logException("AMapDelegateImp", "onLongPress", e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Returns false, so the detector treats scrolling as unconsumed here.
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
        GestureHandler aMapDelegateImp = this.delegate;
        try {
            // Records the press with the same type as a long press before the engine call; errors
            // are only printed.
            this.gestureEvent.state = 3;
            this.gestureEvent.type = 7;
            this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
            aMapDelegateImp.mapDelegate.getClass();
            aMapDelegateImp.mapDelegate.glMapEngine.c();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        boolean z;
        // Only one-finger taps count. Before the map has loaded, the tap is reported as
        // unconsumed.
        if (this.delegate.touchPointerCount == 1) {
            this.gestureEvent.state = 3;
            this.gestureEvent.type = 8;
            this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
            int x = this.delegate.mapDelegate.getEngineId();
            delegate.getClass();
            AdNetworkClient client = delegate.mapDelegate;
            if (client.mapLoaded) {
                try {
                    client.queueEvent(new GestureStateTask(client, x, 0));
                    // Handling goes in order: marker first, then POI. Overlay handling and a
                    // queued click dispatch task with code 11 run only when neither of those
                    // consumed the tap.
                    z = client.handleMarkerClick(motionEvent);
                    if (!z && !client.handlePoiClick(motionEvent)) {
                        client.handleOverlayClick(motionEvent);
                        client.queueEvent(new ClickDispatchTask(11, client, motionEvent));
                    }
                } catch (Throwable e) {
                    LogUtil.logException("AMapDelegateImp", "onSingleTapUp", e);
                    e.printStackTrace();
                }
                // Once the map has loaded, the tap counts as consumed even if handling threw.
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Long press stays off for the whole double-tap sequence, so holding after the second tap
        // leads to drag-zoom and not onLongPress; onDoubleTapEvent turns it back on.
        delegate.gestureDetector.setIsLongpressEnabled(false);
        // Sets the starting pointer count; onDoubleTapEvent can only raise it.
        this.pointerCount = motionEvent.getPointerCount();
        delegate.getClass();
        // Returns false; all zoom handling happens in onDoubleTapEvent.
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Keeps the maximum, so a second finger at any point turns the rest of the sequence into
        // one that does not zoom.
        if (pointerCount < motionEvent.getPointerCount()) {
            this.pointerCount = motionEvent.getPointerCount();
        }
        // Masking with 255 removes the pointer-index bits and leaves the plain action: ACTION_DOWN
        // 0, ACTION_UP 1, ACTION_MOVE 2, or others such as cancel.
        int action = motionEvent.getAction() & 255;
        if (this.pointerCount == 1) {
            try {
                // With zoom gestures off, long press is restored and the event is passed on. If
                // reading the setting fails, the failure is logged and zoom goes ahead.
                if (!delegate.mapDelegate.uiSettings.zoomGesturesEnabled) {
                    delegate.gestureDetector.setIsLongpressEnabled(true);
                    return false;
                }
            } catch (Throwable e2) {
                LogUtil.logException("GLMapGestrureDetector", "onDoubleTapEvent", e2);
                e2.printStackTrace();
            }
            // Down: stores the Y and start time and sends scale message 100 with factor 1 to open
            // the sequence.
            if (action == 0) {
                this.gestureEvent.state = 1;
                this.gestureEvent.type = 9;
                this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
                delegate.mapDelegate.getClass();
                this.lastY = motionEvent.getY();
                delegate.mapDelegate.addGestureMessage(ScaleMessage.obtain(100, 1.0f, 0, 0));
                this.lastTapTime = SystemClock.uptimeMillis();
            } else if (action == 2) {
                // Move: marks the gesture as moved. A zoom step is sent only after 20 px of
                // vertical travel since the last step, so small jitter does not zoom.
                delegate.moved = true;
                float y = this.lastY - motionEvent.getY();
                if (Math.abs(y) >= 20.0f) {
                    this.gestureEvent.state = 2;
                    this.gestureEvent.type = 9;
                    this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
                    delegate.mapDelegate.getClass();
                    AdNetworkClient aMapDelegateImp = delegate.mapDelegate;
                    // Step is 4 times dy divided by mapHeight, positive when dragging up. Example:
                    // dy=+100 on a 2000 px map gives 0.2; dragging down 100 px gives -0.2.
                    aMapDelegateImp.addGestureMessage(ScaleMessage.obtain(101, (y * 4.0f) / aMapDelegateImp.mapHeight, 0, 0));
                    this.lastY = motionEvent.getY();
                }
            } else {
                // Up or cancel: closes the sequence, turns long press back on and sends message
                // 102.
                this.gestureEvent.state = 3;
                this.gestureEvent.type = 9;
                this.gestureEvent.points = new float[]{motionEvent.getX(), motionEvent.getY()};
                delegate.mapDelegate.getClass();
                delegate.gestureDetector.setIsLongpressEnabled(true);
                delegate.mapDelegate.addGestureMessage(ScaleMessage.obtain(102, 1.0f, 0, 0));
                // Only a real up can zoom in; cancel just clears moved.
                if (action == 1) {
                    delegate.mapDelegate.changeRenderState(3);
                    long uptimeMillis = SystemClock.uptimeMillis() - this.lastTapTime;
                    GestureHandler aMapDelegateImp2 = delegate;
                    // A sequence that didn't move, or that lasted under 200 ms, counts as a plain
                    // double tap and zooms in one level. Otherwise the drag-zoom has already
                    // happened.
                    if (!aMapDelegateImp2.moved || uptimeMillis < 200) {
                        AdNetworkClient aMapDelegateImp3 = aMapDelegateImp2.mapDelegate;
                        if (aMapDelegateImp3.mapLoaded) {
                            int x = (int) motionEvent.getX();
                            int y2 = (int) motionEvent.getY();
                            // Zoom-in is skipped when the truncated zoom has reached maxZoomLevel,
                            // e.g. 19.6 truncates to 19 and is blocked when the maximum is 19.
                            if (aMapDelegateImp3.mapLoaded && ((int) aMapDelegateImp3.getZoomLevel()) < aMapDelegateImp3.mapConfig.maxZoomLevel) {
                                try {
                                    CameraZoomUpdate zoomUpdate;
                                    // Without an anchor, the zoom centres on the tapped pixel by
                                    // reusing the shared focusPoint; with an anchor, focus is left
                                    // null.
                                    if (!aMapDelegateImp3.useAnchor) {
                                        aMapDelegateImp3.uiSettings.getClass();
                                        Point point = aMapDelegateImp3.focusPoint;
                                        point.x = x;
                                        point.y = y2;
                                        zoomUpdate = new CameraZoomUpdate(1);
                                        zoomUpdate.zoomDelta = 1.0f;
                                        zoomUpdate.focusPoint = point;
                                    } else {
                                        zoomUpdate = new CameraZoomUpdate(1);
                                        zoomUpdate.zoomDelta = 1.0f;
                                        zoomUpdate.focusPoint = null;
                                    }
                                    aMapDelegateImp3.applyCameraUpdate(zoomUpdate);
                                } catch (Throwable e) {
                                    LogUtil.logException("AMapDelegateImp", "onDoubleTap", e);
                                    e.printStackTrace();
                                }
                                aMapDelegateImp3.requestRender();
                            }
                        }
                        // Returns false after a plain double tap; moved is cleared by onDown at
                        // the next gesture.
                        return false;
                    }
                    // After a longer drag-zoom, moved is cleared and the event is reported as
                    // consumed.
                    aMapDelegateImp2.moved = false;
                } else {
                    delegate.moved = false;
                }
            }
            return true;
        }
        // Sequences that used more than one finger are not consumed.
        return false;
    }
}
