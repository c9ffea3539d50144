/*
 * Holds one filter group of a device: the filterby name and the sub-item values under it, all as
 * strings.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Filter {

    @Expose
    private String filterby;
    /**
     * Starts empty, so a missing key reads as no sub-items rather than null.
     */
    @Expose
    private List<String> subitems = new ArrayList<>();

    public String getFilterby() {
        return filterby;
    }

    public void setFilterby(String filterby) {
        this.filterby = filterby;
    }

    public List<String> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<String> subitems) {
        this.subitems = subitems;
    }
}
