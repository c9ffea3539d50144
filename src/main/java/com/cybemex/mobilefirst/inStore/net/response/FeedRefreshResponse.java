/*
 * Receives a feed refresh response that Gson fills from the PageMap, Page, ModuleMap and
 * ResponseInfo members. The Expose marks matter only when the Gson instance excludes unmarked
 * fields. Equality and hash code use only the response info and module map, so two responses that
 * differ only in page or page map compare equal. toString reflects over every field.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import unnamed.EmptyStub;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class FeedRefreshResponse {

    @SerializedName(value = "PageMap")

    @Expose
    private EmptyStub pageMap;


    /**
     * @return pageMap field
     */
    public EmptyStub getPageMap() {
        return pageMap;
    }

    public void setPageMap(EmptyStub pageMap) {
        this.pageMap = pageMap;
    }

    @SerializedName(value = "Page")

    @Expose
    private RetailPage page;

    /**
     * @return page field
     */
    public RetailPage getPage() {
        return page;
    }

    public void setPage(RetailPage page) {
        this.page = page;
    }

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

    /**
     * The field shares its name with its type; the setter's fully qualified parameter type is the
     * same class.
     */
    @SerializedName(value = "ResponseInfo")

    @Expose
    private ResponseInfo ResponseInfo;

    /**
     * @return ResponseInfo field
     */
    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public void setResponseInfo(com.cybemex.mobilefirst.core.net.tos.ResponseInfo responseInfo) {
        this.ResponseInfo = responseInfo;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses get equal hash codes.
        return new HashCodeBuilder().append(ResponseInfo).append(storeModuleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FeedRefreshResponse)) {
            return false;
        }
        FeedRefreshResponse that = (FeedRefreshResponse) other;
        // Page and pageMap are left out here, matching hashCode.
        return new EqualsBuilder().append(ResponseInfo, that.ResponseInfo).append(storeModuleMap, that.storeModuleMap)
                .isEquals();
    }

}
