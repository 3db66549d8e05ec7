/*
 * Inflates the splash-ad layout detached from any parent and collects the ad container and logo
 * bar. inflate looks the two ids up in order. On the first one missing, it throws a
 * NullPointerException carrying that id's resource name; otherwise it builds the holder, whose
 * constructor only stores what it gets.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Binding for layout_splash_ad: the splash ad's container and the app logo bar under it.
 */
public final class LayoutSplashAdBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout splashAdContainer;

    public final LinearLayout llSplashLogo;

    public LayoutSplashAdBinding(LinearLayout rootView, FrameLayout splashAdContainer, LinearLayout llSplashLogo) {
        this.rootView = rootView;
        this.splashAdContainer = splashAdContainer;
        this.llSplashLogo = llSplashLogo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutSplashAdBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params are built for the root, so whoever adds it to a
        // container must supply its own.
        View rootView = inflater.inflate(R.layout.layout_splash_ad, null, false);
        int id;
        // id is set before each lookup, so after a break it still names the view that was absent.
        missingId: {
            id = R.id.splash_ad_container;
            FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashAdContainer == null) {
                break missingId;
            }

            id = R.id.ll_splash_logo;
            LinearLayout llSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (llSplashLogo == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws.
            return new LayoutSplashAdBinding((LinearLayout) rootView, splashAdContainer, llSplashLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
