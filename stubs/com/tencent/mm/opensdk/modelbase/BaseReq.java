// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): not served by any registry; only the members this app calls.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
