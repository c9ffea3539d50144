/*
 * Holds one store's values as parsed from the server's JSON. It has no logic, so any formatting or
 * parsing is up to the card that reads it.
 */
package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A store near the user, as the store locator card shows it: name, address lines, phone,\n * distance, opening hours (weekdays, then the two weekend days) and position.
 */
public class StoreLocator {

    @Expose
    private String storeName;
    @Expose
    private String address;
    @Expose
    private String address1;
    @Expose
    private String phone;
    /**
     * Kept as the text received; no unit handling or number parsing happens here.
     */
    @Expose
    private String distance;
    /**
     * The getter returns this same list, not a copy, so a caller that edits it changes this
     * object's hours; null when the key is absent.
     */
    @Expose
    private List<String> storeHours;
    /**
     * Latitude and longitude are strings, so a map caller must convert them first, e.g.
     * Double.parseDouble("40.5") gives 40.5; either may be null.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getStoreHours() {
        return storeHours;
    }

    public void setStoreHours(List<String> storeHours) {
        this.storeHours = storeHours;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
