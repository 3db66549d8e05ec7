// Stand-in for the Tencent GDT ad SDK (com.qq.e): not served by any registry; only the members this app calls.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }
}
