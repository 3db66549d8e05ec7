package app.nativead;

/**
 * Something that holds native resources and must be shut down after use.
 */
public interface NativeAdWrapper {
    void shutdown();
}
