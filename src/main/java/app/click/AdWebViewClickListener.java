/*
 * One listener serves two buttons of the ad web page, chosen by the type code given at
 * construction. Type 0 closes the activity. Any other value steps back through the web view's
 * history and closes the activity only when there is no earlier page. The activity's webView field
 * is read at click time, so it must be set before a back-type listener is clicked.
 */
package app.click;

import android.view.View;
import android.webkit.WebView;

import com.pelsavel.android.me.activity.AdWebViewActivity;

public final class AdWebViewClickListener implements View.OnClickListener {
    /**
     * Only 0 means close; every other value, negative ones included, acts as the back button.
     */
    public final int type;
    public final AdWebViewActivity activity;

    public AdWebViewClickListener(AdWebViewActivity adWebViewActivity, int type) {
        this.type = type;
        this.activity = adWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        AdWebViewActivity adWebViewActivity;
        WebView webView;
        switch (type) {
            case 0:
                int finishCode = AdWebViewActivity.initialCode;
                adWebViewActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adWebViewActivity, "this$0");
                adWebViewActivity.finish();
                return;
            default:
                int backCode = AdWebViewActivity.initialCode;
                adWebViewActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adWebViewActivity, "this$0");
                webView = adWebViewActivity.webView;
                // A null webView throws an uninitialized-property exception instead of falling
                // back to closing the activity.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        // The field is read a second time before goBack, so it is null-checked
                        // again with the same failure.
                        WebView webView2 = adWebViewActivity.webView;
                        if (webView2 != null) {
                            webView2.goBack();
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                    } else {
                        // With no history left, back closes the screen, e.g. on the first loaded
                        // page.
                        adWebViewActivity.finish();
                        return;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
        }
    }
}
