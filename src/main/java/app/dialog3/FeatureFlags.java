package app.dialog3;

import app.hidden.actions.KoinResolver;

import com.bumptech.glide.d;

import config.AppConfig;
import configimpl.AppConfigImpl;
import ext.LazyExt;
import koin.KoinContext;
import koin.component.KoinComponent;
import lang.Lazy;
import lang.LazyMode;

/**
 * Both flags depend only on the code of the resolved AppConfig, which is resolved once, on first
 * use, under a lock.
 */
public final class FeatureFlags implements KoinComponent {
    public static final Lazy lazyInstance;

    static {
        FeatureFlags featureFlags = new FeatureFlags();
        lazyInstance = LazyExt.lazyWithMode(LazyMode.SYNCHRONIZED, new KoinResolver(featureFlags, 8));
    }

    public static boolean isFlag003Enabled() {
        return d.g(((AppConfigImpl) (AppConfig) lazyInstance.getValue()).getCode(), "003");
    }

    public static boolean isFlag005Enabled() {
        return d.g(((AppConfigImpl) (AppConfig) lazyInstance.getValue()).getCode(), "005");
    }

    @Override
    public final KoinContext getKoin() {
        return com.bumptech.glide.e.i();
    }
}
