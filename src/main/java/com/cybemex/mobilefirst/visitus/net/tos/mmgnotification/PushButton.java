/*
 * Holds the text fields of a notification button, filled through setters. callback is the only
 * field with a getter, so the other fields can be set but not read from outside. The class carries
 * no Gson annotations and does not implement Parcelable.
 */
package com.cybemex.mobilefirst.visitus.net.tos.mmgnotification;

public class PushButton {

    private String label;

    private String action;

    private String callback;

    private String params;

    private String pageType;

    private String hint;

    private String extraData;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
