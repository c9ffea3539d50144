/*
 * A Gson-mapped pair of id and text strings; Request carries a list of these in its feedback
 * field.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Feedback {

    @Expose
    private String id;
    @Expose
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
