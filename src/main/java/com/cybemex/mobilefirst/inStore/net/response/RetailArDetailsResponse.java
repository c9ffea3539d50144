/*
 * Receives an AR details response that Gson fills from ModuleMap, ResponseInfo and Page. No equals
 * or hashCode is defined, so instances compare by identity.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.ArLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlPromoDetailsPage;

public class RetailArDetailsResponse{

    @SerializedName(value = "ModuleMap")
    @Expose
    private ArLandingModuleMap moduleMap;
    @SerializedName(value = "ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    /**
     * Reached through getPage and setPage rather than through accessors named after the field;
     * Gson uses the Page key either way.
     */
    @SerializedName(value = "Page")
    @Expose
    private RtlPromoDetailsPage rtlPromoDetailsPage;




    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public RtlPromoDetailsPage getPage() {
        return rtlPromoDetailsPage;
    }

    public void setPage(RtlPromoDetailsPage rtlPromoDetailsPage) {
        this.rtlPromoDetailsPage = rtlPromoDetailsPage;
    }

    public ArLandingModuleMap getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ArLandingModuleMap moduleMap) {
        this.moduleMap = moduleMap;
    }
}
