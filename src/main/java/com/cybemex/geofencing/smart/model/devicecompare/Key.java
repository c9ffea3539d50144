/*
 * Holds five string values of a device, keyed price, os, rating, battery and memory, exactly as
 * the server sends them. No number parsing happens here, so callers that compare or sort must
 * convert the strings themselves.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;

public class Key {

    @Expose
    private String price;
    @Expose
    private String os;
    @Expose
    private String rating;
    @Expose
    private String battery;
    @Expose
    private String memory;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }
}
