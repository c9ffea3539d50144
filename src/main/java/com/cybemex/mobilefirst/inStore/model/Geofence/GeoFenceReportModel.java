/*
 * Gson-mapped response model that carries the JSON keys "ModuleMap", "Page" and "ResponseInfo" in
 * three fields, on top of the event name and processing text that BaseResponse receives through
 * the constructor. Equality and hashing look only at the response info and the module map, so two
 * models that differ only in their page compare equal. The response info field shares its type's
 * name, so inside this class the bare name in a value position means the field.
 */
package com.cybemex.mobilefirst.inStore.model.Geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.GeofenceModuleMap;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class GeoFenceReportModel extends BaseResponse {

	@SerializedName("ModuleMap")
	@Expose
	private GeofenceModuleMap geofenceModuleMap;

	@SerializedName("Page")
	@Expose
	private RetailPage page;
	
	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo ResponseInfo;

	public GeoFenceReportModel(String eventName,String processingText) {
		super(eventName,processingText);
	}
	
	/**
	 * 
	 * @return The geofenceModuleMap
	 */
	public GeofenceModuleMap getGeofenceModuleMap() {
		return geofenceModuleMap;
	}

	/**
	 * 
	 * @param geofenceModuleMap
	 *            The geofence_module_map
	 */
	public void setGeofenceModuleMap(GeofenceModuleMap geofenceModuleMap) {
		this.geofenceModuleMap = geofenceModuleMap;
	}

	public RetailPage getPage() {
		return page;
	}

	public void setPage(RetailPage page) {
		this.page = page;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal models hash alike; the page
		// takes no part in either.
		return new HashCodeBuilder().append(ResponseInfo)
				.append(geofenceModuleMap).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also returns false for null, since instanceof is false for a null reference.
		if (!(obj instanceof GeoFenceReportModel)) {
			return false;
		}
		GeoFenceReportModel other = (GeoFenceReportModel) obj;
		return new EqualsBuilder().append(this.ResponseInfo, other.ResponseInfo)
				.append(this.geofenceModuleMap, other.geofenceModuleMap)
				.isEquals();
	}

	public ResponseInfo getResponseInfo() {
		return ResponseInfo;
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		ResponseInfo = responseInfo;
	}

}
