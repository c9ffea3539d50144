/*
 * Holds the top-level response envelope that Gson fills from JSON: a response-info block, a map of
 * page payloads and a system-params block, each reached through a getter and setter.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CommonBaseResponse {
    
    @Expose @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    
    /**
     * Page values stay as raw JsonObject trees, so each can be converted to its own type later.
     * The map is null when the PageMap key is absent.
     */
    @Expose @SerializedName("PageMap")
    private HashMap<String, JsonObject> pageMap;

    @Expose @SerializedName("SystemParams")
    private SystemParams systemParams;
    
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
    
    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }

    public void setPageMap(HashMap<String, JsonObject> pageMap) {
        this.pageMap = pageMap;
    }

    public SystemParams getSystemParams() {
        return systemParams;
    }

    public void setSystemParams(SystemParams systemParams) {
        this.systemParams = systemParams;
    }

}
