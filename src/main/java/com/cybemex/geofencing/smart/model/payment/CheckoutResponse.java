package com.cybemex.geofencing.smart.model.payment;

import com.google.gson.annotations.Expose;

/**
 * Body of the cart checkout reply: the checkout details.
 */
public class CheckoutResponse {

    @Expose
    private CheckOutDetails checkOutDetails;

    public CheckOutDetails getCheckOutDetails() {
        return checkOutDetails;
    }

    public void setCheckOutDetails(CheckOutDetails checkOutDetails) {
        this.checkOutDetails = checkOutDetails;
    }
}
