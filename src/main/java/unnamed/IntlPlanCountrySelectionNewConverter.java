/*
 * Converts a JSON country-selection response into the newer selection model.
 * toCountrySelectionModelNew deserializes a LarkEnvelope and turns each destination option into a
 * country details model. It attaches advisory buttons, labels, a search field and a selection
 * limit, and uses Gson to decode four page-map entries into limitation details and three data
 * advisory models. After the null check, fillAdvisoryMap adds travel advisory messages built by
 * toTravelAdvisoryMessage, and the page model is wrapped with header, footer, business error and
 * page map models. A null envelope gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.plans.international.AdvisoryDetailsMultipleModel;
import com.cybemex.mobilefirst.setup.models.plans.international.AdvisoryDetailsNoDataModel;
import com.cybemex.mobilefirst.setup.models.plans.international.AdvisoryDetailsSlowDataModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanAdvisoryButtonModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionModelNew;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionPageModelNew;
import com.cybemex.mobilefirst.setup.models.plans.international.TopAdvisoryHeaderColorModel;
import com.cybemex.mobilefirst.setup.models.plans.international.TravelAdvisoryMessageModel;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.LimitationDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlPlanCountrySelectionNewConverter implements Converter {
	@Override
	public BaseResponse convert(String source) {
		return toCountrySelectionModelNew(source);
	}

	public IntlPlanCountrySelectionModelNew toCountrySelectionModelNew(String source) {
		LarkEnvelope pickCountryResponse = JsonHelper.deserializeObject(LarkEnvelope.class, source);
		IntlPlanCountrySelectionPageModelNew pageModel = null;
		if (pickCountryResponse != null) {
			pageModel = new IntlPlanCountrySelectionPageModelNew(SetupModelMapper.toSetupPageModel(pickCountryResponse.getPage()));
			List<IntlPlanCountryDetailsPageModel> destinationList = new ArrayList<IntlPlanCountryDetailsPageModel>();
			// A null destination list leaves the country details as an empty list rather than
			// null.
			List<AddOnOption> addOnOptionsList = pickCountryResponse.getPage().getDestinationList();
			IntlPlanCountryDetailsPageModel pageCountry;
			if (addOnOptionsList != null) {
				for (int i = 0; i < addOnOptionsList.size(); i++) {
					pageCountry = new IntlPlanCountryDetailsPageModel();
					pageCountry.setKey(addOnOptionsList.get(i).getKey());
					pageCountry.setAlias(addOnOptionsList.get(i).getAlias());
					pageCountry.setName(addOnOptionsList.get(i).getName());
					// The option's restriction is stored as the dialing code, its advisory as the
					// display name and its top-advisory flag as the preferred flag. The pick-all
					// list converter uses the same advisory-to-display-name mapping.
					pageCountry.setDialingCode(addOnOptionsList.get(i).getRestriction());
					pageCountry.setDisplayName(addOnOptionsList.get(i).getAdvisory());
					pageCountry.setPreferred(addOnOptionsList.get(i).isTopAdvisory());
					destinationList.add(pageCountry);
				}
			}
			pageModel.setCountryDetails(destinationList);
			pageModel.setAdvisoryButtons(toAdvisoryButtonList(pickCountryResponse.getPage().getAdvisoryButtons()));
			// The labels come from the page's error map.
			pageModel.setLabels(pickCountryResponse.getPage().getErrorMap());
			pageModel.setSearchField(pickCountryResponse.getPage().getSearchTextField());
			// The same page map feeds the limitation lookup and all three advisory lookups; each
			// result is null when its key is absent.
			pageModel.setLimitation(toLimitationDetails(pickCountryResponse.getPageMap()));
			pageModel.setMultipleAdvisory(toAdvisoryMultipleModel(pickCountryResponse.getPageMap()));
			pageModel.setNoDataAdvisory(toAdvisoryNoDataModel(pickCountryResponse.getPageMap()));
			pageModel.setSlowDataAdvisory(toAdvisorySlowDataModel(pickCountryResponse.getPageMap()));
			try {
				// The maximum select limit arrives as a string: "5" sets 5, while a null or
				// non-numeric value throws NumberFormatException. That exception is ignored, so
				// the model keeps its default count.
				pageModel.setSelectedCount(Integer.parseInt(pickCountryResponse.getPage().getMaxSelectLimit()));
			} catch (NumberFormatException nfe) {
			}
		}
		if (pickCountryResponse == null) {
			return null;
		}
		// This runs after the null check, where pageModel has already been built.
		fillAdvisoryMap(pageModel, pickCountryResponse.getPage());
		IntlPlanCountrySelectionModelNew pickCountryModel = new IntlPlanCountrySelectionModelNew(SetupModelMapper.toHeaderModel(pickCountryResponse.getPage()),
				pageModel, SetupModelMapper.toFooterModel(pickCountryResponse.getPage()), BusinessErrorConverter.toModel(pickCountryResponse.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(pickCountryResponse.getPageMap()));

		return pickCountryModel;
	}

	/**
	 * Returns null for a null button list. Otherwise it returns one model per button, in the same
	 * order, each wrapping the button's open-link action and carrying its advisory lines.
	 */
	private List<IntlPlanAdvisoryButtonModel> toAdvisoryButtonList(List<AdvisoryButton> buttons) {
		List<IntlPlanAdvisoryButtonModel> newButtons = null;
		if (buttons != null) {
			newButtons = new ArrayList<IntlPlanAdvisoryButtonModel>(buttons.size());
			for (AdvisoryButton button : buttons) {
				IntlPlanAdvisoryButtonModel newButton = new IntlPlanAdvisoryButtonModel(SetupActionConverter.toOpenLinkModel(button));
				newButton.setAdvisoryLines(button.getAdvisoryList());
				newButtons.add(newButton);
			}
		}
		return newButtons;
	}

	private void fillAdvisoryMap(IntlPlanCountrySelectionPageModelNew pageModel, CountrySelection countrySelection) {
		// The map is set only when there is at least one message; a null or empty message map
		// leaves the page model's advisory messages untouched.
		if (countrySelection.getTopAdvisoryMessages() != null && countrySelection.getTopAdvisoryMessages().size() > 0) {
			HashMap<String, TravelAdvisoryMessageModel> advisoryMap = new HashMap<String, TravelAdvisoryMessageModel>();
			for (Map.Entry<String, PageAction2> topAdvisoryMessages : countrySelection.getTopAdvisoryMessages().entrySet()) {
				advisoryMap.put(topAdvisoryMessages.getKey(), toTravelAdvisoryMessage(topAdvisoryMessages.getValue()));
			}
			pageModel.setTravelAdvisoryMessages(advisoryMap);

		}
	}

	/**
	 * Builds one advisory message from its title parts, an optional header color and an action.
	 */
	private TravelAdvisoryMessageModel toTravelAdvisoryMessage(PageAction2 action) {
		Action pageAction = null;
		// The header color model is null unless the message has a header color, in which case both
		// the background and text colours are copied.
		TopAdvisoryHeaderColorModel topAdvisoryHeaderColorModel = action.getHeaderColor() != null
				? new TopAdvisoryHeaderColorModel(action.getHeaderColor().getHeaderMsgBgColour(), action.getHeaderColor().getHeaderMsgTextColour()) : null;
		// The action is chosen in order. The converted link is used if it is non-null; otherwise
		// an open-URL action shown in a webview is used if a browser URL exists. Failing that, a
		// generic push action with the extra parameters is used if a page type exists; otherwise
		// the action stays null.
		pageAction = SetupActionConverter.toModel(action.getLink());
		if (pageAction == null && action.getBrowserUrl() != null) {
			OpenURLAction openUrlAction = new OpenURLAction(action.getPageType(), action.getTitle(), "mobileFirstSS", "push", action.getBrowserUrl());
			openUrlAction.setOpenInWebview(true);
			pageAction = openUrlAction;
		} else if (pageAction == null && action.getPageType() != null) {
			pageAction = new Action(action.getActionType(), action.getPageType(), action.getTitle(), "mobileFirstSS", "push");
			pageAction.setExtraParams(action.getExtraParameters());
		}

		return new TravelAdvisoryMessageModel(action.getTitle(), action.getTitlePrefix(), action.getTitlePostFix(), topAdvisoryHeaderColorModel, pageAction);
	}

	public static LimitationDetails toLimitationDetails(Map<String, JsonObject> elements) {
		// A new Gson instance is made on each call; a null map or a missing "limitationDetails"
		// key gives null.
		Gson gson = new Gson();
		LimitationDetails limitationDetails = elements != null && elements.containsKey("limitationDetails")
				? gson.fromJson(elements.get("limitationDetails"), LimitationDetails.class) : null;
		return limitationDetails;
	}

	/**
	 * Maps the "DATA_SLOW" entry of the page map to a slow data advisory model.
	 * 
	 * @param elements
	 *            page map entries
	 * @return AdvisoryDetailsSlowDataModel, or null if the entry is missing
	 */
	public static AdvisoryDetailsSlowDataModel toAdvisorySlowDataModel(Map<String, JsonObject> elements) {
		Gson gson = new Gson();
		// Only the "DATA_SLOW" key is read, so the combined "DATA_UNAVAILABLE|DATA_SLOW" entry
		// does not feed this model.
		SlowTemplate bottomSheet = elements != null && elements.containsKey("DATA_SLOW")
				? gson.fromJson(elements.get("DATA_SLOW"), SlowTemplate.class) : null;

		AdvisoryDetailsSlowDataModel advisoryDetails = null;
		if (bottomSheet != null) {
			advisoryDetails = new AdvisoryDetailsSlowDataModel();
			// Only the note is filled from the template's slow-data text; no disclaimer is set.
			advisoryDetails.setNote(bottomSheet.getDataSlow());
			advisoryDetails.setPageType(bottomSheet.getPageType());
			advisoryDetails.setTitle(bottomSheet.getTitle());
			advisoryDetails.setTemplate(bottomSheet.getTemplate());
		}
		return advisoryDetails;
	}

	/**
	 * Maps the "DATA_UNAVAILABLE|DATA_SLOW" entry of the page map to a
	 * combined advisory model.
	 * 
	 * @param elements
	 *            page map entries
	 * @return AdvisoryDetailsMultipleModel, or null if the entry is missing
	 */
	public static AdvisoryDetailsMultipleModel toAdvisoryMultipleModel(Map<String, JsonObject> elements) {
		Gson gson = new Gson();
		// The key is matched as one literal string that includes the pipe; it is not split into
		// two keys.
		DataTemplate bottomSheet = elements != null && elements.containsKey("DATA_UNAVAILABLE|DATA_SLOW")
				? gson.fromJson(elements.get("DATA_UNAVAILABLE|DATA_SLOW"), DataTemplate.class) : null;

		AdvisoryDetailsMultipleModel advisoryDetails = null;
		if (bottomSheet != null) {
			advisoryDetails = new AdvisoryDetailsMultipleModel();
			// Both texts are kept: the slow-data text as the note and the unavailable-data text as
			// the disclaimer.
			advisoryDetails.setNote(bottomSheet.getDataSlow());
			advisoryDetails.setDisclaimer(bottomSheet.getDataUnavailable());
			advisoryDetails.setPageType(bottomSheet.getPageType());
			advisoryDetails.setTitle(bottomSheet.getTitle());
			advisoryDetails.setTemplate(bottomSheet.getTemplate());
		}
		return advisoryDetails;
	}

	/**
	 * Maps the "DATA_UNAVAILABLE" entry of the page map to a no data advisory
	 * model.
	 * 
	 * @param elements
	 *            page map entries
	 * @return AdvisoryDetailsNoDataModel, or null if the entry is missing
	 */
	public static AdvisoryDetailsNoDataModel toAdvisoryNoDataModel(Map<String, JsonObject> elements) {

		Gson gson = new Gson();
		UnavailableTemplate bottomSheet = elements != null && elements.containsKey("DATA_UNAVAILABLE")
				? gson.fromJson(elements.get("DATA_UNAVAILABLE"), UnavailableTemplate.class) : null;

		AdvisoryDetailsNoDataModel advisoryDetails = null;
		if (bottomSheet != null) {
			advisoryDetails = new AdvisoryDetailsNoDataModel();
			// The unavailable-data text becomes the disclaimer; no note is set on this model.
			advisoryDetails.setDisclaimer(bottomSheet.getDataUnavailable());
			advisoryDetails.setPageType(bottomSheet.getPageType());
			advisoryDetails.setTitle(bottomSheet.getTitle());
			advisoryDetails.setTemplate(bottomSheet.getTemplate());
		}
		return advisoryDetails;
	}
}
