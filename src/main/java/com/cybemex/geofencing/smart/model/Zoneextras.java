/*
 * Gson model holding a single Zone, with the same fields as store zones, under the JSON key
 * notinzone.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Zoneextras {

    @Expose
    private Zone notinzone;

    public Zone getNotinzone() {
        return notinzone;
    }

    public void setNotinzone(Zone notinzone) {
        this.notinzone = notinzone;
    }
}
