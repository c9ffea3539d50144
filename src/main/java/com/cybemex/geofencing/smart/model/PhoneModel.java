/*
 * A plain key and value string pair that Gson maps under the keys key and value; both are null
 * until set or read.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class PhoneModel {

    @Expose
    private String key;
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
