/*
 * Holds three strings that Gson fills from the JSON object read under the DoneStateMap key of
 * SelfieInStorePageResponse; a key missing from the JSON leaves its field null, and the setters
 * just overwrite the stored value.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 *  Model object for deserializing JSON response
 */

public class InStorePhotoDoneStateResponse {

    /**
     * Keys match by exact case, so a JSON key spelled with other case is ignored and the field
     * stays null.
     */
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    @SerializedName("bottomTitle")
    @Expose
    private String bottomTitle;

    @SerializedName("bottomMessage")
    @Expose
    private String bottomMessage;

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }
}
