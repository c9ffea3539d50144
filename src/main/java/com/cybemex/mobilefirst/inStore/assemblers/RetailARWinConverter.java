/*
 * Converts AR details JSON into an ArDetailsPageResponseModel. The page supplies type and heading
 * for the constructor, and the module map supplies the promo details. The page itself, its type
 * again and its promo id, as the selected promo, are also set on the model.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.inStore.model.Ar.ArDetailsPageResponseModel;
import com.cybemex.mobilefirst.inStore.net.response.RetailArDetailsResponse;

import unnamed.JsonHelper;

/**
 * Response converter for AR Details Page
 */
public class RetailARWinConverter implements Converter {

	public RetailARWinConverter() {

	}

	@Override
	public ArDetailsPageResponseModel convert(String json) {


		RetailArDetailsResponse response = JsonHelper.deserializeObject(RetailArDetailsResponse.class, json);

		ArDetailsPageResponseModel arDetailsPageResponseModel = new ArDetailsPageResponseModel(response.getPage()
				.getPageType(), response.getPage()
				.getScreenHeading());

		arDetailsPageResponseModel.setRtlARPromoDetails(response
				.getModuleMap().getRtlARPromoDetails());
		arDetailsPageResponseModel.setRtlPromoDetailsPage(response.getPage());
		arDetailsPageResponseModel.setmPageType(response.getPage().getPageType());
		// The selected promo comes from the page's promo id, not from the promo details set above.
		arDetailsPageResponseModel.setmSelectedPromo(response.getPage().getPromoId());
		return arDetailsPageResponseModel;
	}

}
