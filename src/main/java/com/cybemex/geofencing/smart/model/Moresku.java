/*
 * Describes one extra variant of an item, as listed in Iteminfo's moresku: its sku code, color,
 * image URLs, a stock message, a net price and a stock count. Gson fills it from a reply.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Moresku {

    @Expose
    private String sku;
    @Expose
    private String color;
    @Expose
    private List<String> itemurl = new ArrayList<>();
    @Expose
    private String instockdisplaymsg;
    /**
     * If the reply lacks netprice or instockqty, these keep 0.0 and 0, so a missing value reads
     * the same as a real zero.
     */
    @Expose
    private double netprice;
    @Expose
    private int instockqty;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getItemurl() {
        return itemurl;
    }

    public void setItemurl(List<String> itemurl) {
        this.itemurl = itemurl;
    }

    public String getInstockdisplaymsg() {
        return instockdisplaymsg;
    }

    public void setInstockdisplaymsg(String instockdisplaymsg) {
        this.instockdisplaymsg = instockdisplaymsg;
    }

    public double getNetprice() {
        return netprice;
    }

    public void setNetprice(double netprice) {
        this.netprice = netprice;
    }

    public int getInstockqty() {
        return instockqty;
    }

    public void setInstockqty(int instockqty) {
        this.instockqty = instockqty;
    }
}
