/*
 * Supplies three lazily built values as Function0 objects. Each shared instance fixes a kind in
 * its private constructor, and invoke switches on that kind to build the value when called.
 */
package app.ads2;

import com.pelsavel.android.me.core.splash.SplashAdManager;
import com.pelsavel.android.me.repository.localcache.AdLocalCache;

import kotlin.jvm.functions.Function0;

/**
 * Initialisers of AdSdkManager's lazy values; kind picks the value.
 */
public final class LazyValues implements Function0<Object> {
    /** GroMore's publisher device id: the Android id. */
    public static final LazyValues publisherDid = new LazyValues(0);
    public static final LazyValues splashAdManager = new LazyValues(1);
    public static final LazyValues configStore = new LazyValues(2);

    public final int kind;

    private LazyValues(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AdLocalCache.INSTANCE.safelyGetAndroidId();
            case 1:
                return new SplashAdManager();
            // Kind 2 lands here. The constructor is private, so the three instances above are the
            // only kinds.
            default:
                return new ConfigStore();
        }
    }
}
