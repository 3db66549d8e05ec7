/*
 * Inflates the simple browser screen's layout and binds its root, back image, title, progress bar
 * and WebView to final fields. inflate checks the four children in order and throws a
 * NullPointerException naming the first one that is absent. When all are found it returns a
 * binding whose getRoot gives the root for use as the screen's content.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_simple_browser: a title bar, a page-load progress bar and the WebView.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * Keeps the references as passed without null checks; inflate is what guarantees they are
     * present.
     */
    public ActivitySimpleBrowserBinding(LinearLayout rootView, ImageView backAny, TextView titleText, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The null parent leaves the root detached and without parent layout params until the caller
     * installs it.
     */
    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_simple_browser, null, false);
        int id;
        // id is set before each lookup so that a break leaves it naming the missing view; the
        // search stops at the first miss.
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children are found; a
            // differently typed root throws ClassCastException here.
            return new ActivitySimpleBrowserBinding((LinearLayout) rootView, backAny, titleText, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
