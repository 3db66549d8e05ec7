/*
 * Sends each WebChromeClient callback down a branch chosen by the mode given at construction, and
 * casts the shared host to the activity that branch serves. Outside mode 2, progress moves
 * SimpleBrowserActivity's bar forward only. In mode 2, titles fill AdWebViewActivity's title view,
 * and in mode 3 custom views are declined. Any other callback, or a mode a callback does not
 * handle, falls through to the platform behaviour.
 */
package app.loading;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsavel.android.me.activity.AdWebViewActivity;
import com.ralterix.hidden.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.hidden.ui.SimpleBrowserActivity;

import kotlin.text.StringsKt;

/**
 * Chrome client of the app's own web screens (the app part of BrowserChromeClient): mode 2 is
 * AdWebViewActivity, any other mode SimpleBrowserActivity in onProgressChanged. 3 only changes
 * custom-view handling.
 */
public final class WebPageChromeClient extends WebChromeClient {
    /**
     * Cast inside each callback, so it must be the activity the mode expects, or a
     * ClassCastException is thrown.
     */
    public final KeyEvent.Callback host;
    public final int mode;

    public WebPageChromeClient(KeyEvent.Callback host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                break;
            default:
                super.onProgressChanged(view, newProgress);
                // Mode 3 also takes this default branch, so a mode-3 host must be a
                // SimpleBrowserActivity as well.
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) this.host;
                ActivitySimpleBrowserBinding bindingContainer = simpleBrowserActivity.binding;
                // binding is a lateinit property of the activity, so a progress event arriving
                // before it is set throws UninitializedPropertyAccessException.
                if (bindingContainer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only forward movement is applied: 40 arriving after 80 leaves the bar at 80.
                if (newProgress > bindingContainer.progressBar.getProgress()) {
                    SimpleBrowserActivity.updateProgress(simpleBrowserActivity, 1, newProgress, 100);
                }
                break;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (this.mode) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                // titleView must be set before the first title arrives, or the check below throws.
                AdWebViewActivity feedActivity = (AdWebViewActivity) this.host;
                TextView titleTextView = feedActivity.titleView;
                if (titleTextView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    throw null;
                }
                // A title that is empty or looks like an address is shown as "".
                if (!TextUtils.isEmpty(title) && !StringsKt.startsWith(title, "http", false) && !StringsKt.startsWith(title, "www.", false)) {
                    titleTextView.setText(title);
                } else {
                    titleTextView.setText("");
                }
                break;
            default:
                super.onReceivedTitle(view, title);
                break;
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.mode) {
            case 3:
                // Full-screen custom views are declined by reporting them hidden at once. A null
                // callback is tolerated.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                break;
            default:
                // Modes other than 3 leave custom-view handling to the platform default.
                super.onShowCustomView(view, customViewCallback);
                break;
        }
    }
}
