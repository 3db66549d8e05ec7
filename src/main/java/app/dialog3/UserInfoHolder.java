package app.dialog3;

import app.hidden.actions.KoinResolver;

import com.ralterix.android.repository.network.api.model.UserInfo;

import ext.LazyExt;
import koin.KoinContext;
import koin.component.KoinComponent;
import lang.Lazy;
import lang.LazyMode;

/**
 * userInfo starts null; lazyInstance is resolved once, on first getValue, under a lock.
 */
public final class UserInfoHolder implements KoinComponent {
    public static UserInfo userInfo;
    public static final Lazy lazyInstance;

    static {
        UserInfoHolder userInfoHolder = new UserInfoHolder();
        lazyInstance = LazyExt.lazyWithMode(LazyMode.SYNCHRONIZED, new KoinResolver(userInfoHolder, 12));
    }

    @Override
    public final KoinContext getKoin() {
        return com.bumptech.glide.e.i();
    }
}
