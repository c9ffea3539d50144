/*
 * Turns a geofence JSON response into a GetFencesResponseModel. JsonHelper deserializes it into a
 * RetailGetGeofenceResponse, whose page supplies the page type and screen heading. The geofence
 * module map and the page object itself are then attached to the model unchanged.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.Geofence.GetFencesResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.RetailGetGeofenceResponse;

import unnamed.JsonHelper;

public class GetFenceRtlConverter implements Converter {

	public GetFenceRtlConverter() {

	}

	@Override
	public GetFencesResponseModel convert(String json) {

		RetailGetGeofenceResponse response = JsonHelper
				.deserializeObject(RetailGetGeofenceResponse.class, json);

		GetFencesResponseModel getFencesResponseModel = new GetFencesResponseModel(
				response.getPage()
				.getPageType(), response.getPage()
				.getScreenHeading());

		getFencesResponseModel.setGeofenceModuleMap(response
				.getGeofenceModuleMap());

		getFencesResponseModel.setmRetailPage(response
				.getPage());

		return getFencesResponseModel;
	}

}
