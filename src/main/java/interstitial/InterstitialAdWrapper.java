/*
 * Lets an InsertBean from the app's server travel as an Ad to LocalInterstitialRenderer. It holds
 * no SDK object, so its request id is empty, destroy does nothing and no view is given.
 */
package interstitial;

import android.view.View;

import com.pelsavel.android.me.repository.model.InsertBean;

import app.ads2.Ad;

/**
 * An interstitial creative from the app's own server (v5/app/ad/randomAdInsert).
 */
public final class InterstitialAdWrapper implements Ad {
    public final InsertBean insertBean;

    public InterstitialAdWrapper(InsertBean insertBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insertBean, "insertBean");
        this.insertBean = insertBean;
    }

    @Override
    public String getRequestId() {
        return "";
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        return null;
    }
}
