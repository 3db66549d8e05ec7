// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by any registry; only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
