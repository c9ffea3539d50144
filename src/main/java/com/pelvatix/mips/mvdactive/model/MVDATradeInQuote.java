package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * Answer to the trade-in quote request: the quote number and amount in its content. Parsed by MVDActiveResponse; the data is under "response".
 */
public class MVDATradeInQuote {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
