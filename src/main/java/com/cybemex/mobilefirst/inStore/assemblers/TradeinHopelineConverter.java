/*
 * Maps a hopeline trade-in page response into a TradeinHopelineModel. convert deserializes the
 * JSON, then toModel copies the page fields and turns the item list and button map into
 * OpenRetailPageAction objects. It also attaches the business error from the response info and
 * parses the progress text. When an item has no action type, the conversion writes the default
 * "url" type back into that source item.
 */
package com.cybemex.mobilefirst.inStore.assemblers;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonHelper;
import unnamed.HopelinePageResponse;
import unnamed.SurveyPage;
import unnamed.ButtonActionItem;

public class TradeinHopelineConverter implements Converter {
	/**
	 * Default action type for items that arrive without one.
	 */
	private static final String URL = "url";

	@Override
	public TradeinHopelineModel convert(String pageJson) {
		return toModel(JsonHelper.deserializeObject(HopelinePageResponse.class, pageJson));
	}

	private TradeinHopelineModel toModel(HopelinePageResponse resp) {
		SurveyPage page=resp.getPage();
		TradeinHopelineModel model = new TradeinHopelineModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());
		model.setFlowType(page.getFlowType());
		model.setWelcomeMsg(page.getWelcomeMsg());
		model.setUsrGreeting(page.getUsrGreeting());
		model.setItemList(toActionList(resp));
		model.setBusinessError(BusinessErrorConverter.toModel(resp.getResponseInfo()));
		model.setButtonMap(convertAction(page.getButtonMap()));
		// Progress arrives as text, so "42.5" becomes 42.5f; a null value skips parsing.
		if(page.getProgressPercent()!=null){
			try{
				model.setProgressPercentage(Float.parseFloat(page.getProgressPercent()));
			}catch (NumberFormatException e){
				// a malformed progress value leaves the percentage unset
			}
		}
		// The page map is set only when the response has one; otherwise the model keeps whatever
		// value it already holds.
		if (resp.getPageMap() != null) {
			model.setHopelineDetailsPage(resp.getPageMap());
		}
		return model;
	}

	private List<OpenRetailPageAction> toActionList(HopelinePageResponse resp) {
		List<ButtonActionItem> textlist;
        List<ButtonActionItem> list = new ArrayList<ButtonActionItem>();
        List<OpenRetailPageAction> converted;

        // populate the list with the page's items
        textlist = resp.getPage().getItemList();

        // When there are items, the result gets one empty OpenRetailPageAction before them and one
        // after, so three items give five entries. A null or empty item list returns null instead
        // of an empty list.
        if (textlist != null && textlist.size() > 0) {
            list.addAll(textlist);
			converted = new ArrayList<OpenRetailPageAction>();	
			converted.add(new OpenRetailPageAction(null, null,null, null));
            for (ButtonActionItem action : list) {
                converted.add(toOpenPageAction(action));
            }
			converted.add(new OpenRetailPageAction(null, null,null, null));
            return converted;
        } else {
            return null;
        }

    }
	
	private OpenRetailPageAction toOpenPageAction(ButtonActionItem item) {
		// The default action type is written into the item itself, so the caller's object changes
		// too.
		if (item.getActionType() == null) {
			item.setActionType(URL);
		}
		OpenRetailPageAction model= new OpenRetailPageAction(
				item.getActionType(), item.getPageType(), item.getTitle(), item.getApplicationContext(),
				item.getPresentationStyle());
		
		if (item.getUrl()!= null) {
			model.setUrl(item.getUrl());
		}
		if (item.getPkg()!= null) {
			model.setPackageName(item.getPkg());
		}
		if (item.getExtraParams()!= null) {
			model.setExtraParams(item.getExtraParams());
		}
		if(item.getLinkDetails() != null){
			model.setLinkDetails(item.getLinkDetails());
		}
		model.setMessage(item.getMsg());
		model.setId(item.getId());
		// The message becomes the first ExtraInfo value, and the other two are empty strings.
		model.setExtraInfo(new ExtraInfo(item.getMsg(),"",""));
		return model;
	}
	
	/**
	 * Keeps the same keys as the input; a null map gives null rather than an empty map.
	 */
	public static Map<String, OpenRetailPageAction> convertAction(Map<String, ButtonActionWithExtraParams> actions) {
		Map<String, OpenRetailPageAction> modelMap = null;
		if (actions != null) {
			modelMap = new HashMap<String, OpenRetailPageAction>();
			for (String key : actions.keySet()) {
				modelMap.put(key, TradeinHopelineConverter.convertAction(actions.get(key)));
			}
		}

		return modelMap;
	}

	/**
	 * Only action type, page type, title, application context and presentation style are carried
	 * over. A missing action type is set to "url" on the item passed in.
	 */
	public static OpenRetailPageAction convertAction(ButtonActionWithExtraParams item) {
		if (item.getActionType() == null) {
			item.setActionType("url");
		}
		OpenRetailPageAction model = new OpenRetailPageAction(item.getActionType(), item.getPageType(), item.getTitle(),
				item.getApplicationContext(), item.getPresentationStyle());
		return model;
	}
}
