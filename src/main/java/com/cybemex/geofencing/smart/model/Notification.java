/*
 * Holds what a notification shows or opens: a list of type tags, text, two image URLs, a launch
 * URL with a subtype, a shake URL and a signal-strength flag. Gson maps each field by its own
 * name, so underscore names such as imgurl_alt are the JSON keys unless a naming policy changes
 * them.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Notification {

    /**
     * A reply without "type" leaves an empty list, so callers can iterate without a null check
     * unless setType stored null.
     */
    @Expose
    private List<String> type = new ArrayList<>();
    @Expose
    private String text;
    @Expose
    private String imgurl;
    @Expose
    private String imgurl_alt;
    @Expose
    private String launchurl;
    @Expose
    private String launchurl_subtype;
    @Expose
    private String shakeurl;
    /**
     * This flag stays false when the key is absent.
     */
    @Expose
    private boolean ignoresignalstrength;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgurl_alt() {
        return imgurl_alt;
    }

    public void setImgurl_alt(String imgurl_alt) {
        this.imgurl_alt = imgurl_alt;
    }

    public String getLaunchurl() {
        return launchurl;
    }

    public void setLaunchurl(String launchurl) {
        this.launchurl = launchurl;
    }

    public String getLaunchurl_subtype() {
        return launchurl_subtype;
    }

    public void setLaunchurl_subtype(String launchurl_subtype) {
        this.launchurl_subtype = launchurl_subtype;
    }

    public String getShakeurl() {
        return shakeurl;
    }

    public void setShakeurl(String shakeurl) {
        this.shakeurl = shakeurl;
    }

    public boolean isIgnoresignalstrength() {
        return ignoresignalstrength;
    }

    public void setIgnoresignalstrength(boolean ignoresignalstrength) {
        this.ignoresignalstrength = ignoresignalstrength;
    }
}
