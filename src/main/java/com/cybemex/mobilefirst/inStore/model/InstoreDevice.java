/*
 * Mutable Gson model in which every field has a getter and a setter. Only the SerializedName value
 * decides each JSON key, so the lower-case "ostype" and "osversion" keys stay as they are even if
 * the Java fields are renamed. Fields left unset stay null.
 */
package com.cybemex.mobilefirst.inStore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The connected wearable reported with the in-store exit payload: device name, model, OS type and
 * version, and maker, as the watch sent them.
 */
public class InstoreDevice {

    @SerializedName("device")
    private String device;

    @SerializedName("model")
    private String model;

    /**
     * OS type and version are kept as free strings, and nothing here checks or normalises them.
     */
    @SerializedName("ostype")
    private String ostype;

    @SerializedName("osversion")
    private String osversion;

    @SerializedName("manufacturer")
    private String manufacturer;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
