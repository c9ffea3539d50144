/*
 * Holds five strings of one report entry, level, ts, beaconId, beaconType and mac, as they are
 * sent or received.
 */
package com.cybemex.geofencing.smart.model.report;

import com.google.gson.annotations.Expose;

public class Ap {

    @Expose
    private String level;
    @Expose
    private String ts;
    @Expose
    private String beaconId;
    @Expose
    private String beaconType;
    @Expose
    private String mac;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getBeaconId() {
        return beaconId;
    }

    /**
     * Gson sets fields directly, not through setters, so the lower-case setbeaconId and
     * setbeaconType names do not affect parsing. Code that calls them must use these names.
     */
    public void setbeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public String getBeaconType() {
        return beaconType;
    }

    public void setbeaconType(String beaconType) {
        this.beaconType = beaconType;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
