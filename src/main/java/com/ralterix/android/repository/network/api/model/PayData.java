package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

/**
 * The Alipay order string for PayTask.payV2.
 */
@Keep
public final class PayData {
    private String applyPayStr;

    public String getApplyPayStr() {
        return applyPayStr;
    }
}
