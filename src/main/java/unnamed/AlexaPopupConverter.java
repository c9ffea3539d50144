/*
 * Turns a JSON popup response into an alexaPopupModel that carries a confirm/cancel
 * ConfirmOperation. convert and parsePopup log the string, deserialize it into a LinkPage and pass
 * it to toPopupModel, which builds the model from the page type and asks toConfirmOperation for
 * the two actions. The public toAction overloads map button descriptions onto the core Action
 * subtypes, and getAnalyticsReqData copies each button's analytics request alongside.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaPopupModel;

/**
 * Converts JSON response to domain model
 */
public class AlexaPopupConverter implements Converter {

	public AlexaPopupConverter() {

	}

	@Override
	public BaseResponse convert(String jsonString) {
		return parsePopup(jsonString);
	}

	public alexaPopupModel parsePopup(String jsonData) {
		// A null string returns null before anything is logged.
		if (jsonData != null) {
			AppLogger.getInstance().logResponse(jsonData);
			LinkPage msg = JsonSerializationHelper.deserializeObject(
					LinkPage.class, jsonData);
			return toPopupModel(msg);
		}

		return null;
	}

	private alexaPopupModel toPopupModel(
			LinkPage msg) {
		alexaPopupModel pageMessageModel = null;
		if (msg != null) {
			// Only the page type is passed; the second constructor argument is always null here.
			pageMessageModel = new alexaPopupModel(msg.getPageType(), null);
			pageMessageModel.setConfirmOperation(toConfirmOperation(msg));

		}
		return pageMessageModel;
	}



	private ConfirmOperation toConfirmOperation(LinkPage linkPage) {
		// The confirm button is the link whose page type is "fivegAlexaSignOut" and the cancel
		// button is the one with "cancel". toAction turns a null lookup result into a null action,
		// so the operation can hold a null confirm or cancel action.
		ButtonActionWithExtraParams confirmButtonAction = ActionMapParcelHelper.findButtonActionByPageType(linkPage.getLinks(), "fivegAlexaSignOut");
		ButtonActionWithExtraParams cancelButtonAction = ActionMapParcelHelper.findButtonActionByPageType(linkPage.getLinks(), "cancel");
		Action confirmAction =toAction(confirmButtonAction);
		Action cancelAction =toAction(cancelButtonAction);
		ConfirmOperation confirmOperation = new ConfirmOperation(linkPage.getPageType(), linkPage.getTitle(), confirmAction
				, cancelAction );
		// The dialog's page type, title and message all come from the LinkPage.
		confirmOperation.setMessage(linkPage.getMessage());
		return confirmOperation;
	}
	
	/**
	 * Convert ButtonActionWithExtraParams to Action model which will hold the
	 * extra params
	 * 
	 * @param buttonAction the button action to convert
	 * @return the converted action, or null if buttonAction is null
	 */
	public static Action toAction(ButtonActionWithExtraParams buttonAction) {

		if (buttonAction == null) {
			return null;
		}

		// The cast makes Java pick the ButtonAction overload instead of calling this method again,
		// so the type-specific mapping is shared.
		Action action = toAction((ButtonAction) buttonAction);
		// Extra parameters are copied only when present, leaving whatever the action already holds
		// when the button has none.
		if (buttonAction.getExtraParameters() != null) {
			action.setExtraParams(buttonAction.getExtraParameters());
		}
		return action;

	}

	/**
	 * Converts a ButtonAction to the Action type matching its action type.
	 * 
	 * @param buttonAction the button action to convert
	 * @return the converted action, or null if buttonAction is null
	 */
	public static Action toAction(ButtonAction buttonAction) {

		if (buttonAction == null) {
			return null;
		}
		Action action;
		// Action types are compared case-sensitively, so "openUrl" or "OPENURL" fall through to
		// the generic Action branch.
		if ("openURL".equals(buttonAction.getActionType())) {
			action = new OpenURLAction(buttonAction);
			((OpenURLAction) action).setTitlePostfix(buttonAction
					.getTitlePostfix());
			((OpenURLAction) action).setTitlePrefix(buttonAction
					.getTitlePrefix());
			((OpenURLAction) action).setUrl(buttonAction.getBrowserUrl());
			((OpenURLAction) action).setOpenInWebview(buttonAction
					.isOpenInWebview());
		} else if ("call".equals(buttonAction.getActionType())) {

			action = new OpenDialerAction(buttonAction.getPageType(),
					buttonAction.getTitle(),
					buttonAction.getApplicationContext(),
					buttonAction.getCallNumber(),
					buttonAction.getPresentationStyle());

		} else if ("openPage".equals(buttonAction.getActionType())) {
			// The constructor that takes an image name is used only when the button names one.
			if (buttonAction.getImgName() != null) {
				action = new OpenPageAction(buttonAction.getTitle(),
						buttonAction.getPageType(),
						buttonAction.getApplicationContext(),
						buttonAction.getPresentationStyle(),
						buttonAction.getImgName());
			} else {
				action = new OpenPageAction(buttonAction.getTitle(),
						buttonAction.getPageType(),
						buttonAction.getApplicationContext(),
						buttonAction.getPresentationStyle());
			}
			// Only the openPage and generic branches copy the disable flag; URL and dialer actions
			// do not get it set here.
			action.setDisableAction(buttonAction.isDisableAction());
		} else {
			// Any other type, including null, keeps its raw action type on a plain Action,
			// together with the selected MTN and device product id.
			action = new Action(buttonAction.getActionType(),
					buttonAction.getPageType(), buttonAction.getTitle(),
					buttonAction.getApplicationContext(),
					buttonAction.getPresentationStyle());
			action.setSelectedMTN(buttonAction.getSelectedMTN());
			action.setDeviceProdId(buttonAction.getDeviceProdId());
			action.setDisableAction(buttonAction.isDisableAction());
		}
		// Every branch gets analytics data, which is null when the button has none.
		action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
		return action;
	}

	/**
	 * Utility to convert response analytics request to domain model.
	 * 
	 * @param buttonAction the button action holding the analytics request
	 * @return the analytics request model, or null if there is none
	 */
	private static AnalyticsReqData getAnalyticsReqData(
			ButtonAction buttonAction) {

		// Returns null for a null button or one without an analytics request; otherwise copies its
		// nine fields into a new AnalyticsReqData.
		if (buttonAction == null || buttonAction.getAnalyticsReqData() == null) {
			return null;
		}
		return new AnalyticsReqData(
				buttonAction.getAnalyticsReqData().getName(), buttonAction
						.getAnalyticsReqData().getDefaultContent(),
				buttonAction.getAnalyticsReqData().getAnalyticsReq(),
				buttonAction.getAnalyticsReqData().getTimeout(), buttonAction
						.getAnalyticsReqData().getAt_property(), buttonAction
						.getAnalyticsReqData().getProfileParameters(),
				buttonAction.getAnalyticsReqData().getOrderParameters(),
				buttonAction.getAnalyticsReqData().getMboxParameters(),
				buttonAction.getAnalyticsReqData().getRequestLocationPrameters());
	}

}
