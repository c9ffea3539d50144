package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

/**
 * Reply to the cart checkout: the server sends the body under the key "response".
 */
public class CartCheckout {

    @Expose
    private CheckoutResponse response;

    public CheckoutResponse getResponse() {
        return response;
    }

    public void setResponse(CheckoutResponse response) {
        this.response = response;
    }
}
