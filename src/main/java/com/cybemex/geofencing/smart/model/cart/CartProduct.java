/*
 * Gson model of a cart line: a Sku and its count; a missing quantity reads 0, and the sku's
 * transient card state is not serialized.
 */
package com.cybemex.geofencing.smart.model.cart;

import com.cybemex.geofencing.smart.model.Sku;
import com.google.gson.annotations.Expose;

public class CartProduct {

    @Expose
    private Sku sku;
    @Expose
    private int quantity;

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
