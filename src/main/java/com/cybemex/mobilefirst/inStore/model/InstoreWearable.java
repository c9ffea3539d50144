/*
 * Gson data holder for the extra in-store payload: the wearable device, notification state, beacon
 * samples and Wi-Fi scan results. Each field is bound to a JSON key by @SerializedName, so
 * renaming a Java field does not change the wire format, but changing an annotation does. Plain
 * getters and setters expose every field.
 */
package com.cybemex.mobilefirst.inStore.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BeaconSample;
import unnamed.WifiStatus;

/**
 * This class contains the additional payload for Instore
 */
public class InstoreWearable {
    /**
     * The JSON key "wearable" maps to the instoreDevice field; the names deliberately differ.
     */
    @SerializedName("wearable")
    private InstoreDevice instoreDevice;

    /**
     * When the key is absent, the field keeps the Java default of false.
     */
    @SerializedName("notified")
    private boolean notified;

    /**
     * An integer value, not a flag; when the key is absent it stays 0.
     */
    @SerializedName("launchedNotification")
    private int launchedNotification;

    @SerializedName("beaconHistory")
    private List<BeaconSample> beaconHistory;

    @SerializedName("beaconStats")
    private BeaconSample beaconStats;

    /**
     * The JSON key is "wifiScanStats", while the Java field and its accessors use wifiScan.
     */
    @SerializedName("wifiScanStats")
    private List<WifiStatus> wifiScan;


    public InstoreDevice getInstoreDevice() {
        return instoreDevice;
    }

    public void setInstoreDevice(InstoreDevice instoreDevice) {
        this.instoreDevice = instoreDevice;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public int getLaunchedNotification() {
        return launchedNotification;
    }

    public void setLaunchedNotification(int launchedNotification) {
        this.launchedNotification = launchedNotification;
    }

    public List<BeaconSample> getBeaconHistory() {
        return beaconHistory;
    }

    public void setBeaconHistory(List<BeaconSample> beaconHistory) {
        this.beaconHistory = beaconHistory;
    }

    public BeaconSample getBeaconStats() {
        return beaconStats;
    }

    public void setBeaconStats(BeaconSample beaconStats) {
        this.beaconStats = beaconStats;
    }

    public List<WifiStatus> getWifiScan() {
        return wifiScan;
    }

    public void setWifiScan(List<WifiStatus> wifiScan) {
        this.wifiScan = wifiScan;
    }
}
