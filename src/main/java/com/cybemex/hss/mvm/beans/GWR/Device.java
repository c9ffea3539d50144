/*
 * Describes the device inside an AuthInfo as two strings, deviceType and deviceID. Callers set
 * both, and the strings are only serialized because the class has no getters.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    public Device() {

    }

    @Expose
    @SerializedName(value="deviceType")
    private String deviceType;
    @Expose
    @SerializedName(value="deviceID")
    private String deviceID;


    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
