/*
 * Holds a signal strength received as text and returns it as an int: -65 when unset, and
 * NumberFormatException for non-numeric text.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Network {
    @Expose
    private String signalstrength;

    public int getSignalstrength() {
        return signalstrength == null ? -65 : Integer.parseInt(signalstrength);
    }

    public void setSignalstrength(String signalstrength) {
        this.signalstrength = signalstrength;
    }
}
