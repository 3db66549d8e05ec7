package com.ralterix.hidden.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Subclasses inflate their own views. The hooks below run once, on
 * the first onResume after a view was created, so they can use everything that onCreateView and
 * onViewCreated set up. They run again after the view is destroyed and recreated. Each subclass
 * overrides the one hook it needs; the names differ only by screen.
 */
public abstract class BaseFragment extends Fragment {
    private boolean lazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && getView() != null) {
            lazyLoaded = true;
            initViews();
            initData();
            observeData();
            onLazyLoad();
            onFragmentReady();
            onBecomeVisible();
            initAd();
            loadAd();
            showMustAd();
            loadBannerAd();
            setupCityWeather();
            showPrivacyDialogIfNeeded();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void observeData() {
    }

    public void onLazyLoad() {
    }

    public void onFragmentReady() {
    }

    public void onBecomeVisible() {
    }

    public void initAd() {
    }

    public void loadAd() {
    }

    public void showMustAd() {
    }

    public void loadBannerAd() {
    }

    public void setupCityWeather() {
    }

    public void showPrivacyDialogIfNeeded() {
    }
}
