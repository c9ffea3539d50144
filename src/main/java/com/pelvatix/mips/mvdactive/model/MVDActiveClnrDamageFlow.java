package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the store clean-up configuration request: the damage questions and the tests to run. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDActiveClnrDamageFlow {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
