/*
 * Turns a JSON Alexa setup response into an AlexaSetupControlResponseModel holding a PageModel and
 * a module map of products. parseSetupControlResponse deserializes the string into an
 * AlexaSetupPageResponse. toSetupControlModel then builds the page part through toPageModel and
 * fillPageModel, and the module part through toModuleMapModel. Buttons are mapped by this class's
 * convert and toActionMapModel, while the product list is delegated to
 * AlexaMessageInfoConverter.toProductModels.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaModuleMapModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupControlResponseModel;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts JSON response to domain model
 */
public class AlexaSetupControlConverter implements Converter {

	public AlexaSetupControlConverter() {

	}

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSetupControlResponse(jsonString);
	}

	public AlexaSetupControlResponseModel parseSetupControlResponse(String jsonData) {
		// A null string returns null; unlike the other Alexa converters here, the response is not
		// logged.
		if (jsonData != null) {

			AlexaSetupPageResponse msg = JsonSerializationHelper.deserializeObject(
					AlexaSetupPageResponse.class, jsonData);
			return toSetupControlModel(msg);
		}

		return null;
	}

	private AlexaSetupControlResponseModel toSetupControlModel(
			AlexaSetupPageResponse msg) {
		AlexaSetupControlResponseModel pageMessageModel = null;
		if (msg != null) {
			// Page type and heading appear both on this model and in the nested PageModel.
			pageMessageModel = new AlexaSetupControlResponseModel(msg.getPage()
					.getPageType(), msg.getPage().getScreenHeading());
			pageMessageModel.setPageModel(toPageModel(msg.getPage()));
			pageMessageModel.setModuleMap(toModuleMapModel(msg.getModuleMap()));
		}
		return pageMessageModel;
	}

	public static PageModel toPageModel(ResponsePage response) {
		PageModel pageModel = null;
		if (response != null) {

			pageModel = new PageModel(response.getPageType(),
					response.getScreenHeading(),
					response.getPresentationStyle());

			// The cache flag is set only here; fillPageModel does not copy it, so it is present
			// only when this method creates the model.
			pageModel.setCache(response.getCache());

		}

		// fillPageModel fills in the remaining fields; with a null response it returns the
		// still-null model.
		pageModel = fillPageModel(response, pageModel);
		return pageModel;
	}

	
	/**
	 * Copies display fields, error info and the converted button map onto pageModel. When null is
	 * passed with a non-null response, it creates a model without the cache flag. Progress text is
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
			pageModel.setButtonMap(convert(response.getButtonMap()));
			pageModel.setExtraParams(response.getAnalytics());
			pageModel.setTitle(response.getTitle());
			pageModel.setAppUrl(response.getAppUrl());
			pageModel.setBrowserUrl(response.getBrowserUrl());
			pageModel.setMessage(response.getMsg());
			pageModel.setSubTitle(response.getSubTitle());
			pageModel.setImageUrl(response.getImageUrl());
			pageModel.setProgressPercent(response.getProgressPercent());
			pageModel.setPageDesriptive(response.getPageDescriptive());
			pageModel.setDescription(response.getDescription());
			pageModel.setPageStatNames(response.getPageStatNames());
			pageModel.setParentPageType(response.getParentPageType());
			pageModel.setProgressText(response.getBagFee());
			pageModel.setBottomMessage(response.getBottomMessage());
		}
		return pageModel;
	}

	/**
	 * Maps one ActionMap field by field, null in giving null out; the source passes through
	 * CommonUtils.notNull.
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

	public static Map<String, ActionMapModel> convert(
			Map<String, ActionMap> buttonMap) {
		Map<String, ActionMapModel> model = null;
		if (buttonMap != null) {
			model = new HashMap<String, ActionMapModel>();
			// Keys are kept as they are and null entries map to null; a null map yields null
			// rather than an empty map.
			for (String key : buttonMap.keySet()) {
				ActionMap ael = buttonMap.get(key);
				model.put(key, toActionMapModel(ael));
			}
		}

		return model;

	}

	/**
	 * Returns null for a null module map. Otherwise the product list comes from
	 * AlexaMessageInfoConverter.toProductModels, which starts with an empty entry. Unlike
	 * AlexaSetupMessageConverter's version, it sets neither product titles nor link message and
	 * extra params.
	 */
	public static AlexaModuleMapModel toModuleMapModel(AlexaResponse mdm) {
		AlexaModuleMapModel moduleMapModel = null;
		if (mdm != null) {
			moduleMapModel = new AlexaModuleMapModel();
			moduleMapModel.setProductList(AlexaMessageInfoConverter.toProductModels(mdm
					.getAlexaSetup()));
		}
		return moduleMapModel;

	}

}
