/*
 * Receives a promo landing response that Gson fills from ModuleMap, ResponseInfo, Page and
 * PageMap, each held in a promo-specific type. Members absent from the JSON stay null. No equals
 * or hashCode is defined, so instances compare by identity.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingPage;
import com.cybemex.mobilefirst.inStore.net.tos.promo.RetailPromoLandingPageMap;

public class RetailPromoLandingResponse{

     @SerializedName(value = "ModuleMap")
     @Expose
     private RetailPromoLandingModuleMap moduleMap;
     @SerializedName(value = "ResponseInfo")
     @Expose
     private ResponseInfo responseInfo;
     @SerializedName(value = "Page")
     @Expose
     private RetailPromoLandingPage page;
    /**
     * Bound to PageMap; unlike the AR details response, this response carries a page map beside
     * the page.
     */
    @SerializedName(value = "PageMap")
    @Expose
    private RetailPromoLandingPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public RetailPromoLandingPage getPage() {
        return page;
    }

    public void setPage(RetailPromoLandingPage page) {
        this.page = page;
    }

    public RetailPromoLandingModuleMap getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(RetailPromoLandingModuleMap moduleMap) {
        this.moduleMap = moduleMap;
    }

    public RetailPromoLandingPageMap getPageMap() {
        return pageMap;
    }

    public void setPageMap(RetailPromoLandingPageMap pageMap) {
        this.pageMap = pageMap;
    }
}
