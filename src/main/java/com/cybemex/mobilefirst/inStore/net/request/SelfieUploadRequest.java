package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Request payload of the in-store selfie step: the "photoData" entry (the encoded photo, or the
 * refusal text) under "RequestParams".
 */
public class SelfieUploadRequest {

    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }
}
