package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the in-store check: the store and signal strength the server matched. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDAIsInStore {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
