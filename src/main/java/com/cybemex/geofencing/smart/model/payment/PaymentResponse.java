package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

/**
 * Reply to a successful payment: the server sends the body under the key "response".
 */
public class PaymentResponse {

    @Expose
    private PaymentResult response;

    public PaymentResult getResponse() {
        return response;
    }

    public void setResponse(PaymentResult response) {
        this.response = response;
    }
}
