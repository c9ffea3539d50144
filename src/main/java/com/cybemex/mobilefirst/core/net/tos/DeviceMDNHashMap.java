/*
 * Holds one device entry made of a timestamp string, the strings deviceH and deviceM, and a hash
 * type, mapped by Gson to the keys in the annotations. Every field carries @Expose, and toString
 * renders all four for logging or debugging.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceMDNHashMap {

    /**
     * The Java name deviceTimeStamp differs from its JSON key, timestamp.
     */
    @Expose
    @SerializedName("timestamp")
    private String deviceTimeStamp;

    @Expose
    @SerializedName("deviceH")
    private String deviceH;

    @Expose
    @SerializedName("deviceM")
    private String deviceM;

    @Expose
    @SerializedName("hashType")
    private String hashType;

    public String getDeviceTimeStamp() {
        return deviceTimeStamp;
    }

    public void setDeviceTimeStamp(String deviceTimeStamp) {
        this.deviceTimeStamp = deviceTimeStamp;
    }

    public String getDeviceH() {
        return deviceH;
    }

    public void setDeviceH(String deviceH) {
        this.deviceH = deviceH;
    }

    public String getDeviceM() {
        return deviceM;
    }

    public void setDeviceM(String deviceM) {
        this.deviceM = deviceM;
    }

    public String getHashType() {
        return hashType;
    }

    public void setHashType(String hashType) {
        this.hashType = hashType;
    }


    /**
     * Builds the text in declaration order with one StringBuilder. A null field shows as the word
     * null inside the quotes, e.g. deviceH='null', so a missing value can be told apart from an
     * empty one ('').
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceMDNHashMap{");
        sb.append("deviceTimeStamp='").append(deviceTimeStamp).append('\'');
        sb.append(", deviceH='").append(deviceH).append('\'');
        sb.append(", deviceM='").append(deviceM).append('\'');
        sb.append(", hashType='").append(hashType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
