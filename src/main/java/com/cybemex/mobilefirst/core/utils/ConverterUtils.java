/*
 * Turns strings and server JSON into app models. Number helpers default bad input to 0, and a
 * lookup picks a button by page type. Gson-based parsers read a raw JSON response, either to fill
 * tab bar, navigation bar and search field settings on a BaseResponse's page model, or to pull out
 * one PageMap entry as JSON text. getRequestedClientParameters turns a transport object into a
 * model list through a factory keyed by each entry's "type". Every method is static and keeps no
 * state.
 */
package com.cybemex.mobilefirst.core.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory;
import com.cybemex.hss.myverizon.atomic.assemblers.RequestedClientParametersModelFactory;
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel;
import com.cybemex.hss.myverizon.atomic.models.RequestedClientParametersModel;
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel;
import com.cybemex.hss.myverizon.atomic.net.tos.RequestedClientParameters;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.SearchFieldModel;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to convert one form to other/convenient form of a Object.
 * 
 */
public final class ConverterUtils {

	private ConverterUtils() {
	}

	public static double toDouble(String s) {
		try {
			// Unparseable text such as "" or "abc" returns 0. parseDouble trims surrounding
			// whitespace, so " 3.5 " gives 3.5.
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String toPositive(String s) {
		double d = toDouble(s);
		// Negative or unparseable input becomes "0.0", so "-4" gives "0.0" and "7" gives "7.0".
		if (d < 0)
			d = 0D;
		return Double.toString(d);
	}
	public static String removeCurrencySymbolInAmount(String amount) {
		// Every "$" is removed, wherever it appears, and a null amount throws.
		amount=amount.replace("$", "");
		return amount;
	}

	public static ButtonAction getActionByPageType(List<ButtonAction> actions,
			String pageType) {
		if (actions == null)
			return null;
		// The first case-insensitive match wins. pageType is the receiver of the comparison, so it
		// must not be null unless actions is null.
		for (ButtonAction btnAction : actions) {
			if (pageType.equalsIgnoreCase(btnAction.getPageType())) {
				return btnAction;
			}
		}
		return null;
	}

	public static void parseTabAndNavResponseForPageMap(BaseResponse baseResponse,String response){
		if(baseResponse == null || response == null) {
			return;
		}

		TabAndNavModel tabAndNavModel=new TabAndNavModel();

		StringReader stringReader = new StringReader(response);
		JsonReader jsonReader = new JsonReader(stringReader);
		JsonParser parser=new JsonParser();
		// The whole response must be a JSON object, or getAsJsonObject throws
		// IllegalStateException.
		JsonObject object=parser.parse(jsonReader).getAsJsonObject();

		if(object.has(Constants.TABBAR_HIDDEN)){
			boolean tabbarHidden=object.get(Constants.TABBAR_HIDDEN).getAsBoolean();
			tabAndNavModel.setTabBarHidden(tabbarHidden);
		}
		if(object.has(Constants.TABBAR_INDEX)){
			int tabbarIndex=object.get(Constants.TABBAR_INDEX).getAsInt();
			tabAndNavModel.setTabBarIndex(tabbarIndex);
		}
		// A JSON null navigation bar is skipped. The factory result is kept only when it is a
		// NavigationBarMoleculeModel.
		if(object.has(Constants.NAVIGATION_BAR) && !object.get(Constants.NAVIGATION_BAR).isJsonNull()){
			JsonObject navBarObject=object.get(Constants.NAVIGATION_BAR).getAsJsonObject();
			if(navBarObject != null && navBarObject.has("moleculeName")) {
				BaseModel response1 = MoleculeModelFactory.Companion.getMoleculeModel(navBarObject.get("moleculeName").getAsString(), navBarObject);
				if(response1 instanceof NavigationBarMoleculeModel){
					NavigationBarMoleculeModel navigationBarMoleculeModel=(NavigationBarMoleculeModel) response1;
					tabAndNavModel.setNavigationBarMoleculeModel(navigationBarMoleculeModel);
				}
			}
		}

		// A fresh tab and nav model is always attached, even when none of the keys are present,
		// and it replaces any earlier one. getPageModel must not return null.
		baseResponse.getPageModel().setTabAndNavModel(tabAndNavModel);

		//parsing tab bar search field flag into the page model.
		if(object.has(Constants.SHOW_SEARCH_FIELD)){
			// The search field model, unlike the tab model, is set only when the flag is present,
			// so an earlier model survives if the flag is absent.
			SearchFieldModel searchFieldModel = new SearchFieldModel();
			boolean showSearchField=object.get(Constants.SHOW_SEARCH_FIELD).getAsBoolean();
			searchFieldModel.setShowSearchField(showSearchField);
			baseResponse.getPageModel().setSearchFieldModel(searchFieldModel);
		}

	}

	public static String getPageFromPageMap(String response,String eventName){
		if (response != null) {
			StringReader stringReader = new StringReader(response);
			JsonReader jsonReader = new JsonReader(stringReader);
			JsonParser parser = new JsonParser();
			JsonObject object = parser.parse(jsonReader).getAsJsonObject();
			// The method returns null when the response, the "PageMap" object or the event key is
			// missing. An entry that is not a JSON object makes getAsJsonObject throw.
			if(object.has("PageMap")){
				JsonObject pageObject = object.getAsJsonObject("PageMap");
				if(pageObject.has(eventName)) {
					return pageObject.getAsJsonObject(eventName).toString();
				}
			}
		}
		return  null;
	}

	public static RequestedClientParametersModel getRequestedClientParameters(final RequestedClientParameters clientParameters){
		if(clientParameters != null){
			List<ClientParameterModel> modelList = null;

			RequestedClientParametersModel pageModel =  new RequestedClientParametersModel();

			// The same timeout is copied onto the page model here and onto each child model below.
			pageModel.setTimeout(clientParameters.getTimeout());

			if(clientParameters.getList() != null){
				modelList = new ArrayList<ClientParameterModel>();

				for(JsonObject object : clientParameters.getList()){
					// Entries without "type", and types the factory does not support, are dropped.
					// A null list leaves the model list unset, while an empty list sets an empty
					// one.
					if(object.has("type")){
						ClientParameterModel model = RequestedClientParametersModelFactory.Companion.getClientParameterModel(object.get("type").getAsString(), object);

						// Return only the supported models
						if(model != null) {
							model.setTimeout(clientParameters.getTimeout());
							modelList.add(model);
						}
					}
				}
				pageModel.setModelList(modelList);
			}
			return pageModel;
		}

		return null;
	}

}
