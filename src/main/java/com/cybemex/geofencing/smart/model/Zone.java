/*
 * Gson model of one zone of a store: its id, name, type, display texts and image. SMARTResponse
 * finds a zone in the onEntry store by its id, and by its type read as a number to match a scanned
 * beacon type.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Zone {

    /**
     * Compared with equals in getOnEntryZoneById; a zone whose id is null never matches.
     */
    @Expose
    private String id;
    @Expose
    private String name;
    /**
     * Text, trimmed and parsed as an int by getZoneBasedOnBtype: " 3 " matches beacon type 3,
     * while "A" or null matches none.
     */
    @Expose
    private String type;
    @Expose
    private String imageurl;
    @Expose
    private String displaytitle;
    @Expose
    private String displaysubtitle;
    @Expose
    private String displaydescription;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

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

    public String getDisplaydescription() {
        return displaydescription;
    }

    public void setDisplaydescription(String displaydescription) {
        this.displaydescription = displaydescription;
    }
}
