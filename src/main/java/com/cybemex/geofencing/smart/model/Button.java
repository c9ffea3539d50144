/*
 * One entry of the configuration's button list, giving its type, its text and an enabled flag.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class Button {

    @Expose
    private String type;
    @Expose
    private String text;
    /**
     * A missing enabled key leaves the primitive default, false.
     */
    @Expose
    private boolean enabled;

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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
