/*
 * Converts promo filter-page JSON into a RetailPromoFilterPageModel. Page type, parent page type
 * and title are read from the response's top level, and every button-map entry becomes an Action
 * through ActionConverter.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoFilterPageModel;
import com.cybemex.mobilefirst.inStore.net.response.RetailPromoLandingFilterResponse;

import java.util.HashMap;

import unnamed.JsonHelper;

public class RetailPromoLandingFilterConverter implements Converter {

	@Override
	public RetailPromoFilterPageModel convert(String json) {
		RetailPromoLandingFilterResponse response = JsonHelper.deserializeObject(RetailPromoLandingFilterResponse.class, json);
		
		// The screen heading of this model is always null.
		RetailPromoFilterPageModel model = new RetailPromoFilterPageModel(response.getPageType(), null);
		model.setParentPageType(response.getParentPageType());
		model.setTitle(response.getTitle());
		
		HashMap<String, Action> hm = new HashMap<String, Action>();
		// The response must carry a button map, since it is iterated without a null check; each
		// key keeps its name in the resulting map.
		for(String key : response.getButtonMap().keySet()) {
			hm.put(key, ActionConverter.buildModel(response.getButtonMap().get(key)));
		}
		
		model.setButtonHashMap(hm);
		
		return model;
	}

}
