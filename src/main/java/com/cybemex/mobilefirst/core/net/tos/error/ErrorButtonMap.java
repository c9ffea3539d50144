/*
 * Holds up to three button actions, each read from the JSON keys "PrimaryButton",
 * "SecondaryButton" and "Link"; a missing key leaves that button null.
 */
package com.cybemex.mobilefirst.core.net.tos.error;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ErrorButtonMap {
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;
    @SerializedName("Link")
    private ButtonActionWithExtraParams link;

    /**
     * The field holds a ButtonActionWithExtraParams, but this getter and getSecondaryButton return
     * it widened to ButtonAction, so callers needing the extra parameters must cast, while getLink
     * returns the full type.
     */
    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(ButtonActionWithExtraParams primaryButton) {
        this.primaryButton = primaryButton;
    }

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(ButtonActionWithExtraParams secondaryButton){
        this.secondaryButton = secondaryButton;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public void setLink(ButtonActionWithExtraParams link) {
        this.link = link;
    }
}
