package app.ads2;

public interface AdCallback {
    void onAdLoaded(Ad ad);

    void onReward(Ad ad, int first, int second);

    void onAdClosed(Ad ad);

    void onError(int code, String message);

    default void onAdClicked(Ad ad) {
    }

    /**
     * A local feed ad has been on screen a while: it is shown at its container's size.
     */
    default void onAdViewed(Ad ad, AdRequester renderer) {
        android.view.ViewGroup container = ((app.ad.feed.LocalFeedRenderer) renderer).container;
        onReward(ad, container.getWidth(), container.getHeight());
    }

    /**
     * The ad's view is being shown at the given size.
     */
    default void onAdLoaded(Ad ad, int width, int height) {
        onReward(ad, width, height);
    }
}
