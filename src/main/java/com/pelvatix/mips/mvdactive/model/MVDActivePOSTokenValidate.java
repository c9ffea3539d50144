package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the point-of-sale token check: the store the token belongs to. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDActivePOSTokenValidate {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
