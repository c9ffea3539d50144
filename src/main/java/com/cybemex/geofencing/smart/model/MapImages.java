/*
 * Pairs an image URL with a zone id, both plain strings that Gson fills from a reply and leaves
 * null when absent.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class MapImages {

    @Expose
    private String imageurl;
    @Expose
    private String zoneid;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getZoneid() {
        return zoneid;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }
}
