/*
 * Converts the first-time terms page and, along the way, prepares other pages bundled in the same
 * response. convertFirstTimeTerms maps the typed PageResponse21 to a
 * FirstTimeTermsAndConditionsModel. parseSaveToCache then re-reads the raw JSON as a Gson tree and
 * walks its PageMap: chosen pages are built into responses and collected as cache entries, some of
 * them also go into the model's page map, and a few are written straight to the cache repository
 * or to the call-deflection settings. The model must exist before parsing because parsing writes
 * into its page map.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.calldeflection.util.CallDeflectionUtils;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.setup.models.signup.FirstTimeTermsAndConditionsModel;
import com.cybemex.mobilefirst.setup.models.signup.SaveToCacheModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsPageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FirstTimeTermsConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertFirstTimeTerms(pageData);
	}

	public FirstTimeTermsAndConditionsModel convertFirstTimeTerms(String pageData) {
		// These page map keys are each wrapped alone under "Page" and collected. A key that is
		// missing from the PageMap is skipped, because Gson returns null for it and addPageToCache
		// ignores null.
		ArrayList<String> itemList = new ArrayList<>();
		itemList.add("walkthroughPage");
		itemList.add("onboardingSequence");
		itemList.add("firstTimeAppPermissionPage");
		itemList.add("acctPinIntercept");
		itemList.add("participationAgreement");
		itemList.add("communityInterstitialAppUpdate");
		itemList.add("callDeflection");
		PageResponse21 response = JsonHelper.deserializeObject(PageResponse21.class, pageData);
		TermsAndConditionsPageModel tncPage = new TermsAndConditionsPageModel(
				SetupModelMapper.toSetupPageModel(response.getPage()));

		tncPage.setTermsAndConditions(response.getPage().getTermsAndConditions());
		FirstTimeTermsAndConditionsModel firstTimeTermsAndConditionsModel = new FirstTimeTermsAndConditionsModel(
				SetupModelMapper.toHeaderModel(response.getPage()), tncPage,
				SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));

		ArrayList<SaveToCacheModel> list = new ArrayList<>();
		// The list is filled in place; without a PageMap in the JSON it stays empty, and the model
		// still receives an empty list.
		parseSaveToCache(pageData, list, itemList, firstTimeTermsAndConditionsModel);
		firstTimeTermsAndConditionsModel.setCacheEntries(list);

		return firstTimeTermsAndConditionsModel;
	}

	/**
	 * Re-parses the raw string instead of using the typed envelope, because each page is rebuilt
	 * from its own JSON text. Nothing happens unless the root has a PageMap.
	 */
	private static void parseSaveToCache(String pageData, List<SaveToCacheModel> list, ArrayList<String> itemList,
			FirstTimeTermsAndConditionsModel base) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            JsonObject rootJsonObject = (JsonObject) new JsonParser().parse(pageData);

            if (rootJsonObject.has("PageMap")) {
                JsonObject pageMapJsonObj = rootJsonObject.getAsJsonObject("PageMap");
                for (int increment = 0; increment < itemList.size(); increment++) {
                    addPageToCache(pageMapJsonObj.getAsJsonObject(itemList.get(increment)), list);
                }
                if (pageMapJsonObj.has("reviewAlertPopUpPage")) {
                    // The review alert popup is saved as raw JSON under its own cache key and is
                    // never built into a response.
                    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("reviewAlertPopUpPage"), pageMapJsonObj.getAsJsonObject("reviewAlertPopUpPage").toString());
                }
                BaseResponse baseResponse;
                if (pageMapJsonObj.has("myFeed")) {
                    // replacePage swaps the Page member of the original root in place and returns
                    // that same object. The serialized text therefore keeps the root's other
                    // members, such as PageMap, next to the substituted page. The text is taken at
                    // once, before the next branch replaces Page again.
                    JsonObject newJsonObject = replacePage(rootJsonObject, pageMapJsonObj.getAsJsonObject("myFeed"));
                    baseResponse = fetchResponse(newJsonObject);
                    if (baseResponse != null) {
                        addToCache(baseResponse, newJsonObject.toString(), list);
                        // A built response is both collected for caching and put into the model's
                        // page map under the same key; a null result skips both.
                        base.getPageMap().put("myFeed", baseResponse);
                    }
                }
                if (pageMapJsonObj.has("firstTimeAppPermissionPage")) {
                    // This key is also one of the listed keys, so when it is present it can give
                    // two entries: one wrapped alone and one inside the modified root.
                    JsonObject firstTimeAppJsonObject = replacePage(rootJsonObject, pageMapJsonObj.getAsJsonObject("firstTimeAppPermissionPage"));
                    baseResponse = fetchResponse(firstTimeAppJsonObject);
                    if (baseResponse != null) {
                        addToCache(baseResponse, firstTimeAppJsonObject.toString(), list);
                        base.getPageMap().put("firstTimeAppPermissionPage", baseResponse);
                    }
                }
                if (pageMapJsonObj.has("welcome5GHomeSelfInstallSetup")) {
                    JsonObject fiveGHomeJson = replacePage(rootJsonObject, pageMapJsonObj.getAsJsonObject("welcome5GHomeSelfInstallSetup"));
                    baseResponse = fetchResponse(fiveGHomeJson);
                    if (baseResponse != null) {
                        addToCache(baseResponse, fiveGHomeJson.toString(), list);
                        base.getPageMap().put("welcome5GHomeSelfInstallSetup", baseResponse);
                    }
                }
                if (pageMapJsonObj.has("fivegTechTracker")) {
                    JsonObject fiveGTechJson = replacePage(rootJsonObject, pageMapJsonObj.getAsJsonObject("fivegTechTracker"));
                    baseResponse = fetchResponse(fiveGTechJson);
                    if (baseResponse != null) {
                        addToCache(baseResponse, fiveGTechJson.toString(), list);
                        base.getPageMap().put("fivegTechTracker", baseResponse);
                    }
                }
                if (pageMapJsonObj.has("participationAgreement")) {
                    // fullAgreement stays null when it is absent, and wrapPageMap then leaves out
                    // the nested PageMap.
                    JsonObject fullAgreement = null;
                    JsonObject participationObject = pageMapJsonObj.getAsJsonObject("participationAgreement");
                    if (pageMapJsonObj.has("fullAgreement")) {
                        fullAgreement = pageMapJsonObj.getAsJsonObject("fullAgreement");
                    }
                    JsonObject agreementJson = wrapPageMap(fullAgreement, participationObject);
                    // The wrapped agreement is saved to the cache repository as raw JSON and also
                    // built into a response. Because participationAgreement is a listed key too, a
                    // bare entry for it may already be in the list.
                    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("participationAgreement"), agreementJson.toString());
                    baseResponse = fetchResponse(agreementJson);
                    if (baseResponse != null) {
                        addToCache(baseResponse, agreementJson.toString(), list);
                        base.getPageMap().put("participationAgreement", baseResponse);
                    }
                }
                if (pageMapJsonObj.has("callDeflection")) {
                    // The call deflection settings are handed over as a JSON string and are not
                    // collected as a cache entry.
                    CallDeflectionUtils.saveCallDeflectionSettings(MobileFirstApplication.getAppContext(), pageMapJsonObj.getAsJsonObject("callDeflection").toString());
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

	/**
	 * Wraps a page as {"Page": page} and collects it only if it builds into a response; null input
	 * adds nothing.
	 */
	private static void addPageToCache(JsonObject jsonObj, List<SaveToCacheModel> list) {
		if (jsonObj != null) {
			JsonObject newJsonObject = new JsonObject();
			newJsonObject.add("Page", jsonObj);
			BaseResponse baseResponse = fetchResponse(newJsonObject);
			if (baseResponse != null) {
				addToCache(baseResponse, newJsonObject.toString(), list);
			}
		}
	}

	/**
	 * Builds a response from the JSON text through PageConverterLoader, passing null as the second
	 * argument. On SessionTimeOut or ResourceConsumingException it prints the trace and returns
	 * null, which each caller treats as "skip this page".
	 */
	private static BaseResponse fetchResponse(JsonObject jsonObj) {
		try {
			if (false) {
				throw (SessionTimeOut) null;
			}
			if (false) {
				throw (ResourceConsumingException) null;
			}
			return PageConverterLoader.buildPageResponse(jsonObj.toString(), null);
        } catch (SessionTimeOut | ResourceConsumingException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Mutates and returns the given root instead of a copy. Page is replaced only when the root
     * already has a Page and the new page is not null; otherwise the root comes back unchanged.
     */
    private static JsonObject replacePage(JsonObject root, JsonObject pageObject) {
        if (pageObject != null && root.has("Page")) {
            root.remove("Page");
            root.add("Page", pageObject);
        }
        return root;
    }

	/**
	 * Without a full agreement the result holds only the agreement page, and that is what gets
	 * saved and built.
	 */
	private static JsonObject wrapPageMap(JsonObject fullAgreement, JsonObject page) {
		JsonObject rootObj = new JsonObject();
		rootObj.add("Page", page);
		if (fullAgreement != null) {
			JsonObject pageMap = new JsonObject();
			pageMap.add("fullAgreement", fullAgreement);
			// With a full agreement the result is {"Page": page, "PageMap": {"fullAgreement":
			// ...}}, so the agreement is carried in the nested page map.
			rootObj.add("PageMap", pageMap);
		}
		return rootObj;
	}

	/**
	 * Pairs the built response with the exact JSON text it was built from.
	 */
	private static void addToCache(BaseResponse baseResponse, String jsonPage, List<SaveToCacheModel> list) {
		list.add(new SaveToCacheModel(baseResponse, jsonPage));
	}
}
