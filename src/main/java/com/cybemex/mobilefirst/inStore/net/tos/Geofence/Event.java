/*
 * Setters only and no getters: events are filled in code and read back only when Gson serialises
 * them into a report batch. ts is a plain string, so its format is whatever the caller writes.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One geofencing report entry: when and where it happened, the command it reports ("setFence",
 * a loitering report, ...), what set the fences and the fences registered at that moment.
 */
public class Event {
    @SerializedName("ts")
    private String ts;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * The accuracy and the coordinates are primitives, so an event whose location was never set
     * still serialises 0 values instead of leaving the keys out.
     */
    @SerializedName("accuracy")
    private float accuracy;
    @SerializedName("setFenceTrigger")
    private String setFenceTrigger;
    @SerializedName("totalRegisteredFences")
    private int totalRegisteredFences;
    @SerializedName("fences")
    private List<String> fences;

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setSetFenceTrigger(String setFenceTrigger) {
        this.setFenceTrigger = setFenceTrigger;
    }

    public void setTotalRegisteredFences(int totalRegisteredFences) {
        this.totalRegisteredFences = totalRegisteredFences;
    }

    public void setFences(List<String> fences) {
        this.fences = fences;
    }
}
