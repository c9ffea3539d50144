package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the store Wi-Fi request: the store networks (ssid list). Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDAStoreSSID {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
