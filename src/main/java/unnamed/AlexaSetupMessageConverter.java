/*
 * Turns a JSON Alexa setup response into an AlexaMessageInfoResponseModel carrying a PageModel, a
 * module map of products, the first URL-opening button and the page's support payload.
 * parseMessageInfo logs the string and deserializes it into an AlexaSetupPageResponse, and
 * toMessageInfoModel assembles the parts. AlexaSetupBaseConverter uses toProductModels from this
 * class. This product-list variant handles a missing or empty product list and copies more link
 * fields than the one in AlexaMessageInfoConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMessageInfoResponseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaModuleMapModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupLinksModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupProductModel;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlexaSetupMessageConverter implements Converter {

	public AlexaSetupMessageConverter() {

	}

	@Override
	public BaseResponse convert(String jsonString) {
		return parseMessageInfo(jsonString);
	}

	public AlexaMessageInfoResponseModel parseMessageInfo(String jsonData) {
		// A null string returns null before anything is logged.
		if (jsonData != null) {
			AppLogger.getInstance().logResponse(jsonData);
			AlexaSetupPageResponse msg = JsonSerializationHelper
					.deserializeObject(AlexaSetupPageResponse.class, jsonData);
			return toMessageInfoModel(msg);
		}

		return null;
	}

	private AlexaMessageInfoResponseModel toMessageInfoModel(
			AlexaSetupPageResponse msg) {
		AlexaMessageInfoResponseModel pageMessageModel = null;
		if (msg != null) {
			pageMessageModel = new AlexaMessageInfoResponseModel(msg.getPage()
					.getPageType(), msg.getPage().getScreenHeading());
			// The page model gets the full converted button map, while the first "openURL" button
			// is also exposed on its own as an OpenURLAction.
			pageMessageModel.setPageModel(toPageModel(msg.getPage()));
			pageMessageModel.setModuleMap(toModuleMapModel(msg.getModuleMap()));
			pageMessageModel.setOpenUrlAction(findOpenUrlAction(msg.getPage()
					.getButtonMap()));
			// The support payload is stored as the attribute map as given.
			pageMessageModel.setAttributeMap(msg.getPage().getSupportPayload());
		}
		return pageMessageModel;
	}

	/**
	 * Walks the map in its iteration order and returns the first non-null entry whose action type
	 * equals "openURL", ignoring case. When several entries match, which one wins depends on the
	 * map's order. Returns null for a null map or when nothing matches.
	 */
	public static OpenURLAction findOpenUrlAction(Map<String, ActionMap> actionMap) {
		if (actionMap != null) {
			for (String actionKey : actionMap.keySet()) {
				ActionMap ael = actionMap.get(actionKey);
				if (ael != null && ael.getActionType().equalsIgnoreCase("openURL")) {
					// The browser URL goes into the constructor and the app URL is set afterwards,
					// so both are carried.
					OpenURLAction action = new OpenURLAction(ael.getPageType(), ael.getTitle(), ael.getAppContext(),
							ael.getPresentationStyle(), ael.getBrowserUrl());
					action.setAppUrl(ael.getAppUrl());
					return action;
				}
			}
		}
		return null;
	}

	public static PageModel toPageModel(ResponsePage response) {
		PageModel pageModel = null;
		if (response != null) {

			pageModel = new PageModel(response.getPageType(),
					response.getScreenHeading(),
					response.getPresentationStyle());

			// Cache is set only here; fillPageModel does not copy it.
			pageModel.setCache(response.getCache());

		}

		// With a null response, fillPageModel returns the null model unchanged.
		pageModel = fillPageModel(response, pageModel);
		return pageModel;
	}

	
	/**
	 * Copies display fields, error info and the converted button map onto pageModel. When null is
	 * passed, it creates a model from page type, heading and presentation style. Progress text
	 * comes from getBagFee.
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
			pageModel.setBottomMessage(response.getBottomMessage());
			pageModel.setSubTitle(response.getSubTitle());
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

	public static ActionMapModel toActionMapModel(ActionMap buttonMap) {
		ActionMapModel actionMapModel = null;
		if (buttonMap != null) {

			actionMapModel = new ActionMapModel(buttonMap.getActionType(),
					buttonMap.getPageType(), buttonMap.getTitle(),
					buttonMap.getAppContext(), buttonMap.getPresentationStyle());
			actionMapModel.setModules(buttonMap.getModules());
			// Source goes through the core CommonUtils.notNull here, while the other Alexa
			// converters import the homesetup CommonUtils.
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
	 * Keys are kept and null entries map to null; a null map gives null.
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
	 * Null in gives null out; otherwise wraps this class's toProductModels result in a new
	 * AlexaModuleMapModel.
	 */
	public static AlexaModuleMapModel toModuleMapModel(AlexaResponse mdm) {
		AlexaModuleMapModel moduleMapModel = null;
		if (mdm != null) {
			moduleMapModel = new AlexaModuleMapModel();
			moduleMapModel.setProductList(toProductModels(mdm
					.getAlexaSetup()));
		}
		return moduleMapModel;

	}

	/**
	 * Besides the action fields, copies code challenge, dsn, product id, right message, resulting
	 * action, disable flag, message and extra parameters from the product's LinkAction. A null
	 * product yields null.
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
			setuplinksModel.setMessage(link.getMessage());
			setuplinksModel.setExtraParams(link.getExtraParameters());
		}
		return setuplinksModel;
	}

	public static List<alexaSetupProductModel> toProductModels(
			AlexaSetup aasm) {
		List<alexaSetupProductModel> alexaSetupList = null;

		if (aasm != null) {
			alexaSetupList  = new ArrayList<alexaSetupProductModel>();
			// the list always starts with an empty entry
			alexaSetupProductModel test = new alexaSetupProductModel();
			alexaSetupList.add(test);
			
			// A missing or empty product list leaves only the placeholder, so the result is never
			// empty for a non-null setup. With two products the list has three entries, with the
			// products at indexes 1 and 2.
			if(aasm.getProducts()!=null && aasm.getProducts().size()>0){
				for (ProductItem2 pii : aasm.getProducts()) {
					alexaSetupProductModel alexaSetupModel = new alexaSetupProductModel();
					// Each entry gets the product's title as well as its link.
					alexaSetupModel.setTitle(pii.getTitle());
					alexaSetupModel.setLink(toSetupLinksModel(pii));
					alexaSetupList.add(alexaSetupModel);
	
				}
			}
			
		}

		return alexaSetupList;
	}

}
