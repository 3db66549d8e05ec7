package app.ads2;

/**
 * An {@link AdCallback} whose close, show and error events may be left alone by implementers;
 * the default bodies live in {@link com.bumptech.glide.c}.
 */
public interface AdListener extends AdCallback {
    @Override
    default void onAdClosed(Ad ad) {
        com.bumptech.glide.c.v(ad);
    }

    @Override
    default void onReward(Ad ad, int first, int second) {
        com.bumptech.glide.c.w(ad, first, second);
    }

    @Override
    default void onError(int code, String message) {
        com.bumptech.glide.c.x(code, message);
    }
}
