package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the device id request: the IMEI the server holds for this device. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDActiveGetIMEIValue {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
