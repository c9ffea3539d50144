/*
 * Holds one contract entry of a compared device, a label and a price, both kept as the strings the
 * server sends. Gson fills the exposed fields from the JSON reply.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;

public class Contract {

    @Expose
    private String label;
    @Expose
    private String price;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
