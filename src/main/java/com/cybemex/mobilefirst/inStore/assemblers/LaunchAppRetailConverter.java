/*
 * Converts the retail launch-app JSON into a RetailLaunchAppResponseModel that carries only the
 * flags and the polling-refresh module taken from the deserialized module map.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.retailLaunchApp.RetailLaunchAppResponseModel;
import com.cybemex.mobilefirst.inStore.net.tos.retailLaunchApp.RetailLaunchAppResponse;

import unnamed.JsonHelper;

public class LaunchAppRetailConverter implements Converter {

	public LaunchAppRetailConverter() {
	}

	@Override
	public RetailLaunchAppResponseModel convert(String response) {
		// Page type and screen heading are fixed to the same literal rather than read from the
		// response, so every model from this converter reports them alike.
		String pageType = "launchAppRetail";
		String screenHeading = "launchAppRetail";

		RetailLaunchAppResponse retailLaunchAppResponse = JsonHelper.deserializeObject(RetailLaunchAppResponse.class, response);

		RetailLaunchAppResponseModel model = new RetailLaunchAppResponseModel(pageType, screenHeading);
		model.setmFlags(retailLaunchAppResponse.getModuleMap().getFlags());
		model.setmRetailRefreshbyPollingModule(retailLaunchAppResponse.getModuleMap().getFeedRefreshByPolling());
		return model;
	}
}
