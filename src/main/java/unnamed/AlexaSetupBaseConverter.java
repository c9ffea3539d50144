/*
 * Turns a JSON setup response into an AlexaSetupBaseModel. parseSetupBase logs the string,
 * deserializes it into an AlexaSetupBaseResponse and hands it to toSetupBaseModel. That method
 * reads the page's heading, texts, payload and buttons, plus the Alexa product list from the
 * module map. Button maps go through the static convert and toActionMapModel pair kept in this
 * class.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupBaseModel;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class AlexaSetupBaseConverter implements Converter {

	FivegPreferences responseHelper;

	public AlexaSetupBaseConverter() {
		
	}

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSetupBase(jsonString);
	}

	public AlexaSetupBaseModel parseSetupBase(String jsonData) {

		AppLogger.getInstance().logResponse(jsonData);
		AlexaSetupBaseResponse msg = JsonSerializationHelper
				.deserializeObject(AlexaSetupBaseResponse.class, jsonData);
		return toSetupBaseModel(msg);

	}

	public static Map<String, ActionMapModel> convert(
			Map<String, ActionMap> buttonMap) {
		Map<String, ActionMapModel> model = null;
		if (buttonMap != null) {
			model = new HashMap<String, ActionMapModel>();
			for (String key : buttonMap.keySet()) {
				ActionMap ael = buttonMap.get(key);
				// Each key is kept: null entries stay null, an empty map gives an empty map, and a
				// null map gives null.
				model.put(key, toActionMapModel(ael));
			}
		}

		return model;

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

	private AlexaSetupBaseModel toSetupBaseModel(AlexaSetupBaseResponse msg) {
		// The page is read first; the heading and text fields below come from it.
		ResponsePage page = msg.getPage();
		AlexaSetupBaseModel pageMessageModel = new AlexaSetupBaseModel(
				page.getPageType(), page.getScreenHeading(),
				page.getPresentationStyle());

		
		// The greeting comes from the page title and the welcome text from its msg field.
		pageMessageModel.setUsrGreeting(msg.getPage().getTitle());
		pageMessageModel.setWelcomeMsg(page.getMsg());
		if (msg.getModuleMap() != null) {
			// Products are built by AlexaSetupMessageConverter.toProductModels, so the item list
			// starts with an empty placeholder entry. It is only set when a module map is present.
			pageMessageModel.setItemList(AlexaSetupMessageConverter.toProductModels(msg.getModuleMap().getAlexaSetup()));
		}
		pageMessageModel.setAttributeMap(page.getSupportPayload());
		pageMessageModel.setButtonMap(convert(msg.getPage().getButtonMap()));
		// The business error is taken from the response's top-level info, not from the page.
		pageMessageModel.setBusinessError(BusinessErrorConverter.toModel(msg
				.getResponseInfo()));
		// The model's title holds the page's parentPageType, while the page title went into the
		// greeting above.
		pageMessageModel.setTitle(page.getParentPageType());
		return pageMessageModel;
	}

}
