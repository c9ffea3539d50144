/*
 * One selectable answer with an id, display text, an image and a checked flag; Question keeps
 * lists of these as options and validanswers.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Option {

    @Expose
    private String id;
    @Expose
    private String text;
    @Expose
    private String image;
    /**
     * This flag stays false when a reply omits it, so unchecked and missing look alike.
     */
    @Expose
    private boolean checked;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
