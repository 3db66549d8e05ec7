/*
 * Carries a server-supplied SplashBean as AdData; holders read splashBean directly.
 */
package splash;

import android.view.View;

import com.pelsavel.android.me.repository.model.SplashBean;

import app.ad.AdData;

/**
 * A splash creative from the app's own server (v5/app/ad/randomAdSplash).
 */
public final class LocalSplashWrapper implements AdData {
    public final SplashBean splashBean;

    public LocalSplashWrapper(SplashBean splashBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashBean, "splashBean");
        this.splashBean = splashBean;
    }

    @Override
    public String getRequestId() {
        // Every instance reports the same empty request id.
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        // This wrapper provides no view of its own.
        return null;
    }
}
