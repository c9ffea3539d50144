/*
 * Gson model of one device wall tab listed in the onEntry config, read through
 * SMARTResponse.getDeviceWallTabs. Its type is text: "0", after trimming, marks the all tab, which
 * getDeviceWallAllTypes leaves out.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Required_ {

    @Expose
    private String type;
    @Expose
    private String tabtitle;
    @Expose
    private String searchTerm;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTabtitle() {
        return tabtitle;
    }

    public void setTabtitle(String tabtitle) {
        this.tabtitle = tabtitle;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }
}
