package app.ads2;

import android.view.View;

/**
 * One loaded ad, whatever its source (SDK or the app's own server).
 */
public interface Ad {
    String getRequestId();

    void destroy();

    View getAdView();
}
