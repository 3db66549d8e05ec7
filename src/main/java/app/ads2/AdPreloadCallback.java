package app.ads2;

public interface AdPreloadCallback extends AdCallback {
    void onProgress(int progress);

    void onComplete();
}
