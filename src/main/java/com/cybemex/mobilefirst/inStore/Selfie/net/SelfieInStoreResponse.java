/*
 * Top-level model of the response: Gson maps Page to a typed SelfieInStorePageResponse,
 * ResponseInfo to the shared ResponseInfo type, and PageMap to a map of raw JsonObject values. The
 * map entries stay untyped, so each value has to be converted by whatever reads it; a missing key
 * leaves the matching field null.
 */
package com.cybemex.mobilefirst.inStore.Selfie.net;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

/**
 *
 *  Model object for deserializing JSON response
 */

public class SelfieInStoreResponse {


    @SerializedName("PageMap")
    @Expose
    private HashMap<String, JsonObject> pageMap;

    @SerializedName("Page")
    @Expose
    private SelfieInStorePageResponse page;

    /**
     * The field shares its name with its type; inside the getter and setter the name resolves to
     * the field or the parameter, while the declared type still resolves to the class.
     */
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo ResponseInfo;

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public void setResponseInfo(ResponseInfo ResponseInfo) {
        this.ResponseInfo = ResponseInfo;
    }

    public SelfieInStorePageResponse getPage() { return  page; }

    public void setPage(SelfieInStorePageResponse page) { this.page = page; }

    public HashMap<String, JsonObject> getPageMap() {
        return pageMap;
    }

    public void setPageMap(HashMap<String, JsonObject> pageMap) {
        this.pageMap = pageMap;
    }

}
