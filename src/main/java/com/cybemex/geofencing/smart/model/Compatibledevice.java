package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Compatibledevice {

    @Expose
    private String name;
    @Expose
    private String imageurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
