package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

/**
 * Reply wrapper: the server sends the body under the key "response".
 */
public class ZoneDetails {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
