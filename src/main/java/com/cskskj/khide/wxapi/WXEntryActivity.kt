package com.cskskj.khide.wxapi

import android.app.Activity
import android.os.Bundle
import app.payment.state.ErrorState
import app.payment.state.SuccessState
import app.payment.state.WxPayHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.koin.core.context.GlobalContext

/**
 * The screen WeChat starts with its answer to a sign-in request: the answer's code goes to the
 * login state LoginActivity collects (a failed or cancelled answer as an error), then it closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalContext.get().get<IWXAPI>().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        GlobalContext.get().get<WxPayHelper>().paymentStateMutable.value =
            if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) SuccessState(resp.code) else ErrorState("登录失败")
        finish()
    }
}
