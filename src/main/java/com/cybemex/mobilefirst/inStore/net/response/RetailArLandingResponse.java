/*
 * Receives an AR landing response that Gson fills from PageMap, ModuleMap, ResponseInfo and Page,
 * using the same module map type as the AR details response. It only stores values and defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.ArLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RetailArPage;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RetailArPageMap;

public class RetailArLandingResponse {

    /**
     * Each member stays null when the JSON lacks its key.
     */
    @SerializedName(value = "PageMap")
    @Expose
    private RetailArPageMap pageMap;
    @SerializedName(value = "ModuleMap")
    @Expose
    private ArLandingModuleMap moduleMap;
    @SerializedName(value = "ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    @SerializedName(value = "Page")
    @Expose
    private RetailArPage page;



    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public RetailArPage getPage() {
        return page;
    }

    public void setPage(RetailArPage page) {
        this.page = page;
    }

    public RetailArPageMap getPageMap() {
        return pageMap;
    }

    public void setPageMap(RetailArPageMap pageMap) {
        this.pageMap = pageMap;
    }

    public ArLandingModuleMap getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ArLandingModuleMap moduleMap) {
        this.moduleMap = moduleMap;
    }
}
