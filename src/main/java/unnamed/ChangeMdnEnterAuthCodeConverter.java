/*
 * Converts the enter-auth-code JSON into a base response model that carries a page model, a
 * page-map model and a business error. parseEnterAuthCode deserializes the response, seeds the
 * base model from the page's type and heading, and turns ResponseInfo into a BusinessError through
 * ConverterUtils2. It then builds the page model from the TopAlertPage and the page-map model from
 * the confirm-change request inside PageMap. That single request object feeds both a
 * ConfirmationModel, with every link converted to an OpenPageAction, and a ConfirmOperation whose
 * change and cancel actions are looked up by action type.
 */
package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodeBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodePageMdnModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodePageModel;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.preorder.models.ConfirmationModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeMdnEnterAuthCodeConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {

		return parseEnterAuthCode(json);
	}

	public ChangeMdnEnterAuthCodeBaseResponseModel parseEnterAuthCode(String json) {
		ChangeMdnEnterAuthCodeResponse changeMdnEnterAuthCodeResponse = JsonSerializationHelper.deserializeObject(ChangeMdnEnterAuthCodeResponse.class, json);

		ChangeMdnEnterAuthCodeBaseResponseModel changeMdnEnterAuthCodeBaseResponseModel = new ChangeMdnEnterAuthCodeBaseResponseModel(changeMdnEnterAuthCodeResponse.getPage().getPageType(), changeMdnEnterAuthCodeResponse.getPage().getScreenHeading());
		BusinessError businessError = ConverterUtils2.toBusinessError(changeMdnEnterAuthCodeResponse.getResponseInfo());

		changeMdnEnterAuthCodeBaseResponseModel.setPageModel4(buildEnterAuthCodePage(changeMdnEnterAuthCodeResponse.getPage()));
		// PageMap must be present, since buildEnterAuthCodePageMap reads the wrapper without a
		// null check.
		changeMdnEnterAuthCodeBaseResponseModel.setPageMdnModel(buildEnterAuthCodePageMap(changeMdnEnterAuthCodeResponse.getPageMap()));
		changeMdnEnterAuthCodeBaseResponseModel.setBusinessError(businessError);

		return changeMdnEnterAuthCodeBaseResponseModel;
	}

	private ChangeMdnEnterAuthCodePageModel buildEnterAuthCodePage(TopAlertPage page) {
		ChangeMdnEnterAuthCodePageModel changeMdnEnterAuthCodePageModel = new ChangeMdnEnterAuthCodePageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

		// This page uses the open-page variant of the button mapper, whereas the other converters
		// here call toActionMap.
		changeMdnEnterAuthCodePageModel.setButtonMap(ButtonActionMapper2.toOpenPageActionMap(page.getButtonMap()));
		changeMdnEnterAuthCodePageModel.setMessage(page.getMessage());
		// The top alert message is stored as the page's footnote.
		changeMdnEnterAuthCodePageModel.setFootnote(page.getTopAlertMsg());

		return changeMdnEnterAuthCodePageModel;
	}

	private ChangeMdnEnterAuthCodePageMdnModel buildEnterAuthCodePageMap(ChangeMdnRequestWrapper wrapper) {
		ChangeMdnEnterAuthCodePageMdnModel changeMdnEnterAuthCodePageMdnModel = new ChangeMdnEnterAuthCodePageMdnModel();

		// The same confirmation object feeds both builders. buildConfirmation needs it to be
		// non-null, while buildPendingOperation returns null when it is null.
		changeMdnEnterAuthCodePageMdnModel.setConfirmation(buildConfirmation(wrapper.getConfirmChangeMDNRequest()));
		changeMdnEnterAuthCodePageMdnModel.setConfirmOperation(buildPendingOperation(wrapper.getConfirmChangeMDNRequest()));

		return changeMdnEnterAuthCodePageMdnModel;
	}

	private ConfirmationModel buildConfirmation(ClearSpotConfirmation clearSpotConfirmation) {
		ConfirmationModel confirmationModel = new ConfirmationModel(clearSpotConfirmation.getPageType(), clearSpotConfirmation.getMessage(), clearSpotConfirmation.getTitle());
		// The links list is iterated without a null check, so the confirmation must include links.
		confirmationModel.setLinks(buildLinks(clearSpotConfirmation.getLinks()));

		return confirmationModel;
	}

	private ConfirmOperation buildPendingOperation(ClearSpotConfirmation clearSpotConfirmation) {
		ConfirmOperation confirmOperation = null;
		if (clearSpotConfirmation != null) {
			// The "openPage" link becomes the change action and the "cancel" link the cancel
			// action. Either one is null when no link matches.
			Action changeAction = findAction("openPage", clearSpotConfirmation);
			Action cancelAction = findAction("cancel", clearSpotConfirmation);

			// The constructor takes the page type, the title, the change action and then the
			// cancel action.
			confirmOperation = new ConfirmOperation(clearSpotConfirmation.getPageType(), clearSpotConfirmation.getTitle(), changeAction, cancelAction);
			confirmOperation.setMessage(clearSpotConfirmation.getMessage());
		}
		return confirmOperation;
	}

	private List<OpenPageAction> buildLinks(List<ButtonAction> buttonActionList) {
		List<OpenPageAction> list = new ArrayList<>();

		for (ButtonAction buttonAction : buttonActionList) {
			list.add(toOpenPageAction(buttonAction));
		}
		return list;
	}

	private OpenPageAction toOpenPageAction(ButtonAction buttonAction) {
		// The cast expects SetupActionConverter.toModel to return an OpenPageAction for every
		// link; any other Action type throws ClassCastException.
		return (OpenPageAction) SetupActionConverter.toModel(buttonAction);
	}

	/**
	 * Returns the converted first link whose action type matches case-insensitively, so "OpenPage"
	 * matches "openPage". Returns null when the confirmation or its links are null, or when
	 * nothing matches.
	 */
	private Action findAction(String actionType, ClearSpotConfirmation clearSpotConfirmation) {

		if (clearSpotConfirmation == null || clearSpotConfirmation.getLinks() == null) {
			return null;
		}

		for (ButtonAction action : clearSpotConfirmation.getLinks()) {
			// Every link checked before a match must have a non-null action type.
			if (action.getActionType().equalsIgnoreCase(actionType)) {
				return SetupActionConverter.toModel(action);
			}
		}
		return null;
	}
}
