/*
 * Body used in both directions: a request sets svcReq and a parsed response yields svcResp. Each
 * stays null unless it is set or present in the JSON.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SvcBdy {

    @Expose
    @SerializedName(value="svcReq")
    private SvcReq svcReq;
    @Expose
    @SerializedName(value="svcResp")
    private SvcResp svcResp;

    public void setSvcReq(SvcReq svcReq) {
        this.svcReq = svcReq;
    }

    public SvcResp getSvcResp() {
        return svcResp;
    }
}
