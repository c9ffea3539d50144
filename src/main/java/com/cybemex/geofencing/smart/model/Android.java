/*
 * Holds the ssidsSeen list of strings; it starts empty, so a missing key gives an empty list
 * rather than null.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Android {

    @Expose
    private List<String> ssidsSeen = new ArrayList<>();

    public List<String> getSsidsSeen() {
        return ssidsSeen;
    }

    public void setSsidsSeen(List<String> ssidsSeen) {
        this.ssidsSeen = ssidsSeen;
    }
}
