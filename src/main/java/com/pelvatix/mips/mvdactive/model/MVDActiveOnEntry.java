package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the token configuration and carrier list requests: the test list, memo groups, configuration and token details. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDActiveOnEntry {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
