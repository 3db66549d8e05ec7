/*
 * Adapts WebView chrome callbacks to several kinds of host, and every callback picks its behavior
 * from the mode passed to the constructor. Each branch casts host to the type its mode expects: a
 * PayWebView with a PayController for mode 0, a BrowserView for mode 1, an AdWebViewActivity for
 * mode 2 titles, and a SimpleBrowserActivity for the default progress branch (mode 3 or any other
 * value). A host that does not match its mode therefore fails with ClassCastException in the first
 * callback that casts it. Callbacks a mode does not handle fall through to the plain
 * WebChromeClient behavior.
 */
package app.loading;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsavel.android.me.activity.AdWebViewActivity;
import com.ralterix.hidden.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.hidden.ui.SimpleBrowserActivity;

import ad.mediation.PromptTask;
import browser.AlertOkListener;
import browser.BrowserView;
import debug.ViewUtils;
import kotlin.text.StringsKt;

public final class BrowserChromeClient extends WebChromeClient {
    /**
     * Owner of the WebView; its declared type is only KeyEvent.Callback, so each mode branch casts
     * it to the concrete type that branch needs.
     */
    public final KeyEvent.Callback host;
    /**
     * Fixed at construction; values 0 to 3 have branches, and any other value takes each switch's
     * default path.
     */
    public final int mode;

    public BrowserChromeClient(KeyEvent.Callback host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceId) {
        // Only mode 1 sends console output to ViewUtils.log, adding the script line and source;
        // every other mode keeps the platform handling.
        switch (this.mode) {
            case 1:
                ViewUtils.log(message + " -- From line " + lineNumber + " of " + sourceId);
                break;
            default:
                super.onConsoleMessage(message, lineNumber, sourceId);
                break;
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells the WebView the app owns this alert, so the script stays paused
        // until the result is settled through AlertOkListener on the OK button.
        switch (this.mode) {
            case 1:
                Context context = ((BrowserView) this.host).getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("JavaScript Message")
                        .setMessage(message)
                        .setPositiveButton("ok", new AlertOkListener(result));
                // The dialog cannot be dismissed by back or outside taps, so the OK button and its
                // listener are the only way out.
                boolean cancelableDialog = false;
                builder.setCancelable(cancelableDialog);
                builder.create();
                builder.show();
                return true;
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String title, JsPromptResult result) {
        switch (this.mode) {
            // Mode 0 treats prompts as a message channel, handled under the controller's lock: a
            // message that starts with "<head>" and contains "sdk_result_code:" finishes the
            // activity, for example "<head>…sdk_result_code:0"; a message like "hello" is only
            // cancelled.
            case 0:
                PayController viewModel = (PayController) ((PayWebView) this.host).controller;
                synchronized (viewModel) {
                    if ((message.startsWith("<head>"))) {
                        if ((message.contains("sdk_result_code:"))) {
                            // Finishing is posted through runOnUiThread rather than called inline.
                            Runnable webBridge = viewModel.activity::finish;
                            viewModel.activity.runOnUiThread(webBridge);
                        }
                    }
                    // Cancelled in every case, matched or not, so the page's prompt call returns
                    // instead of waiting for input.
                    result.cancel();
                }
                return true;
            case 1:
                // A one-element array gives PromptTask a mutable slot for the typed text; the task
                // runs later on the BrowserView's queue, and returning true leaves the result for
                // that task to complete.
                String[] inputValue = {""};
                BrowserView scriptInterface = (BrowserView) this.host;
                PromptTask promptTask = new PromptTask(this, message, result, inputValue, 3);
                scriptInterface.post(promptTask);
                return true;
            default:
                return super.onJsPrompt(view, url, message, title, result);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.mode) {
            // With showProgress on, the bar turns INVISIBLE (4) above 90 and is otherwise made
            // VISIBLE (0) and updated; with it off the bar is GONE (8). Example: 95 hides it, 40
            // shows it at 40.
            case 0:
                PayWebView callback = (PayWebView) this.host;
                if (callback.settings.showProgress) {
                    if (newProgress > 90) {
                        callback.progressBar.setVisibility(4);
                    } else {
                        if (callback.progressBar.getVisibility() == 4) {
                            callback.progressBar.setVisibility(0);
                        }
                        callback.progressBar.setProgress(newProgress);
                    }
                } else {
                    callback.progressBar.setVisibility(8);
                }
                break;
            case 1:
                BrowserView scriptInterface = (BrowserView) this.host;
                View scriptWrapper = scriptInterface.progressBar;
                // Mode 1 tolerates a BrowserView without a progress bar; the bar is GONE only at
                // exactly 100, so 99 still shows and sets it.
                if (scriptWrapper != null) {
                    if (newProgress == 100) {
                        scriptInterface.progressBar.setVisibility(8);
                    } else {
                        if (scriptInterface.progressBar.getVisibility() == 8) {
                            scriptInterface.progressBar.setVisibility(0);
                        }
                        scriptInterface.progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
                break;
            case 2:
                // Mode 2 only rejects a null view before the default handling.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                break;
            default:
                super.onProgressChanged(view, newProgress);
                // The default branch, which mode 3 reaches, reads the activity's binding; a
                // binding that was never set throws an uninitialized-property error.
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) this.host;
                ActivitySimpleBrowserBinding bindingContainer = simpleBrowserActivity.binding;
                if (bindingContainer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the helper above always throws; it only ends the
                    // branch for Java.
                    throw null;
                }
                // Progress is pushed only when it exceeds the bar's current value, so the bar
                // never moves back: at 60, a report of 40 is ignored and 75 is applied.
                if (newProgress > bindingContainer.progressBar.getProgress()) {
                    SimpleBrowserActivity.updateProgress(simpleBrowserActivity, 1, newProgress, 100);
                }
                break;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (this.mode) {
            case 0:
                PayWebView callback = (PayWebView) this.host;
                PayController viewModel = (PayController) callback.controller;
                synchronized (viewModel) {
                    if (!title.startsWith("http") && !callback.getUrl().endsWith(title)) {
                        viewModel.titleBar.getTitle().setText(title);
                    }
                }
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                AdWebViewActivity feedActivity = (AdWebViewActivity) this.host;
                int REQUEST_CODE = AdWebViewActivity.REQUEST_CODE;
                feedActivity.getClass();
                // Holds true when the title is null or empty, so a true value sends the flow to
                // the clearing branch.
                boolean hasMinimumTitleLength = TextUtils.isEmpty(title);
                if (!hasMinimumTitleLength && !StringsKt.startsWith(title, "http", false) && !StringsKt.startsWith(title, "www.", false)) {
                    TextView titleTextView = feedActivity.titleView;
                    if (titleTextView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        throw null;
                    }
                    titleTextView.setText(title);
                } else {
                    TextView titleTextView = feedActivity.titleView;
                    if (titleTextView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        throw null;
                    }
                    titleTextView.setText("");
                }
                break;
            case 3:
                super.onReceivedTitle(view, title);
                break;
            default:
                super.onReceivedTitle(view, title);
                break;
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.mode) {
            // Mode 3 refuses full-screen custom views by telling the callback at once that the
            // view is hidden; no view is attached, and a null callback is simply skipped.
            case 3:
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                break;
            default:
                super.onShowCustomView(view, customViewCallback);
                break;
        }
    }
}
