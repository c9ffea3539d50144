/*
 * Maps AR landing JSON to an ArLandingPageResponseModel holding the page's type and heading, the
 * module map, the page and the page map. As a side effect of converting, it then stores the
 * unparsed JSON in the app's cache repository under a fixed key.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.inStore.model.Ar.ArLandingPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.RetailArLandingResponse;

import unnamed.JsonHelper;

public class RetailARLandingConverter implements Converter {

	public RetailARLandingConverter() {

	}

	@Override
	public ArLandingPageResponseModel convert(String json) {

		// If deserialization or any getter below throws, the cache save further down is never
		// reached, so only responses that convert are cached.
		RetailArLandingResponse response = JsonHelper.deserializeObject(RetailArLandingResponse.class, json);

		ArLandingPageResponseModel arLandingPageResponseModel = new ArLandingPageResponseModel(response.getPage()
				.getPageType(), response.getPage()
				.getScreenHeading());

		arLandingPageResponseModel.setmArLandingModuleMap(response
				.getModuleMap());
		arLandingPageResponseModel.setmRetailPage(response.getPage());
		arLandingPageResponseModel.setmRetailPageMap(response.getPageMap());
		// Cache the raw landing response
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository()
				.save(new Key("rtlarLanding"), json);

		return arLandingPageResponseModel;
	}

}
