package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the device triage request: the device model, memory and picture in its content. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDATriageDetails {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
