/*
 * Suspend lambda for a DataStore edit that copies asset fields from a UserAssetInfoResponse into
 * preferences. create binds the MutablePreferences to a copy carrying the same response and flag.
 * invokeSuspend writes VIP status, expiry time, usable count and score count, putting defaults in
 * for nulls, then optionally forces VIP on.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;

import kotlin.jvm.functions.Function2;

public final class SaveAssetInfoPreferences extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final UserAssetInfoResponse response;
    /**
     * When true, IS_VIP_KEY always ends up true, whatever the response says.
     */
    public final boolean forceVip;

    public SaveAssetInfoPreferences(UserAssetInfoResponse userAssetInfoResponse, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.response = userAssetInfoResponse;
        this.forceVip = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both captured values travel to the copy, because invoke runs the copy and not this
        // instance.
        SaveAssetInfoPreferences saveAssetInfoPreferences = new SaveAssetInfoPreferences(this.response, this.forceVip, continuation);
        saveAssetInfoPreferences.prefs = obj;
        return saveAssetInfoPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAssetInfoPreferences saveAssetInfoPreferences = (SaveAssetInfoPreferences) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveAssetInfoPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Preferences.Key key = UserPreferences.IS_VIP_KEY;
        UserAssetInfoResponse userAssetInfoResponse = this.response;
        Boolean isVip = userAssetInfoResponse.is_vip();
        // A null is_vip is stored as false, so the key never holds null.
        mutablePreferences.set(key, Boolean.valueOf(isVip != null ? isVip.booleanValue() : false));
        Preferences.Key key2 = UserPreferences.EXPIRE_TIME_KEY;
        String expire_time = userAssetInfoResponse.getExpire_time();
        if (expire_time == null) {
            // A missing expiry time is stored as an empty string.
            expire_time = "";
        }
        mutablePreferences.set(key2, expire_time);
        Preferences.Key key3 = UserPreferences.USABLE_COUNT_KEY;
        Integer usable_count = userAssetInfoResponse.getUsable_count();
        // A null count is stored as -1, so a reader sees -1 rather than an absent key. The score
        // count below follows the same rule.
        mutablePreferences.set(key3, new Integer(usable_count != null ? usable_count.intValue() : -1));
        Preferences.Key key4 = UserPreferences.SCORE_COUNT_KEY;
        Integer score_count = userAssetInfoResponse.getScore_count();
        mutablePreferences.set(key4, new Integer(score_count != null ? score_count.intValue() : -1));
        // This runs after the plain copy so it can override it. With forceVip set and is_vip false
        // or null, the false written above is replaced by true. When is_vip is already true, the
        // write is skipped.
        if (this.forceVip) {
            Boolean isVip2 = userAssetInfoResponse.is_vip();
            Boolean bool = Boolean.TRUE;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(isVip2, bool)) {
                mutablePreferences.set(key, bool);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
