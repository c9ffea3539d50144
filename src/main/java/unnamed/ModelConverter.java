/*
 * Maps response action maps to ActionMapModel objects and applies the shared response fields to
 * any ModuleModel. The breakdown converters call copyResponseFields before setting their own
 * fields, and convert is used wherever a button map is needed. All methods are static and keep no
 * state.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.sales.ActionMap;
import com.cybemex.mobilefirst.sales.models.ModuleModel;
import com.cybemex.mobilefirst.sales.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

/**
 * ModelConverter converts response objects to model objects and copies the fields shared by
 * all responses.
 */
public final class ModelConverter {

	/**
	 * Five values go to the constructor and the rest through setters. The optional text values
	 * (source, title prefix and postfix, browser URL, intent, module) pass through
	 * CommonUtils.notNull, and the others are passed on as they are. The selected value is stored
	 * as poa. A null input gives null.
	 */
	public static ActionMapModel convertActionMap(ActionMap actionMap) {
		if (actionMap != null) {
			ActionMapModel model = new ActionMapModel(actionMap.getActionType(), actionMap.getPageType(), actionMap.getTitle(), actionMap.getAppContext(), actionMap.getPresentationStyle());
			model.setModules(actionMap.getModules());
			model.setSource(CommonUtils.notNull(actionMap.getSource()));
			model.setCallNumber( actionMap.getCallNumber());
			model.setExtraParams( actionMap.getExtraParameters());
			model.setDisable( actionMap.getDisable());
			model.setPoa( actionMap.getSelected());
			model.setTitlePostfix( CommonUtils.notNull(actionMap.getTitlePostfix()));
			model.setTitlePrefix( CommonUtils.notNull(actionMap.getTitlePrefix()));
			model.setBrowserUrl(CommonUtils.notNull(actionMap.getBrowserUrl()));
			model.setIntent(CommonUtils.notNull(actionMap.getIntent()));
			model.setModule(CommonUtils.notNull(actionMap.getModule()));
			model.setActionTrackingMap(actionMap.getActionTracking());
			model.setAnalyticsDataMap(actionMap.getAnalyticsDataMap());
			model.setTrackAction(actionMap.getTrackAction());
			model.setProducts(actionMap.getProducts());
			model.setOpenInWebview(actionMap.isOpenInWebview());
			model.setOpenOauthWebView(actionMap.isOpenOauthWebView());
			model.setCustomUserAgent(actionMap.getCustomUserAgent());
			return model;
		} else {
			return null;
		}
	}

	/**
	 * Builds a new HashMap with the same keys, so a null value stays null under its key. A null
	 * map gives null, and an empty map gives an empty map.
	 */
	public static Map<String, ActionMapModel> convert(Map<String, ActionMap> actionMaps) {
		Map<String, ActionMapModel> modelMaps;

		if (actionMaps != null) {
			modelMaps = new HashMap<String, ActionMapModel>();

			for (String key : actionMaps.keySet()) {
				modelMaps.put(key, convertActionMap(actionMaps.get(key)));
			}
		} else {
			modelMaps = null;
		}

		return modelMaps;
	}

	/**
	 * When both arguments are non-null, the business error is always assigned, while button map
	 * and invalid-text color are set only when present, so any existing values stay otherwise. A
	 * null response leaves the module unchanged. The module passed in is returned either way, so
	 * the call can be chained.
	 */
	public static ModuleModel copyResponseFields(BaseResponseModel response, ModuleModel module) {
		if (response != null) {
			// toModel is called before the module is checked, so it runs even when module is null.
			BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
			
			if (module != null) {
				module.setBusinessError(error);
			}

			if (module != null && response.getButtonMap() != null) {
				module.setButtonMap(convert(response.getButtonMap()));
			}

			if (module != null && response.getInvalidTextColor() != null) {
				module.setInvalidTextColor(response.getInvalidTextColor());
			}
		}

		return module;
	}
}
