/*
 * Holds references to fragment_main_khide's ad frame, weather icon, help image, its app, city,
 * image, my, time, second time, video and temperature labels, and a background view, all under a
 * ConstraintLayout root. Every view is supplied to the constructor, and no inflation or id lookup
 * takes place in this class.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_main_khide. KhideMainFragment looks the views up itself and passes them
 * in; iv_top and tv_title are required by that lookup but not kept.
 */
public final class FragmentMainKhideBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flAd;

    public final ImageView ivWeather;

    public final ImageView mustHelpAny;

    public final TextView tvApp;

    public final TextView tvCity;

    public final TextView tvImg;

    public final TextView tvMy;

    public final TextView tvTime;

    public final TextView tvTime2;

    public final TextView tvVideo;

    public final TextView tvWeatherTemperature;

    public final View viewBg;

    /**
     * Parameters follow field order. Many share the TextView type, so a caller can swap, for
     * example, tvTime and tvTime2 without a compile error.
     */
    public FragmentMainKhideBinding(ConstraintLayout rootView, FrameLayout flAd, ImageView ivWeather,
            ImageView mustHelpAny, TextView tvApp, TextView tvCity, TextView tvImg, TextView tvMy,
            TextView tvTime, TextView tvTime2, TextView tvVideo, TextView tvWeatherTemperature,
            View viewBg) {
        // References are stored as passed, with no null checks.
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivWeather = ivWeather;
        this.mustHelpAny = mustHelpAny;
        this.tvApp = tvApp;
        this.tvCity = tvCity;
        this.tvImg = tvImg;
        this.tvMy = tvMy;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
        this.tvVideo = tvVideo;
        this.tvWeatherTemperature = tvWeatherTemperature;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was given to the constructor.
        return rootView;
    }
}
