/*
 * Turns a reason-for-visit survey page JSON payload into a RetailReasonForVisitModel, and also
 * supplies static action converters used elsewhere, such as convertAction in
 * AppointmentsConverter.buildCancelOperation. convertReasonForVisit deserializes the payload as
 * HopelinePageResponse. buildReasonForVisit then copies page fields, turns the item list into
 * retail page actions behind a placeholder first entry, converts the button map and parses the
 * progress percent. Each action converter here fills in "url" when the source has no action type,
 * writing it back into the source object.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailReasonForVisitModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReasonForVisitConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertReasonForVisit(jsonString);
	}

	public RetailReasonForVisitModel convertReasonForVisit(String jsonString) {
		HopelinePageResponse response = JsonHelper
				.deserializeObject(HopelinePageResponse.class, jsonString);
		RetailReasonForVisitModel model = buildReasonForVisit(response);

		return model;
	}

	private RetailReasonForVisitModel buildReasonForVisit(
			HopelinePageResponse response) {
		SurveyPage page = response.getPage();

		RetailReasonForVisitModel model = new RetailReasonForVisitModel(
				page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle());
		model.setMdn(page.getMdn());

		model.setFlowType(page.getFlowType());
		model.setReasonCode(page.getMedaliaFormId());
		model.setWelcomeMsg(page.getWelcomeMsg());
		model.setUsrGreeting(page.getUsrGreeting());
		model.setItemList(toActionList(response));
		model.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));
		// The page's button map goes through convertButtonMap, so a null map leaves the model's
		// button map null.
		model.setButtonMap(convertButtonMap(page.getButtonMap()));
		// A value such as "25" becomes 25.0f. A non-numeric one is caught and leaves the
		// percentage unset.
		if (page.getProgressPercent() != null) {
			try {
				model.setProgressPercentage(Float.parseFloat(page
						.getProgressPercent()));
			} catch (NumberFormatException ignore) {
			}

		}

		return model;
	}

	/**
	 * Index 0 always holds an action built with four null arguments, so real items start at index
	 * 1. Two items give a list of three, and a null or empty item list gives a list holding only
	 * the placeholder.
	 */
	private List<OpenRetailPageAction> toActionList(HopelinePageResponse response) {
		List<ButtonActionItem> rawList = new ArrayList<ButtonActionItem>();
		List<ButtonActionItem> itemList = response.getPage().getItemList();
		List<OpenRetailPageAction> actionList = new ArrayList<OpenRetailPageAction>();
		actionList.add(new OpenRetailPageAction(null, null, null, null));

		if (itemList != null && itemList.size() > 0) {
			rawList.addAll(itemList);
			for (ButtonActionItem link : rawList) {
				actionList.add(toOpenPageAction(link));
			}
		} else {
			return actionList;
		}

		return actionList;
	}

	/**
	 * Mutates the item by defaulting a missing action type to "url". Url, package name and extra
	 * params are copied only when non-null, while message and id are copied even when null. The
	 * same message also seeds the ExtraInfo.
	 */
	private OpenRetailPageAction toOpenPageAction(ButtonActionItem buttonActionItem) {
        if(buttonActionItem.getActionType()==null){
            buttonActionItem.setActionType("url");
        }
        OpenRetailPageAction openPageAction = new OpenRetailPageAction(buttonActionItem.getActionType(), buttonActionItem.getPageType(),buttonActionItem.getTitle(),buttonActionItem.getApplicationContext(), buttonActionItem.getPresentationStyle());
        if(buttonActionItem.getUrl()!=null){
            openPageAction.setUrl(buttonActionItem.getUrl());
        }
        if(buttonActionItem.getPkg()!=null){
            openPageAction.setPackageName(buttonActionItem.getPkg());
        }
        if(buttonActionItem.getExtraParams()!=null){
            openPageAction.setExtraParams(buttonActionItem.getExtraParams());
        }
        openPageAction.setMessage(buttonActionItem.getMsg());
        openPageAction.setId(buttonActionItem.getId());
        openPageAction.setExtraInfo(new ExtraInfo(buttonActionItem.getMsg(), "", ""));
        return openPageAction;
    }

	/**
	 * Converts a map of ButtonActionWithExtraParams to a map of
	 * OpenRetailPageAction.
	 * 
	 * @return A map of converted actions, or null if the given map is null.
	 */
	public static Map<String, OpenRetailPageAction> convertButtonMap(
			Map<String, ButtonActionWithExtraParams> buttonMap) {
		Map<String, OpenRetailPageAction> actionMap = null;

		if (buttonMap != null) {
			actionMap = new HashMap<String, OpenRetailPageAction>();

			Set<String> keySet = buttonMap.keySet();

			for (String key : keySet) {
				actionMap.put(key, convertAction(buttonMap.get(key)));
			}
		}

		return actionMap;
	}
	
	/**
	 * Sets "url" on the passed action when its action type is null, then builds from action type,
	 * page type, title, application context and presentation style. Extra params are not carried
	 * over.
	 */
	public static OpenRetailPageAction convertButtonAction(ButtonAction action){
		if(action.getActionType()==null){
            action.setActionType("url");
        }
		return new OpenRetailPageAction(action.getActionType(),
				action.getPageType(), action.getTitle(),
				action.getApplicationContext(), action.getPresentationStyle());
	}

	/**
	 * Converts a ButtonActionWithExtraParams to an OpenRetailPageAction.
	 * 
	 * @return The converted action.
	 */
	public static OpenRetailPageAction convertAction(
			ButtonActionWithExtraParams action) {
		// The "url" default is written into the passed object itself, so callers see that change
		// afterwards.
		if(action.getActionType()==null){
            action.setActionType("url");
        }
		OpenRetailPageAction retailLinkAction = new OpenRetailPageAction(
				action.getActionType(), action.getPageType(),
				action.getTitle(), action.getApplicationContext(),
				action.getPresentationStyle());

		// Unlike convertButtonAction, this carries the source's extra parameters over to the new
		// action.
		retailLinkAction.setExtraParams(action.getExtraParameters());

		return retailLinkAction;
	}
}
