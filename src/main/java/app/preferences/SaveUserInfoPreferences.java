/*
 * Suspend lambda for a DataStore edit that mirrors a UserInfoResponse into preferences. create
 * binds the MutablePreferences to a copy holding the same response, and invokeSuspend writes
 * eleven keys in one pass. Every key is written on each run, so a field missing from the response
 * overwrites the old stored value with a default instead of keeping it.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.jvm.functions.Function2;

public final class SaveUserInfoPreferences extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final UserInfoResponse userInfo;

    public SaveUserInfoPreferences(UserInfoResponse userInfoResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userInfo = userInfoResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The response is handed to the copy because invoke runs the copy.
        SaveUserInfoPreferences saveUserInfoPreferences = new SaveUserInfoPreferences(this.userInfo, continuation);
        saveUserInfoPreferences.prefs = obj;
        return saveUserInfoPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveUserInfoPreferences saveUserInfoPreferences = (SaveUserInfoPreferences) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveUserInfoPreferences.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        Preferences.Key idKey = UserPreferences.ID_KEY;
        UserInfoResponse userInfoResponse = this.userInfo;
        Integer id = userInfoResponse.getId();
        // A null integer field is stored as -1. Login type and both counts below use the same
        // default.
        mutablePreferences.set(idKey, new Integer(id != null ? id.intValue() : -1));
        Preferences.Key key = UserPreferences.TOKEN_KEY;
        String token = userInfoResponse.getToken();
        // This empty-string default is only read at the mobile step. The token, nickname, image
        // URL and expiry time fall back to their own empty literals.
        String str = "";
        // A null string becomes an empty string, so every string key holds a non-null value.
        if (token == null) {
            token = "";
        }
        mutablePreferences.set(key, token);
        Preferences.Key key2 = UserPreferences.NICKNAME_KEY;
        String nickname = userInfoResponse.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        mutablePreferences.set(key2, nickname);
        Preferences.Key key3 = UserPreferences.HEAD_IMG_URL_KEY;
        String head_img_url = userInfoResponse.getHead_img_url();
        if (head_img_url == null) {
            head_img_url = "";
        }
        mutablePreferences.set(key3, head_img_url);
        Preferences.Key key4 = UserPreferences.LOGIN_TYPE_KEY;
        Integer login_type = userInfoResponse.getLogin_type();
        mutablePreferences.set(key4, new Integer(login_type != null ? login_type.intValue() : -1));
        Preferences.Key key5 = UserPreferences.IS_VIP_KEY;
        Boolean isVip = userInfoResponse.is_vip();
        // A null boolean is stored as false. The WeChat binding flag below follows the same rule.
        mutablePreferences.set(key5, Boolean.valueOf(isVip != null ? isVip.booleanValue() : false));
        Preferences.Key key6 = UserPreferences.EXPIRE_TIME_KEY;
        String expire_time = userInfoResponse.getExpire_time();
        if (expire_time == null) {
            expire_time = "";
        }
        mutablePreferences.set(key6, expire_time);
        Preferences.Key key7 = UserPreferences.IS_BIND_WECHAT_KEY;
        Boolean is_bind_wechat = userInfoResponse.is_bind_wechat();
        mutablePreferences.set(key7, Boolean.valueOf(is_bind_wechat != null ? is_bind_wechat.booleanValue() : false));
        Preferences.Key key8 = UserPreferences.MOBILE_KEY;
        String mobile = userInfoResponse.getMobile();
        // When mobile is null, the empty default declared above is stored.
        if (mobile != null) {
            str = mobile;
        }
        mutablePreferences.set(key8, str);
        Preferences.Key key9 = UserPreferences.SCORE_COUNT_KEY;
        Integer score_count = userInfoResponse.getScore_count();
        mutablePreferences.set(key9, new Integer(score_count != null ? score_count.intValue() : -1));
        Preferences.Key key10 = UserPreferences.USABLE_COUNT_KEY;
        Integer usable_count = userInfoResponse.getUsable_count();
        // The usable count is written last. Reordering these writes changes nothing, since no step
        // reads another's result.
        mutablePreferences.set(key10, new Integer(usable_count != null ? usable_count.intValue() : -1));
        return kotlin.Unit.INSTANCE;
    }
}
