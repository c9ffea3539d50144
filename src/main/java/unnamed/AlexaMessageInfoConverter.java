/*
 * Turns a JSON response string into an AlexaMessageInfoResponseModel, and offers static helpers
 * that map response pages, button maps and Alexa product lists into view models. convert passes
 * the string to parseMessageInfo, which first makes sure the page sits under a "Page" key,
 * deserializes it into a PageResponseWrapper and hands the page to toMessageInfoModel. That method
 * builds the message model and attaches a PageModel from toPageModel, which relies on
 * fillPageModel and, for buttons, on convert and toActionMapModel. toProductModels, which calls
 * toSetupLinksModel for each product, stands apart from this flow and is called from
 * AlexaSetupControlConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMessageInfoResponseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupLinksModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupProductModel;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlexaMessageInfoConverter implements Converter {

	public AlexaMessageInfoConverter() {

	}

	@Override
	public BaseResponse convert(String jsonString) {
		return parseMessageInfo(jsonString);
	}

	public AlexaMessageInfoResponseModel parseMessageInfo(String jsonData) {
		// A null string yields null without logging; any other string is logged before parsing.
		if (jsonData != null) {
			AppLogger.getInstance().logResponse(jsonData);

			try {
				// If the text is not valid JSON, the exception is only logged and jsonData stays
				// unchanged, so the deserialization below still runs on the raw text.
				JSONObject jsonObj = new JSONObject(jsonData);
				JSONObject newJson = new JSONObject();
				// wrap the response under "Page" when it is not already there
				if (!jsonObj.has("Page")) {
					// For example, {"pageType":"x"} is rewritten to {"Page":{"pageType":"x"}} and
					// serialized back into jsonData.
					newJson.put("Page", jsonObj);
					jsonData = newJson.toString();
					FileLogger2.debug("5GHome","updated JSON "+jsonData);
				}

			} catch (JSONException e) {

				FileLogger2.debug("5GHome", "Exception while parsing "+e.getMessage());
			}
			// The page is read from under "Page", as in the other converters.
			PageResponseWrapper res = JsonSerializationHelper.deserializeObject(
					PageResponseWrapper.class, jsonData);
			// A null wrapper and a wrapper without a page both lead to a null result, because
			// toMessageInfoModel returns null for a null page.
			return toMessageInfoModel(res == null ? null : res.getPage());
		}

		return null;
	}

	private AlexaMessageInfoResponseModel toMessageInfoModel(ResponsePage msg) {
		AlexaMessageInfoResponseModel pageMessageModel = null;
		if (msg != null) {
			// Page type and screen heading are copied both onto this model and, through
			// toPageModel, onto its nested PageModel.
			pageMessageModel = new AlexaMessageInfoResponseModel(msg.getPageType(), msg.getScreenHeading());
			pageMessageModel.setPageModel(toPageModel(msg));		}
		return pageMessageModel;
	}

	/**
	 * Copies the response's display fields, error info and converted button map onto pageModel.
	 * When null is passed it creates a model from page type, heading and presentation style. A
	 * null response returns pageModel unchanged, so null for both gives null. Progress text is
	 * read from getBagFee.
	 */
	public static PageModel fillPageModel(ResponsePage response,
			PageModel pageModel) {
		if (response != null) {
			if (pageModel == null) {
				pageModel = new PageModel(response.getPageType(),
						response.getScreenHeading(),
						response.getPresentationStyle());
			}
			pageModel.setBusinessError(BusinessErrorConverter
					.toModel(response.getResponseInfo()));
			// Buttons are mapped through convert, so a null button map stays null in the page
			// model.
			pageModel.setButtonMap(convert(response.getButtonMap()));
			pageModel.setExtraParams(response.getAnalytics());
			pageModel.setTitle(response.getTitle());
			pageModel.setAppUrl(response.getAppUrl());
			pageModel.setBrowserUrl(response.getBrowserUrl());
			pageModel.setMessage(response.getMsg());
			pageModel.setSubTitle(response.getSubTitle());
			pageModel.setBottomMessage(response.getBottomMessage());
			pageModel.setImageUrl(response.getImageUrl());
			pageModel.setProgressPercent(response.getProgressPercent());
			pageModel.setPageDesriptive(response.getPageDescriptive());
			pageModel.setDescription(response.getDescription());
			pageModel.setPageStatNames(response.getPageStatNames());
			pageModel.setParentPageType(response.getParentPageType());
			pageModel.setProgressText(response.getBagFee());
		}
		return pageModel;
	}

	/**
	 * Maps one ActionMap to an ActionMapModel field by field and returns null for null input; the
	 * source passes through CommonUtils.notNull before it is set.
	 */
	public static ActionMapModel toActionMapModel(ActionMap buttonMap) {
		ActionMapModel actionMapModel = null;
		if (buttonMap != null) {
			actionMapModel = new ActionMapModel(buttonMap.getActionType(),
					buttonMap.getPageType(), buttonMap.getTitle(),
					buttonMap.getAppContext(), buttonMap.getPresentationStyle());
			actionMapModel.setModules(buttonMap.getModules());
			actionMapModel
					.setSource(CommonUtils.notNull(buttonMap.getSource()));
			actionMapModel.setCallNumber(buttonMap.getCallNumber());
			actionMapModel.setExtraParams(buttonMap.getExtraParameters());
			actionMapModel.setDisable(buttonMap.getDisable());
			actionMapModel.setTitlePrefix(buttonMap.getTitlePrefix());
			actionMapModel.setTitlePostfix(buttonMap.getTitlePostfix());

		}
		return actionMapModel;
	}

	/**
	 * Keeps every key of the input: a key whose ActionMap is null maps to null, an empty map gives
	 * an empty HashMap, and a null map gives null.
	 */
	public static Map<String, ActionMapModel> convert(
			Map<String, ActionMap> buttonMap) {
		Map<String, ActionMapModel> model = null;
		if (buttonMap != null) {
			model = new HashMap<String, ActionMapModel>();
			for (String key : buttonMap.keySet()) {
				ActionMap ael = buttonMap.get(key);
				model.put(key, toActionMapModel(ael));
			}
		}

		return model;

	}

	/**
	 * Builds the link model from the product's LinkAction. It copies the action fields plus code
	 * challenge, dsn, product id, right message, resulting action and disable flag; a null product
	 * yields null.
	 */
	public static alexaSetupLinksModel toSetupLinksModel(ProductItem2 pii) {
		alexaSetupLinksModel setuplinksModel = null;
		if (pii != null) {
			LinkAction link = pii.getLink();
			setuplinksModel = new alexaSetupLinksModel(link.getActionType(), link.getTitle(),
					link.getPageType(), link.getAppContext(),
					link.getPresentationStyle());
			setuplinksModel.setCodeChallenge(link.getCodeChallenge());
			setuplinksModel.setDsn(link.getDsn());
			setuplinksModel.setProductId(link.getProductId());
			setuplinksModel.setRightMessage(link.getRightMessage());
			setuplinksModel.setResultingAction(link.getResultingAction());
			setuplinksModel.setDisableAction(link.isDisableAction());
		}
		return setuplinksModel;
	}

	/**
	 * Creates the PageModel first and lets fillPageModel populate it; a null response makes both
	 * steps return null.
	 */
	public static PageModel toPageModel(ResponsePage response) {
		PageModel pageModel = null;
		if (response != null) {
			pageModel = new PageModel(response.getPageType(),
					response.getScreenHeading(),
					response.getPresentationStyle());
		}
		return fillPageModel(response, pageModel);
	}

	/**
	 * Returns null for a null setup. Otherwise the list holds the placeholder at index 0 and then
	 * one entry per product in order, so two products give a list of size three with the products
	 * at indexes 1 and 2. Only the link is set on each product entry.
	 */
	public static List<alexaSetupProductModel> toProductModels(
			AlexaSetup aasm) {
		List<alexaSetupProductModel> alexaSetupList = null;

		if (aasm != null) {
			alexaSetupList  = new ArrayList<alexaSetupProductModel>();
			// the list always starts with an empty entry
			alexaSetupProductModel test = new alexaSetupProductModel();
			alexaSetupList.add(test);
			for (ProductItem2 pii : aasm.getProducts()) {
				alexaSetupLinksModel linksModel = toSetupLinksModel(pii);
				alexaSetupProductModel setupModel = new alexaSetupProductModel();
				setupModel.setLink(linksModel);
				alexaSetupList.add(setupModel);
			}
			
		} 

		return alexaSetupList;
	}

}
