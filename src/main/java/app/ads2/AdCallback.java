package app.ads2;

public interface AdCallback {
    void onAdLoaded(Ad ad);

    void onReward(Ad ad, int first, int second);

    void onAdClosed(Ad ad);

    void onError(int code, String message);
}
