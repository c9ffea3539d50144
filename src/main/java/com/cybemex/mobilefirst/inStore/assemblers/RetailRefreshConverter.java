/*
 * Converts feed-refresh JSON into a RetailRefreshResponseModel carrying the page's type and
 * heading and the store module map. Unlike OnEntryRtlConverter, which reads the same
 * FeedRefreshResponse, it sets no business error and no page object.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.Refresh.RetailRefreshResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.FeedRefreshResponse;

import unnamed.JsonHelper;

public class RetailRefreshConverter  implements Converter{


	@Override
	public RetailRefreshResponseModel convert(String json) {

		FeedRefreshResponse feedRefreshResponse = JsonHelper.deserializeObject(FeedRefreshResponse.class, json);

		RetailRefreshResponseModel onRefreshResponseModel = new RetailRefreshResponseModel(feedRefreshResponse.getPage()
				.getPageType(), feedRefreshResponse.getPage()
				.getScreenHeading());

		onRefreshResponseModel.setStoreModuleMap(feedRefreshResponse
				.getStoreModuleMap());

		return onRefreshResponseModel;
	}
}
