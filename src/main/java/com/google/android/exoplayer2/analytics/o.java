/*
 * Defers one int-valued analytics event until a listener set invokes it. It then passes the stored
 * event time and int to one of six static collector methods selected by the kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int a;
    public final AnalyticsListener.EventTime b;
    public final int c;

    /**
     * Kind comes last in the argument list. Values 0 to 4 pick a specific method, and anything
     * else, negative values included, falls through to G.
     */
    public o(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.a;
        AnalyticsListener.EventTime eventTime = this.b;
        int value = this.c;
        // The fields are final, so every listener the set invokes gets the same event time and
        // value from one instance.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                AnalyticsCollector.s(eventTime, value, analyticsListener);
                break;
            case 1:
                AnalyticsCollector.e0(eventTime, value, analyticsListener);
                break;
            case 2:
                AnalyticsCollector.U(eventTime, value, analyticsListener);
                break;
            case 3:
                AnalyticsCollector.B(eventTime, value, analyticsListener);
                break;
            case 4:
                AnalyticsCollector.z(eventTime, value, analyticsListener);
                break;
            default:
                AnalyticsCollector.G(eventTime, value, analyticsListener);
                break;
        }
    }
}
