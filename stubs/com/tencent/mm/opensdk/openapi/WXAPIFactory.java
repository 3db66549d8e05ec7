// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by any registry; only the members this app calls.
// WeChat is never installed here: isWXAppInstalled answers false and sendReq sends nothing (returns
// false), so no pay or auth response ever arrives. Only a test may change the next answer, through
// setNextInstalledAnswer; nothing in the app calls it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static Boolean nextInstalledAnswer;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi();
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

    private static final class StandInApi implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return takeInstalledAnswer();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // There is no WeChat app to hand the request to.
            return false;
        }
    }
}
