/*
 * Builds a RetailReviewApptModel from a review-appointment JSON response. convert delegates to
 * parseRetailReviewAppt, which deserializes a ModuleMapPageResponse5 and hands it to
 * toReviewApptModel. That method copies page fields, the business error and the button map, plus
 * confirmation and calendar data when a module map is present. toOpenPageActionMap converts each
 * button through toOpenRetailPageAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailReviewApptModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RetailReviewApptConverter implements Converter {

	@Override
	public BaseResponse convert(String responseString) {

		return parseRetailReviewAppt(responseString);
	}

	public RetailReviewApptModel parseRetailReviewAppt(String responseString) {
		return toReviewApptModel(ParserUtil.deserializeObject(ModuleMapPageResponse5.class, responseString));
	}

	/**
	 * The page is dereferenced immediately, so the deserialized response must contain one.
	 */
	private RetailReviewApptModel toReviewApptModel(ModuleMapPageResponse5 reviewApptResponse) {
		ReviewApptPage page = reviewApptResponse.getPage();
		RetailReviewApptModel reviewApptResponseModel = new RetailReviewApptModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		reviewApptResponseModel.setMdn(page.getMdn());
		reviewApptResponseModel.setFlowType(page.getFlowType());
		reviewApptResponseModel.setStoreNumber(page.getStoreNumber());
		reviewApptResponseModel.setWelcomeMsg(page.getWelcomeMsg());
		reviewApptResponseModel.setUsrGreeting(page.getUsrGreeting());
		reviewApptResponseModel.setItemList(reviewApptResponse.getPage().getItemList());
		reviewApptResponseModel.setBusinessError(BusinessErrorConverter.toModel(reviewApptResponse.getResponseInfo()));
		reviewApptResponseModel.setButtonMap(toOpenPageActionMap(page.getButtonMap()));
		if (reviewApptResponse.getModuleMap() != null) {
			reviewApptResponseModel.setConfirmationParams(reviewApptResponse.getModuleMap().getConfirmationParams());
			reviewApptResponseModel.setAddToCalendar(reviewApptResponse.getModuleMap().getAddToCalendar());
		}

		// The progress string is parsed as a float, so "40" becomes 40.0f. A null or unparsable
		// value leaves the progress percentage unset instead of failing the conversion.
		if (page.getProgressPercent() != null) {
			try {
				reviewApptResponseModel.setProgressPercentage(Float.parseFloat(page.getProgressPercent()));
			} catch (NumberFormatException e) {
			}
		}

		return reviewApptResponseModel;
	}

	/**
	 * A null input map yields null, not an empty map. Every key is kept, and a null button value
	 * becomes a null entry under that key.
	 */
	private Map<String, OpenRetailPageAction> toOpenPageActionMap(Map<String, ButtonAction> list) {
		Map<String, OpenRetailPageAction> buttonMap = null;
		if (list != null) {
			buttonMap = new HashMap<>();
			Iterator<String> keyIterator = list.keySet().iterator();
			String key = "";
			while (keyIterator.hasNext()) {
				key = keyIterator.next();
				buttonMap.put(key, toOpenRetailPageAction(list.get(key)));
			}
		}
		return buttonMap;
	}

	/**
	 * Copies title, page type, application context and presentation style into a four-argument
	 * OpenRetailPageAction; a null button gives null.
	 */
	public static OpenRetailPageAction toOpenRetailPageAction(ButtonAction buttonAction) {
		OpenRetailPageAction actionTmp = null;
		if (buttonAction != null) {

			actionTmp = new OpenRetailPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());

		}
		return actionTmp;
	}

}
