/*
 * Builds an onEntryResponseModel from a FeedRefreshResponse, the same response type that
 * RetailRefreshConverter reads. Besides the store module map, it keeps the raw page and a business
 * error built by BusinessErrorConverter from the response info.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.onEntry.onEntryResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.FeedRefreshResponse;

import unnamed.JsonHelper;

public class OnEntryRtlConverter implements Converter{

	@Override
	public onEntryResponseModel convert(String json) {


		FeedRefreshResponse feedRefreshResponse = JsonHelper.deserializeObject(FeedRefreshResponse.class, json);

		// Page type and heading are read from the response page, so the JSON must contain one for
		// the conversion to succeed.
		onEntryResponseModel onEntryResponseModel = new onEntryResponseModel(feedRefreshResponse.getPage()
				.getPageType(), feedRefreshResponse.getPage()
				.getScreenHeading());

		onEntryResponseModel.setBusinessError(BusinessErrorConverter
				.toModel(feedRefreshResponse.getResponseInfo()));
		onEntryResponseModel.setStoreModuleMap(feedRefreshResponse
				.getStoreModuleMap());

		onEntryResponseModel.setmRetailPage(feedRefreshResponse
				.getPage());

		return onEntryResponseModel;
	}
}
