/*
 * Carries one order number string, read through getOrder_no.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

@Keep
public final class CreateOrderResponse {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
