/*
 * Gson model of the store of the visit: its id, name and address parts, and the list of zones
 * inside it. SMARTResponse reads it from the onEntry reply and searches its zones by id and by
 * numeric type.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Store {

    @Expose
    private String storeid;
    @Expose
    private String storename;
    @Expose
    private String address;
    @Expose
    private String city;
    @Expose
    private String state;
    @Expose
    private String zip;
    /**
     * Starts empty, so a reply without zones gives an empty list; an explicit JSON null leaves
     * null, which getOnEntryZone turns into an empty list before any search.
     */
    @Expose
    private List<Zone> zones = new ArrayList<>();

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public List<Zone> getZones() {
        return zones;
    }

    public void setZones(List<Zone> zones) {
        this.zones = zones;
    }
}
