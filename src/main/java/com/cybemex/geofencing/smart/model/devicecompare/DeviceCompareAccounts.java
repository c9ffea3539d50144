package com.cybemex.geofencing.smart.model.devicecompare;

import com.cybemex.geofencing.smart.model.Response;
import com.google.gson.annotations.Expose;

/**
 * Reply wrapper: the server sends the body under the key "response".
 */
public class DeviceCompareAccounts {

    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
