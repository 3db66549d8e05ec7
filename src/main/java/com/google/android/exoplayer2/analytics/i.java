/*
 * Wraps one analytics event so a listener set can deliver it later, forwarding the stored event
 * time and media load data to one of two static collector methods picked by the kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class i implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final MediaLoadData c;

    /**
     * Kind is the last argument but is stored in field a; 0 routes to W, and any other value
     * routes to b0.
     */
    public i(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.a;
        AnalyticsListener.EventTime eventTime = this.b;
        MediaLoadData mediaLoadData = this.c;
        // A listener of any other type fails here with ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                AnalyticsCollector.W(eventTime, mediaLoadData, analyticsListener);
                return;
            default:
                AnalyticsCollector.b0(eventTime, mediaLoadData, analyticsListener);
                return;
        }
    }
}
