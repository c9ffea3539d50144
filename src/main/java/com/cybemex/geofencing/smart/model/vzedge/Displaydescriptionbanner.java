/*
 * Holds a banner's type and text as two strings, each marked with Gson's @Expose and read or
 * replaced only through its getter and setter.
 */
package com.cybemex.geofencing.smart.model.vzedge;

import com.google.gson.annotations.Expose;

public class Displaydescriptionbanner {

    @Expose
    private String type;
    @Expose
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
