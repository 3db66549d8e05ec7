package app.di;

import base.LazyMode;
import base.LazyValue;
import inject.KoinComponent;
import koin.KoinContext;
import app.network.call.ServiceResolver;
import stdlib.LazyExt;

/**
 * Both lazies use SYNCHRONIZED mode and differ only in the tag given to ServiceResolver, 6 and 7.
 */
public final class KoinComponentHolder implements KoinComponent {

    public final LazyValue firstLazy;
    public final LazyValue secondLazy;

    public KoinComponentHolder() {
        LazyMode value = LazyMode.SYNCHRONIZED;
        firstLazy = LazyExt.lazy(value, new ServiceResolver(this, 6));
        secondLazy = LazyExt.lazy(value, new ServiceResolver(this, 7));
    }

    @Override
    public final KoinContext getKoin() {
        return com.bumptech.glide.e.i();
    }
}
