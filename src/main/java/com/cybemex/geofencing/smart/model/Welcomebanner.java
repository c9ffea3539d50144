/*
 * Gson model of a welcome banner: a title, a subtitle and an image URL, all plain text.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Welcomebanner {

    @Expose
    private String displaytitle;
    @Expose
    private String displaysubtitle;
    /**
     * The URL is kept as sent; a missing key leaves null, so whatever loads the image must handle
     * that case.
     */
    @Expose
    private String imageurl;

    public String getDisplaytitle() {
        return displaytitle;
    }

    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }

    public String getDisplaysubtitle() {
        return displaysubtitle;
    }

    public void setDisplaysubtitle(String displaysubtitle) {
        this.displaysubtitle = displaysubtitle;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
