/*
 * Wraps the single selfieCameraAccessRequest entry of a page map so Gson can turn it into a
 * SelfieCameraAccessRequestResponse; the field stays null when that key is absent.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *
 *  Model object for deserializing JSON response
 */

public class SelfieInStorePageMapResponse {

    @SerializedName("selfieCameraAccessRequest")
    @Expose
    private SelfieCameraAccessRequestResponse accessRequestResponse;

    public SelfieCameraAccessRequestResponse getAccessRequestResponse() {
        return accessRequestResponse;
    }

    public void setAccessRequestResponse(SelfieCameraAccessRequestResponse accessRequestResponse) {
        this.accessRequestResponse = accessRequestResponse;
    }
}
