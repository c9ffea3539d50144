/*
 * Turns a retail landing page JSON payload into a RetailLandingPageModel by walking the parsed
 * JSON tree with Gson rather than binding one response class. The "Page" object is bound to
 * FeedOrderPage and gives the model its base fields. If "ModuleMap" is also present, each module
 * named in the page's feed order is bound to a type chosen by its name. Each bound module is added
 * both to a list and to an Android Bundle keyed by that name. Without a "Page" object the method
 * returns null and the module map is not read.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.RetailLandingPageModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.BookAWksp;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.BookAnAppt;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.FindAStore;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.RetailLandingBaseModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class LandingPageConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertLandingPage(jsonString);
	}

	public RetailLandingPageModel convertLandingPage(String jsonString) {
		Gson gson = new Gson();

		StringReader stringReader = new StringReader(jsonString);
		JsonReader jsonReader = new JsonReader(stringReader);
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(jsonReader);

        // page and model stay null when the root has no "Page" key. attachModules checks the model
        // for null before using either of them.
        FeedOrderPage page = null;
        RetailLandingPageModel model = null;

		JsonObject rootObject = element.getAsJsonObject();

		if (rootObject.has("Page")) {
			JsonObject pageObject = rootObject.getAsJsonObject("Page");
			page = gson.fromJson(pageObject, FeedOrderPage.class);

			model = buildLandingPage(gson, rootObject, page);
		}


		attachModules(gson, rootObject, page, model);

		return model;
	}

	private RetailLandingPageModel buildLandingPage(Gson gson, JsonObject rootObject, FeedOrderPage page) {
		RetailLandingPageModel model = new RetailLandingPageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());
		model.setUsrGreeting(page.getUsrGreeting());

		return model;
	}

	private void attachModules(Gson gson, JsonObject rootObject, FeedOrderPage page, RetailLandingPageModel model) {
		if (model != null && rootObject.has("ModuleMap")) {
			JsonObject moduleMap = rootObject.getAsJsonObject("ModuleMap");
			attachModuleMap(gson, page, model, moduleMap);
		}
	}

	/**
	 * The list and the bundle are built together in one pass, then set on the model.
	 */
	private void attachModuleMap(Gson gson, FeedOrderPage page, RetailLandingPageModel model, JsonObject moduleMap) {
		ArrayList<RetailLandingBaseModel> baseModelList = new ArrayList<RetailLandingBaseModel>();
		List<String> feedOrder = page.getFeedOrder();
		Bundle extraBundle = new Bundle();

		// The first entry is an empty placeholder
		baseModelList.add(new RetailLandingBaseModel());

		// Feed-order names missing from the module map are skipped, so module models follow feed
		// order from index 1. For feed order ["bookAnAppt", "news"] with both present, the list
		// holds the placeholder, a BookAnAppt and a base model, and the bundle holds two entries.
		// A name repeated in the feed order adds two list entries, but the bundle keeps only the
		// last one under that key.
		if (feedOrder != null) {
			for (String module : feedOrder) {
				if (moduleMap.has(module)) {
					RetailLandingBaseModel baseModel = parseModule(gson, moduleMap, module);

					baseModelList.add(baseModel);
					extraBundle.putParcelable(module, baseModel);
				}
			}
		}

		model.setExtraBundle(extraBundle);
		model.setRetailBaseModels(baseModelList);
	}

	/**
	 * The module names "findAStore", "bookAnAppt" and "bookAWksp" select their own subclasses. The
	 * module name is recorded on the result as its landing id when the result is not null.
	 */
	private RetailLandingBaseModel parseModule(Gson gson, JsonObject moduleMap, String module) {
		RetailLandingBaseModel baseModel = null;

		if ("findAStore".equals(module)) {
			baseModel = gson.fromJson(moduleMap.getAsJsonObject(module),
					FindAStore.class);
		} else if ("bookAnAppt".equals(module)) {
			baseModel = gson.fromJson(moduleMap.getAsJsonObject(module),
					BookAnAppt.class);
		} else if ("bookAWksp".equals(module)) {
			baseModel = gson.fromJson(moduleMap.getAsJsonObject(module),
					BookAWksp.class);
		} else {
			// Any other module is parsed as the base model
			baseModel = gson.fromJson(moduleMap.getAsJsonObject(module),
					RetailLandingBaseModel.class);
		}

		if (baseModel != null) {
			baseModel.setLandingId(module);
		}

		return baseModel;
	}
}
