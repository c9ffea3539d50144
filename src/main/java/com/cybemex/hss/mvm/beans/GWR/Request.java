/*
 * Outbound envelope holding a SvcHdr and a SvcBdy. It has only setters, so it is built and then
 * serialized, while Response reads the same two keys.
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request {


    @Expose
    @SerializedName(value="svcHdr")
    private SvcHdr svcHdr;

    public void setSvcHdr(SvcHdr svcHdr) {
        this.svcHdr = svcHdr;
    }

    @Expose
    @SerializedName(value="svcBdy")
    private SvcBdy svcBdy;

    public void setSvcBdy(SvcBdy svcBdy) {
        this.svcBdy = svcBdy;
    }
}
