/*
 * Static helpers that turn parsed response objects into the activate-device UI models: action maps
 * (one at a time, as lists and as keyed maps), page and module headers with business errors and
 * button maps, bottom promos, and address suggestions in both directions. Page conversion runs
 * through toPageModel, which creates the model from the page's type, heading and style. It then
 * calls applyPageResponse, which fills the model and reuses convertActionMapMap,
 * toBottomPromoModel and copyStringMap. The to and convert methods return null for null input, and
 * the class holds no state.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.BottomPromoModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSearchSuggestionsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSuggestionsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActivateDeviceModelMapper {

	/**
	 * Returns null both for a null list and for an empty one, so callers cannot tell the two
	 * apart. For example, an empty list gives null here but an empty ArrayList from
	 * convertActionMapArrayList. Null elements become null entries, so positions stay aligned with
	 * the input.
	 */
	public static List<ActionMapModel> convertActionMapList(List<ActionMap> actionMapList) {
		List<ActionMapModel> actionMapModelList = null;
		if (actionMapList != null && actionMapList.size() > 0) {
			actionMapModelList = new ArrayList<ActionMapModel>();
			for (ActionMap actionMap : actionMapList) {
				actionMapModelList.add(toActionMapModel(actionMap));
			}
		}

		return actionMapModelList;
	}

	/**
	 * Builds the model from five constructor fields and then copies the rest. Source, title prefix
	 * and postfix, browser URL, intent and module pass through CommonUtils.notNull; the other
	 * fields are copied as they are and may stay null.
	 */
	public static ActionMapModel toActionMapModel(ActionMap actionMap) {

		if (actionMap == null) {
			return null;
		}

		ActionMapModel actionMapModel = new ActionMapModel(actionMap.getActionType(), actionMap.getPageType(), actionMap.getTitle(), actionMap.getAppContext(), actionMap.getPresentationStyle());
		actionMapModel.setModules(actionMap.getModules());
		actionMapModel.setSource(CommonUtils.notNull(actionMap.getSource()));
		actionMapModel.setCallNumber(actionMap.getCallNumber());
		actionMapModel.setExtraParams(actionMap.getExtraParameters());
		actionMapModel.setDisable(actionMap.getDisable());
		actionMapModel.setTitlePostfix(CommonUtils.notNull(actionMap.getTitlePostfix()));
		actionMapModel.setTitlePrefix(CommonUtils.notNull(actionMap.getTitlePrefix()));
		actionMapModel.setBrowserUrl(CommonUtils.notNull(actionMap.getBrowserUrl()));
		actionMapModel.setIntent(CommonUtils.notNull(actionMap.getIntent()));
		actionMapModel.setModule(CommonUtils.notNull(actionMap.getModule()));
		actionMapModel.setActionTrackingMap(actionMap.getActionTracking());
		actionMapModel.setAnalyticsDataMap(actionMap.getAnalyticsDataMap());
		actionMapModel.setTrackAction(actionMap.getTrackAction());
		actionMapModel.setProducts(actionMap.getProducts());
		// The model's extra title comes from the action map's action field.
		actionMapModel.setExtraTitle(actionMap.getAction());

		return actionMapModel;
	}

	/**
	 * Keys are kept as they are and each value is converted with toActionMapModel, so a null value
	 * gives a null entry under the same key. The result is a new HashMap, so its iteration order
	 * may differ from the input's.
	 */
	public static Map<String, ActionMapModel> convertActionMapMap(Map<String, ActionMap> actionMapMap) {
		
		if (actionMapMap == null) {
			return null;
		}

		Map<String, ActionMapModel> actionMapModelMap = new HashMap<String, ActionMapModel>();
		ActionMapModel actionMapModel;
		ActionMap actionMap;
		
		for (String key : actionMapMap.keySet()) {
			actionMap = actionMapMap.get(key);
			actionMapModel = toActionMapModel(actionMap);
			actionMapModelMap.put(key, actionMapModel);
		}
		return actionMapModelMap;
	}

	/**
	 * Sets the business error whenever a response is given, converting whatever response info it
	 * holds. The button map is replaced only when the response has one, and the model must then be
	 * non-null; otherwise any map already on the model survives. Returns the same model it was
	 * given.
	 */
	public static ModuleModel applyModuleResponse(BaseResponse5 response, ModuleModel model) {
		if (response != null) {
			BusinessError businessError = BusinessErrorConverter.toModel(response.getResponseInfo());
			if (null != model)
				model.setBusinessError(businessError);

			if (response.getButtonMap() != null) {
				Map<String, ActionMapModel> actionMapModelMap = convertActionMapMap(response.getButtonMap());
				model.setButtonMap(actionMapModelMap);
			}

		}

		return model;
	}

	/**
	 * Fills an existing model in place and returns it, and the model must be non-null whenever the
	 * page is not. A null page leaves the model untouched. Unlike applyModuleResponse, the
	 * business error is set only when response info exists. The button map is always overwritten,
	 * with null when the page has none.
	 */
	public static PageModel applyPageResponse(CommonPage pageResponse, PageModel model) {
		if (pageResponse != null) {
			if (pageResponse.getResponseInfo() != null) {
				BusinessError businessError = BusinessErrorConverter.toModel(pageResponse.getResponseInfo());
				model.setBusinessError(businessError);
			}

			Map<String, ActionMapModel> actionMapModelMap;
			actionMapModelMap = convertActionMapMap(pageResponse.getButtonMap());
			model.setButtonMap(actionMapModelMap);

			model.setTitle(pageResponse.getTitle());
			// The page's msg field becomes the subtitle.
			model.setSubTitle(pageResponse.getMsg());
			// Search cycle texts are copied only when the list is non-empty, so an empty list
			// keeps whatever the model already held.
			applySearchCycleTexts(pageResponse, model);
			model.setBottomPromo(toBottomPromoModel(pageResponse.getBottomPromo()));
			model.setProgressPercent(pageResponse.getProgressPercent());
			model.setPreOrderFlow(pageResponse.getPreOrderFlow());
			// Tracking data is copied into a new map, so later changes to the page's map do not
			// reach the model.
			model.setCustomFields(copyStringMap(pageResponse.getPageTrackingData()));
			model.setUserMessage(pageResponse.getUserMessage());
		}

		return model;
	}

	/**
	 * Reverses toSuggestionsModel: country goes to the place id and district goes to the searched
	 * zip code. Converting a suggestion there and back therefore restores these four fields.
	 */
	public static Suggestion toSuggestionInfo(ActivateDeviceSuggestionsModel inputModel) {
		Suggestion suggestionInfo = null;

		// If inputModel is null return
		if (inputModel == null)
			return suggestionInfo;
		else
			suggestionInfo = new Suggestion();

		suggestionInfo.setState(inputModel.getState());
		suggestionInfo.setCity(inputModel.getCity());
		suggestionInfo.setPlaceId(inputModel.getCountry());
		suggestionInfo.setSearchedZipCode(inputModel.getDistrict());

		return suggestionInfo;
	}

	/**
	 * A null page creates no model, and applyPageResponse then returns that null unchanged, so the
	 * result is null.
	 */
	public static PageModel toPageModel(CommonPage inputPage) {
		// Initialize instance
		PageModel outputPageModel = null;
		if (inputPage != null)
			outputPageModel = new PageModel(inputPage.getPageType(), inputPage.getScreenHeading(), inputPage.getPresentationStyle());
		outputPageModel = applyPageResponse(inputPage, outputPageModel);
		return outputPageModel;
	}

	/**
	 * The suggestion list is converted element by element; a null list stays null and null
	 * elements stay null.
	 */
	public static ActivateDeviceSearchSuggestionsModel toSearchSuggestionsModel(SearchSuggestions inputModel) {
		ActivateDeviceSearchSuggestionsModel suggestionsModel = null;

		// If inputModel is null return
		if (inputModel == null)
			return suggestionsModel;
		else
			suggestionsModel = new ActivateDeviceSearchSuggestionsModel();

		suggestionsModel.setBusinessError(BusinessErrorConverter.toModel(inputModel.getResponseInfo()));
		suggestionsModel.setSuggestionsList(toSuggestionsModelList(inputModel.getSuggestions()));

		return suggestionsModel;
	}

	/**
	 * Place id maps to country and searched zip code maps to district, mirroring toSuggestionInfo.
	 */
	public static ActivateDeviceSuggestionsModel toSuggestionsModel(Suggestion inputModel) {
		ActivateDeviceSuggestionsModel suggestionsModel = null;

		// If inputModel is null return
		if (inputModel == null)
			return suggestionsModel;
		else
			suggestionsModel = new ActivateDeviceSuggestionsModel();

		suggestionsModel.setState(inputModel.getState());
		suggestionsModel.setCity(inputModel.getCity());
		suggestionsModel.setCountry(inputModel.getPlaceId());
		suggestionsModel.setDistrict(inputModel.getSearchedZipCode());

		return suggestionsModel;
	}

	/**
	 * The image URL becomes the promo image and the description becomes the button label. The link
	 * is converted with the full toActionMapModel mapping, and a missing link gives a null action
	 * map.
	 */
	private static BottomPromoModel toBottomPromoModel(PromoBanner inputModel) {
		if (inputModel == null)
			return null;
		BottomPromoModel outputModel = new BottomPromoModel();
		outputModel.setImageUrl(inputModel.getImageURL());
		outputModel.setButtonLabel(inputModel.getDescription());
		outputModel.setActionMap(ActivateDeviceModelMapper.toActionMapModel(inputModel.getLink()));
		return outputModel;
	}

	private static void applySearchCycleTexts(CommonPage cartPage, PageModel orderReviewPageModel) {
		if (cartPage.getSearchCycleTexts() != null && cartPage.getSearchCycleTexts().size() > 0) {
			orderReviewPageModel.setSearchCycleTexts(cartPage.getSearchCycleTexts());
		}
	}

	/**
	 * Copies entries one by one into a new HashMap, sharing the value references. An empty map
	 * gives an empty map.
	 */
	public static Map<String, String> copyStringMap(Map<String, String> stringMap) {
		if (stringMap == null) {
			return null;
		}

		Map<String, String> newStringMap = new HashMap<String, String>();
		String value;
		for (String key : stringMap.keySet()) {
			value = stringMap.get(key);
			newStringMap.put(key, value);
		}
		return newStringMap;
	}

	/**
	 * Unlike convertActionMapList, an empty input gives an empty list rather than null.
	 */
	public static List<ActivateDeviceSuggestionsModel> toSuggestionsModelList(List<Suggestion> inputModelList) {
		List<ActivateDeviceSuggestionsModel> modelList = null;

		if (inputModelList != null) {
			modelList = new ArrayList<ActivateDeviceSuggestionsModel>();
			for (Suggestion inputModel : inputModelList)
				modelList.add(toSuggestionsModel(inputModel));
		}
		return modelList;
	}

	/**
	 * Matches on city, state and place id, ignoring case; the zip code is not compared. Each
	 * listed suggestion's three fields are dereferenced, so they must be non-null. The input's
	 * fields may be null, in which case they simply fail to match. Returns false for a null list
	 * or a null input.
	 */
	public static boolean containsSuggestion(List<Suggestion> suggestionList, Suggestion input) {
		boolean returnValue = false;
		if (null != suggestionList && null != input) {
			for (Suggestion suggestion : suggestionList) {
				if (suggestion.getCity().equalsIgnoreCase(input.getCity()) && suggestion.getState().equalsIgnoreCase(input.getState())
						&& suggestion.getPlaceId().equalsIgnoreCase(input.getPlaceId())) {
					return true;
				}
			}
		}
		return returnValue;
	}

	/**
	 * Returns the concrete ArrayList type. A null list gives null, an empty list gives an empty
	 * ArrayList, and null elements become null entries.
	 */
	public static ArrayList<ActionMapModel> convertActionMapArrayList(List<ActionMap> actionMapList) {
		if (actionMapList == null) {
			return null;
		}

		ArrayList<ActionMapModel> actionMapModelList = new ArrayList<ActionMapModel>();
		ActionMapModel actionMapModel;
		for (ActionMap actionMap : actionMapList) {
			actionMapModel = toActionMapModel(actionMap);
			actionMapModelList.add(actionMapModel);
		}

		return actionMapModelList;
	}

}
