/*
 * Describes one line item of a past order: its name, its image address, two prices as doubles, the
 * item net price as a string, and the quantity.
 */
package com.cybemex.geofencing.smart.model.purchasehistory;

import com.google.gson.annotations.Expose;

public class OrderItemDetail {

    @Expose
    private String itemname;
    @Expose
    private String itemimage;
    /**
     * Primitives, so a missing key reads as 0.0, and a zero here cannot tell a missing value from
     * a real zero.
     */
    @Expose
    private double originalcost;
    @Expose
    private double netprice;
    /**
     * Kept as text beside the numeric netprice; this class does not keep the two in step.
     */
    @Expose
    private String itemnetprice;
    /**
     * A missing key reads as 0.
     */
    @Expose
    private int quantity;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemimage() {
        return itemimage;
    }

    public void setItemimage(String itemimage) {
        this.itemimage = itemimage;
    }

    public double getOriginalcost() {
        return originalcost;
    }

    public void setOriginalcost(double originalcost) {
        this.originalcost = originalcost;
    }

    public double getNetprice() {
        return netprice;
    }

    public void setNetprice(double netprice) {
        this.netprice = netprice;
    }

    public String getItemnetprice() {
        return itemnetprice;
    }

    public void setItemnetprice(String itemnetprice) {
        this.itemnetprice = itemnetprice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
