/*
 * Converts a support page JSON string into an MFSupportModel. The typed response supplies the page
 * model, the business error or top bar notification, the module model with its messages, and an
 * optional web view model taken from the page map. Along the way the raw string is parsed a second
 * time as a Gson tree, so that a deviceunlockingpolicy page-map entry can be saved in the app
 * cache. The module map of the last page-map entry is converted too, through the same
 * buildModuleModel.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.mfsupport.models.GetSupportPageModel;
import com.cybemex.mobilefirst.mfsupport.models.HeaderModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBasePageModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportModuleModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportWebViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SupportPageConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSupportPage(jsonString);
	}

	public MFSupportModel parseSupportPage(String jsonString) {
		MFSupportModel support = null;
		PageResponse12 response = JsonHelper.deserializeObject(PageResponse12.class, jsonString);
		// A response that fails to deserialize leaves support null, and null is what the caller
		// gets back.
		if (response != null) {
			support = new MFSupportModel(response.getPage().getPageType(), response.getPage().getScreenHeading(),
					response.getPage().getPresentationStyle());
			support.setTransactionID(response.getTransactionId());
			BusinessError businessError = BusinessErrorConverter.toModel(response.getResponseInfo());
			if (businessError != null ) {
				// A non-empty message style other than TopPersistent, in any case, sets the
				// business error. A TopPersistent style, such as "toppersistent", builds a top bar
				// notification instead. A null or empty style sets neither.
				if(!TextUtils.isEmpty(businessError.getMessageStyle()) && !businessError.getMessageStyle().equalsIgnoreCase("TopPersistent"))
					support.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
				else if(!TextUtils.isEmpty(businessError.getMessageStyle()) && businessError.getMessageStyle().equalsIgnoreCase("TopPersistent"))
					support.setTopBarNotificationModel(new TopBarNotificationModel(response.getResponseInfo()));
			}
			populateSupportPage(support, response);
			// The raw JSON is stored in the module model, and populateMessageMap copies it into
			// every message model.
			support.setModuleModel(buildModuleModel(jsonString, response.getModuleMap()));
			// Runs as a side effect of every successful parse, independent of the typed response
			// objects built around it.
			cacheDeviceUnlockingPolicy(jsonString);
			populatePageMap(support, response);
		}
		return support;
	}

	private void cacheDeviceUnlockingPolicy(String jsonString) {
		StringReader reader = new StringReader(jsonString);
		JsonReader jReader = new JsonReader(reader);
		JsonParser parser = new JsonParser();
		// Gson throws if the root is not a JSON object. A missing PageMap or a missing
		// deviceunlockingpolicy entry simply skips the caching.
		JsonObject element = parser.parse(jReader).getAsJsonObject();
		if (element.has("PageMap")) {
			JsonObject pageMapjson = element.getAsJsonObject("PageMap");
			if (pageMapjson.has("deviceunlockingpolicy")) {
				JsonObject pageMap = pageMapjson.getAsJsonObject("deviceunlockingpolicy");
				JsonObject pageMapForCache = new JsonObject();
				// The policy object is wrapped as {"Page": ...}, and its string form is saved in
				// the cache repository under the key deviceunlockingpolicy.
				pageMapForCache.add("Page", pageMap);
				MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("deviceunlockingpolicy"), pageMapForCache.toString());
			}
		}
	}

	private void populateSupportPage(MFSupportModel support, PageResponse12 response) {
		ChatSession page = response.getPage();
		String pageType = response.getPage().getPageType();
		String screenHeading = response.getPage().getScreenHeading();
		String presentationStyle = response.getPage().getPresentationStyle();

		SupportBasePageModel basePage = SupportPageMapper.buildBasePageModel(response.getPage());

		GetSupportPageModel getSupportPage = new GetSupportPageModel(pageType, screenHeading, presentationStyle);
		getSupportPage.setSupportPageModelValue(basePage);
		getSupportPage.setValues(page);

		support.setSupportPageModel(getSupportPage);
	}

	private SupportModuleModel buildModuleModel(String jsonString, SupportModuleMap moduleMap) {
		SupportModuleModel module = null;
		// A null module map returns null. A map without content also returns null, early, before
		// any messages are handled.
		if (moduleMap != null) {
			SupportModuleContent content = moduleMap.getModuleContent();
			if (content != null) {
				module = new SupportModuleModel();
				BusinessError businessError = BusinessErrorConverter.toModel(content.getResponseInfo());
				// A response-info type of ChatTop, compared ignoring case, adds a top bar
				// notification. Any other type adds nothing here.
				if(!TextUtils.isEmpty(businessError.getType()) && businessError.getType().equalsIgnoreCase("ChatTop"))
					module.setTopBarNotificationModel(new TopBarNotificationModel(content.getResponseInfo()));
				module.setSearchStartIndex(content.getSearchStartIndex());
				module.setStartMsgId(content.getStartMsgId());
				module.setAsyncChat(content.isAsyncChat());
				module.setIntentVisited(content.getIntentVisited());
				module.setUserLoggedIn(content.isUserLoggedIn());
				module.setSupportCallPageTypes(content.getSupportCallPageTypes());
				module.setNextSearchParameters(content.getNextSearchParameters());
				module.setHeaderModel(new HeaderModel(content.getHeaderData()));
				module.setResponse(jsonString);
			} else {
				return null;
			}
			// Messages are mapped only after the response string is set on the module, because
			// each message copies it.
			populateMessageMap(module, content.getMessages());
		}
		return module;
	}

	private void populateMessageMap(SupportModuleModel moduleModel, List<SupportMessage2> messages) {
		if (messages != null) {
			HashMap<String, MessageListModel> messageMap = new HashMap<String, MessageListModel>();
			for (int i = 0; i < messages.size(); i++) {
				MessageListModel model = new MessageListModel(messages.get(i));
				model.setResponse(moduleModel.getResponse());
				// Keys are the string form of the message id, so a later message with the same id
				// replaces an earlier one. For example, ids 7, 7 and 9 leave two entries, "7" and
				// "9".
				messageMap.put(model.getMsgId() + "", model);
			}
			moduleModel.setMessageListModelMap(messageMap);
		}
	}

	private void populatePageMap(MFSupportModel model, PageResponse12 response) {
		if (response.getPageMap() != null) {
			// Only an openSupportWebView entry in the page map produces a web view model. It is
			// re-serialized and deserialized as SupportPageContent.
			if (response.getPageMap().keySet().contains("openSupportWebView")) {
				JsonObject webViewCtx = response.getPageMap().get("openSupportWebView");
				SupportPageContent page = JsonHelper.deserializeObject(SupportPageContent.class, webViewCtx.toString());
				if (page != null) {
					String pageType = page.getPageType();
					String screenHeading = page.getScreenHeading();
					String presentationStyle = page.getPresentationStyle();
					SupportWebViewModel webView = new SupportWebViewModel(pageType, screenHeading, presentationStyle);
					populateWebViewUrl(webView, page);
					// The web view's page model is built from the type and heading alone, not
					// through SupportPageMapper.
					webView.setPageModel(new SupportBasePageModel(pageType, screenHeading));
					model.setSupportWebViewModel(webView);
				}
			}
		}
		model.setPageMap(SetupModelMapper.generatePageMapModel(response.getPageMap()));
		JsonObject pageMapModule = null;
		if (response.getPageMap() != null) {
			// The module map of the last page entry is used
			Iterator<Map.Entry<String, JsonObject>> iter = response.getPageMap().entrySet().iterator();
			while (iter.hasNext()) {
				// Each entry overwrites pageMapModule, taking entries in the page map's iteration
				// order. A last entry without a ModuleMap therefore leaves null even when earlier
				// entries had one.
				Map.Entry<String, JsonObject> entry = iter.next();
				pageMapModule = entry.getValue().getAsJsonObject("ModuleMap");
			}
		}
		if (pageMapModule != null) {
			SupportModuleMap modulemap = JsonHelper.deserializeObject(SupportModuleMap.class, pageMapModule.toString());
			// An empty string is passed as the JSON, so this module model and its message models
			// carry an empty response.
			model.setPageMapModuleModel(buildModuleModel("", modulemap));
		}
	}

	private void populateWebViewUrl(SupportWebViewModel webViewModel, SupportPageContent supportPage) {
		// A null browser URL leaves the web view model's URL unset.
		if (supportPage.getBrowserUrl() != null) {
			if (supportPage.getBrowserUrl().indexOf("https") != -1) {
				supportPage.getBrowserUrl().replace("https", "http");
			}
			webViewModel.setUrl(supportPage.getBrowserUrl());
		}
	}
}
