/*
 * Defers one object-valued analytics event for a listener set. It holds the event time and an
 * untyped payload and, on invoke, casts that payload to the type the chosen collector method
 * expects. Kinds 0 to 5 pair with video size, metadata, playback error, a list, media metadata and
 * playback parameters; any other kind treats the payload as audio attributes.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class p implements ListenerSet.Event {
    // Selects which collector callback is invoked and how the value is cast.
    public final int a;
    public final AnalyticsListener.EventTime b;
    /**
     * Stored as Object, so its real type must match the kind. A mismatch makes the cast in invoke
     * throw ClassCastException, and only when the event is delivered, not when it is built.
     */
    public final Object c;

    public p(AnalyticsListener.EventTime eventTime, Object value, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.a;
        AnalyticsListener.EventTime eventTime = this.b;
        Object value = this.c;
        switch (kind) {
            case 0:
                AnalyticsCollector.g0(eventTime, (VideoSize) value, (AnalyticsListener) listener);
                break;
            case 1:
                AnalyticsCollector.h(eventTime, (Metadata) value, (AnalyticsListener) listener);
                break;
            case 2:
                AnalyticsCollector.d(eventTime, (ExoPlaybackException) value, (AnalyticsListener) listener);
                break;
            case 3:
                // The list is passed raw, with no element type checked here.
                AnalyticsCollector.y(eventTime, (List) value, (AnalyticsListener) listener);
                break;
            case 4:
                AnalyticsCollector.v(eventTime, (MediaMetadata) value, (AnalyticsListener) listener);
                break;
            case 5:
                AnalyticsCollector.b(eventTime, (PlaybackParameters) value, (AnalyticsListener) listener);
                break;
            default:
                AnalyticsCollector.f0(eventTime, (AudioAttributes) value, (AnalyticsListener) listener);
                break;
        }
    }
}
