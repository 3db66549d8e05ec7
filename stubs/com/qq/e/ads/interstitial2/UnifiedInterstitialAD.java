// Stand-in for the Tencent GDT ad SDK (com.qq.e): not served by any registry; only the members this app calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

/** Only a loaded ad is shown, and the stand-in never loads one, so showing does nothing. */
public class UnifiedInterstitialAD {
    public void showFullScreenAD(Activity activity) {
    }
}
