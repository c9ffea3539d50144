/*
 * Extends the shared credentials payload with in-store device and session state, and Gson writes
 * each field under the key in its annotation. The class only stores values, and callers fill it
 * through setters before it is serialized. Gson reads and writes the fields directly, so accessor
 * names such as isBatteryPercent or setWearable have no effect on the JSON keys.
 */
package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Credentials;
import com.cybemex.mobilefirst.inStore.model.InstoreWearable;

import java.util.Map;

import unnamed.DeviceLocation2;

public class RetailCredentials extends Credentials {

    @SerializedName(value = "loc")
    private DeviceLocation2 loc;

    /**
     * Primitive flags such as this one default to false and are written as false when never set,
     * unlike the object fields, which stay null.
     */
    @SerializedName(value = "arSupported")
    private boolean arSupported;

    @SerializedName(value = "arVersion")
    private String arVersion;

    @SerializedName(value = "nonsmartonentry")
    private boolean nonsmartonentry;

    @SerializedName(value = "isWearable")
    private boolean isWearable;

    @SerializedName(value = "isOathNotified")
    private boolean isOathNotified;

    @SerializedName(value = "ssid")
    private String ssid;

    @SerializedName(value = "isBluetoothOn")
    private boolean isBluetoothOn;

    @SerializedName(value = "notificationsEnabled")
    private boolean notificationsEnabled;

    /**
     * Entry and exit times are plain strings; no format is applied or checked here.
     */
    @SerializedName(value = "clientEntryTime")
    private String clientEntryTime;

    @SerializedName(value = "clientExitTime")
    private String clientExitTime;

    /**
     * Defaults to 0 when never set; getBatteryPercent and isBatteryPercent both read this same
     * field.
     */
    @SerializedName(value = "batteryPercent")
    private float batteryPercent;

    /**
     * Sent under the key statistics rather than under a name matching the field.
     */
    @SerializedName(value = "statistics")
    private InstoreWearable instoreWearable;

    /**
     * Sent under LandmarkAttributes. The map reference is stored and returned as given, so changes
     * the caller makes to that map later show up in the payload.
     */
    @SerializedName(value="LandmarkAttributes")
    private Map<String, String> extraParms;

    /**
     * Sent under RetailGeofencingCache; like the landmark map, it stays null until set.
     */
    @SerializedName(value="RetailGeofencingCache")
    private Map<String, String> retailGeofencingCache;

    public float getBatteryPercent() {
        return batteryPercent;
    }

    public DeviceLocation2 getLoc() {
        return loc;
    }

    public void setLoc(DeviceLocation2 loc) {
        this.loc = loc;
    }

    public boolean isNonsmartonentry() {
        return nonsmartonentry;
    }

    public void setNonsmartonentry(boolean nonsmartonentry) {
        this.nonsmartonentry = nonsmartonentry;
    }

    public boolean isBluetoothOn() {
        return isBluetoothOn;
    }

    public void setBluetoothOn(boolean isBluetoothOn) {
        this.isBluetoothOn = isBluetoothOn;
    }

    public boolean isWearable() {
        return isWearable;
    }

    public void setWearable(boolean w) {
        isWearable = w;
    }

    public InstoreWearable getInstoreWearable() {
        return instoreWearable;
    }

    public void setInstoreWearable(InstoreWearable instoreWearable) {
        this.instoreWearable = instoreWearable;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public float isBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(float batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    /**
     * Getter the Client Entry Time
     * @return the Client Entry Time
     */
    public String getClientEntryTime() {
        return clientEntryTime;
    }

    public void setClientEntryTime(String clientEntryTime) {
        this.clientEntryTime = clientEntryTime;
    }


    /**
     * Getter the Client Exit Time
     * @return the Client Exit Time
     */
    public String getClientExitTime() {
        return clientExitTime;
    }

    public void setClientExitTime(String clientExitTime) {
        this.clientExitTime = clientExitTime;
    }

    /**
     * Getter the SSID
     * @return the SSID
     */
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Getter for the Oath notified flag
     * @return whether Oath was notified
     */
    public boolean isOathNotified() {
        return isOathNotified;
    }

    /**
     * Set the Oath notified flag
     * @param oathNotified whether Oath was notified
     */
    public void setOathNotified(boolean oathNotified) {
        isOathNotified = oathNotified;
    }

    /**
     * Get Landmark attributes
     * @return the Landmark attributes
     */
    public Map<String, String> getExtraParms() {
        return extraParms;
    }

    /**
     * Set Landmark attributes
     * @param extraParms the Landmark attributes
     */
    public void setExtraParms(Map<String, String> extraParms) {
        this.extraParms = extraParms;
    }

    /**
     * Get Retail geofencing cache
     * @return the Retail geofencing cache
     */
    public Map<String, String> getRetailGeofencingCache() {
        return retailGeofencingCache;
    }

    public void setRetailGeofencingCache(Map<String, String> retailGeofencingCache) {
        this.retailGeofencingCache = retailGeofencingCache;
    }

    public boolean isArSupported() {
        return arSupported;
    }

    public void setArSupported(boolean arSupported) {
        this.arSupported = arSupported;
    }

    public String getArVersion() {
        return arVersion;
    }

    public void setArVersion(String arVersion) {
        this.arVersion = arVersion;
    }
}
