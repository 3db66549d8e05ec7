// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by any registry; only the members this app calls.
// WeChat is not installed by default: isWXAppInstalled answers false and sendReq sends nothing
// (returns false), so no pay or auth response arrives. Only a test may change the next answer,
// through setNextInstalledAnswer; nothing in the app calls it. After an "installed" answer, a
// SendAuth.Req is answered as WeChat does: it starts the app's <package>.wxapi.WXEntryActivity,
// whose handleIntent call gives onResp a SendAuth.Resp with a new code. The device has one WeChat
// user, made once and kept; each code is that user's id, a dot and a new one-time part, which the
// local server (standing in for WeChat's server too) turns back into the user.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {
    private static final String EXTRA_CODE = "code";
    private static Boolean nextInstalledAnswer;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    /** For tests only: the answer the next isWXAppInstalled call gives (then back to false). */
    public static synchronized void setNextInstalledAnswer(boolean installed) {
        nextInstalledAnswer = installed;
    }

    private static synchronized boolean takeInstalledAnswer() {
        Boolean answer = nextInstalledAnswer;
        nextInstalledAnswer = null;
        return answer != null && answer;
    }

    /** The WeChat user signed in on this device, made on the first call and kept. */
    private static synchronized String deviceUser(Context context) {
        SharedPreferences kept = context.getApplicationContext().getSharedPreferences("wechat_user", Context.MODE_PRIVATE);
        String user = kept.getString("openid", null);
        if (user == null) {
            user = UUID.randomUUID().toString().replace("-", "");
            kept.edit().putString("openid", user).commit();
        }
        return user;
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private boolean installed;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            installed = takeInstalledAnswer();
            return installed;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!installed || !(req instanceof SendAuth.Req)) {
                // There is no WeChat app to hand the request to.
                return false;
            }
            String pkg = context.getPackageName();
            context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_CODE, deviceUser(context) + "." + UUID.randomUUID().toString().replace("-", "")));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String code = intent == null ? null : intent.getStringExtra(EXTRA_CODE);
            if (code == null) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = code;
            handler.onResp(resp);
            return true;
        }
    }
}
