/*
 * Gson model of one labelled list of text values, used as the subitems of a Required filter;
 * values starts empty, so a missing key gives no values.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Subitem {

    @Expose
    private String label;
    @Expose
    private List<String> values = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
