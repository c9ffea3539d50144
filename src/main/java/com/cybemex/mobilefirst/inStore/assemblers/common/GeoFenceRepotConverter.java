/*
 * Deserializes the geofence report JSON, then copies its page type, screen heading and geofence
 * module map into a new GeoFenceReportModel. A response without a page throws NullPointerException
 * here.
 */
package com.cybemex.mobilefirst.inStore.assemblers.common;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.Geofence.GeoFenceReportModel;

import unnamed.JsonHelper;

/**
 * Converts a geofence report page JSON into a GeoFenceReportModel.
 */
public class GeoFenceRepotConverter implements Converter {
	@Override
	public GeoFenceReportModel convert(String pageJson) {
		GeoFenceReportModel geofenceReportResponse = JsonHelper
				.deserializeObject(GeoFenceReportModel.class, pageJson);

		GeoFenceReportModel geoFenceReportModel = new GeoFenceReportModel(
				geofenceReportResponse.getPage().getPageType(), geofenceReportResponse.getPage()
				.getScreenHeading());

		geoFenceReportModel.setGeofenceModuleMap(geofenceReportResponse.getGeofenceModuleMap());

		return geoFenceReportModel;
	}

}
