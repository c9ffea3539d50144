/*
 * Gson model pairing a sku code with a quantity; both are strings, so a quantity such as "2" must
 * be parsed by the reader.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class SkuList {

    @Expose
    private String sku;
    @Expose
    private String quantity;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
