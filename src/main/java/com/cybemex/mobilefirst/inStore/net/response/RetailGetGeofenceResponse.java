/*
 * Receives a geofence lookup response that Gson fills from Page, ModuleMap and ResponseInfo.
 * Equality and hash code rest only on the response info and the geofence module map, so responses
 * that differ only in page compare equal. toString reflects over every field.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class RetailGetGeofenceResponse {

    /**
     * Read and written like the other members but left out of equals and hashCode.
     */
    @SerializedName(value = "Page")
    @Expose
    private RetailPage page;


    public RetailPage getPage() {
        return page;
    }

    public void setPage(RetailPage page) {
        this.page = page;
    }

    @SerializedName(value = "ModuleMap")
    @Expose
    private GeofenceModuleMap geofenceModuleMap;

    /**
     * @return geofenceModuleMap field
     */
    public GeofenceModuleMap getGeofenceModuleMap() {
        return geofenceModuleMap;
    }

    public void setGeofenceModuleMap(GeofenceModuleMap geofenceModuleMap) {
        this.geofenceModuleMap = geofenceModuleMap;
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
        // Hashes the two fields that equals compares, so equal objects have equal hash codes.
        return new HashCodeBuilder().append(ResponseInfo).append(geofenceModuleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RetailGetGeofenceResponse)) {
            return false;
        }
        RetailGetGeofenceResponse that = (RetailGetGeofenceResponse) other;
        return new EqualsBuilder().append(ResponseInfo, that.ResponseInfo)
                .append(geofenceModuleMap, that.geofenceModuleMap).isEquals();
    }

}
