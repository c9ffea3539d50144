/*
 * Describes the device a request comes from, either built from this phone's Build values and
 * DeviceUtil lookups or filled by Gson from JSON.
 */
package com.cybemex.geofencing.smart.model;

import android.content.Context;
import android.os.Build;

import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.google.gson.annotations.Expose;

/**
 * The phone (or the paired watch) a request comes from.
 */
public class Device {

    @Expose
    private String device;
    @Expose
    private String model;
    @Expose
    private String ostype;
    @Expose
    private String osversion;
    @Expose
    private String manufacturer;
    @Expose
    private String network;

    /**
     * Gson builds instances through this no-argument constructor, so parsed objects hold only the
     * JSON values and do not run the phone lookups below.
     */
    public Device() {
    }

    /**
     * Describes this phone.
     */
    public Device(Context context) {
        this.device = Build.DEVICE;
        this.model = DeviceUtil.getModelNo();
        // ostype is fixed text here, unlike the other fields, which come from Build or DeviceUtil.
        this.ostype = "android";
        this.osversion = Build.VERSION.RELEASE;
        this.manufacturer = DeviceUtil.getManufacturer();
        // The context is used only for this network lookup.
        this.network = DeviceUtil.getNetworkType(context);
    }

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

    /**
     * network has no setter; it is set only by the context constructor or by parsing.
     */
    public String getNetwork() {
        return network;
    }
}
