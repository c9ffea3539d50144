/*
 * Carries a single opt status string that Gson reads or writes under the key optStatus.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class OptIn {

    @Expose
    private String optStatus;

    public String getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(String optStatus) {
        this.optStatus = optStatus;
    }
}
