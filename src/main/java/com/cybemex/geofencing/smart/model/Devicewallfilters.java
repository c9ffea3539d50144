/*
 * Holds the list of Required entries from a reply; when Gson finds no such key, the list stays
 * empty rather than null.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Devicewallfilters {

    @Expose
    private List<Required> required = new ArrayList<>();

    public List<Required> getRequired() {
        return required;
    }

    public void setRequired(List<Required> required) {
        this.required = required;
    }
}
