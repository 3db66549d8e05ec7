/*
 * Static slot for the current user info, next to a Koin dependency resolved once, under
 * synchronization, through the global Koin context.
 */
package app.dialog3;

import app.hidden.actions.KoinResolver;

import com.ralterix.android.repository.network.api.model.UserInfo;

import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class UserInfoHolder implements KoinComponent {
    /**
     * Null until something assigns it.
     */
    public static UserInfo userInfo;
    public static final Lazy lazyInstance;

    static {
        UserInfoHolder userInfoHolder = new UserInfoHolder();
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(userInfoHolder, 12));
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
