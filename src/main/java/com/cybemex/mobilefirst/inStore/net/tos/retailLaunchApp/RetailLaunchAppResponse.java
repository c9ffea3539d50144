/*
 * Top-level response object that Gson fills from the JSON keys ResponseInfo and ModuleMap.
 */
package com.cybemex.mobilefirst.inStore.net.tos.retailLaunchApp;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;

public class RetailLaunchAppResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ModuleMap")
    private StoreModuleMap ModuleMap;

    public StoreModuleMap getModuleMap() {
        return ModuleMap;
    }

    public void setModuleMap(final StoreModuleMap moduleMap) {
        this.ModuleMap = moduleMap;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(final ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
