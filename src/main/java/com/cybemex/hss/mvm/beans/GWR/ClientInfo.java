/*
 * Carries the clientId written into a service header's clientInfo. It has a setter but no getter.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientInfo {
    @Expose
    @SerializedName(value="clientId")
    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


}
