package app.ads2;

/**
 * An {@link AdCallback} whose close, show and error events may be left alone by implementers;
 * the default bodies live in {@link AdListenerDefaults}.
 */
public interface AdListener extends AdCallback {
    @Override
    default void onAdClosed(Ad ad) {
        AdListenerDefaults.onAdClosed(ad);
    }

    @Override
    default void onReward(Ad ad, int first, int second) {
        AdListenerDefaults.onReward(ad, first, second);
    }

    @Override
    default void onError(int code, String message) {
        AdListenerDefaults.onError(code, message);
    }
}
