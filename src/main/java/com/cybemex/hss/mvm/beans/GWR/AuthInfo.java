/*
 * Wraps a Device for the request's authInfo entry. It is write-only: setDevice fills it before
 * serialization.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthInfo {

    public AuthInfo() {
    }

    @Expose
    @SerializedName(value="device")
    private Device device;


    public void setDevice(Device device) {
        this.device = device;
    }


}
