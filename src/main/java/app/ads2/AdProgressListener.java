package app.ads2;

/**
 * A callback that also hears the reward progress ({@link #onProgress}) and its completion.
 */
public interface AdProgressListener extends AdPreloadCallback {
}
