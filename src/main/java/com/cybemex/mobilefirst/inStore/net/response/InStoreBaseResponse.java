/*
 * Receives a base in-store response that Gson fills from PageMap, ModuleMap and ResponseInfo, with
 * no Page member. Equality and hash code use only the response info and module map, so the page
 * map never affects them. toString reflects over every field.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;

import unnamed.RetailPage2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class InStoreBaseResponse {

    /**
     * Bound to PageMap but left out of equals and hashCode.
     */
    @SerializedName(value = "PageMap")

    @Expose
    private RetailPage2 pageMap;

    @SerializedName(value = "ModuleMap")

    @Expose
    private StoreModuleMap storeModuleMap;

    /**
     * @return storeModuleMap field
     */
    public StoreModuleMap getStoreModuleMap() {
        return storeModuleMap;
    }

    public void setStoreModuleMap(StoreModuleMap storeModuleMap) {
        this.storeModuleMap = storeModuleMap;
    }

    @SerializedName(value = "ResponseInfo")

    @Expose
    private ResponseInfo ResponseInfo;

    /**
     * @return ResponseInfo field
     */
    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.ResponseInfo = responseInfo;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so objects that are equal also have
        // equal hash codes.
        return new HashCodeBuilder().append(ResponseInfo).append(storeModuleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InStoreBaseResponse)) {
            return false;
        }
        InStoreBaseResponse that = (InStoreBaseResponse) other;
        // The page map is not compared, so responses that differ only there are equal.
        return new EqualsBuilder().append(ResponseInfo, that.ResponseInfo).append(storeModuleMap, that.storeModuleMap)
                .isEquals();
    }

    /**
     * @return pageMap field
     */
    public RetailPage2 getPageMap() {
        return pageMap;
    }

    public void setPageMap(RetailPage2 pageMap) {
        this.pageMap = pageMap;
    }
}
