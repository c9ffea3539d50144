/*
 * Gson-mapped holder for a link: a type, a value and a url, each a string that stays null when the
 * reply omits its key.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Linkaway {

    @Expose
    private String type;
    @Expose
    private String value;
    @Expose
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
