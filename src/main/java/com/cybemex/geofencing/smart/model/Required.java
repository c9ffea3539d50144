/*
 * Gson model of a filter: the filterby text and its labelled subitems. Subitems starts as an empty
 * list, so a reply without that key gives an empty list, not null.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Required {

    @Expose
    private String filterby;
    @Expose
    private List<Subitem> subitems = new ArrayList<>();

    public String getFilterby() {
        return filterby;
    }

    public void setFilterby(String filterby) {
        this.filterby = filterby;
    }

    public List<Subitem> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<Subitem> subitems) {
        this.subitems = subitems;
    }
}
