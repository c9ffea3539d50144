/*
 * Inbound envelope that Gson fills from svcHdr and svcBdy. Callers reach the error code through
 * the header and the redirect details through getSvcBdy().getSvcResp().
 */
package com.cybemex.hss.mvm.beans.GWR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @Expose
    @SerializedName(value="svcHdr")
    private SvcHdr svcHdr;

    public SvcHdr getSvcHdr() {
        return svcHdr;
    }

    @Expose
    @SerializedName(value="svcBdy")
    private SvcBdy svcBdy;

    public SvcBdy getSvcBdy() {
        return svcBdy;
    }

    public Response() {
    }
}
