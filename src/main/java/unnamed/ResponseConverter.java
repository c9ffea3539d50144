/*
 * Turns a raw JSON page response into a BaseResponse, and along the way writes much of that
 * response into process-wide state. convert deserializes the text with the key given at
 * construction, then updates page-type tracking, session values, disable info, system settings,
 * countdown data, cookie groups and page-map flags before it picks one of three results. A
 * duplicate-payment popup, or a response with no page but with response info, goes to
 * buildBaseResponse; every other response becomes a full page BaseResponse built field by field,
 * with analytics, chat models, post-load actions and cache removals applied. The injected
 * collaborators are filled at the start of each convert call, and the private helpers are reached
 * only from convert, after that injection.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory;
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TopNotificationContainerConverter;
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil;
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel;
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel;
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TopNotificationContainer;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.models.postload.PostLoadActionSingleton;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.models.ProactiveChatModel;
import com.cybemex.mobilefirst.core.models.SearchFieldModel;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.routermanagement.models.WPSCountDownModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ResponseConverter implements Converter {

	/**
	 * Set from each parsed response in convert and turned into a model on both non-error return
	 * paths; a null parse leaves the value from an earlier call on this instance.
	 */
	private TopNotificationContainer topNotificationContainer;
	/**
	 * Kept after convert so callers can read the response info of the last parsed response through
	 * getResponseInfo.
	 */
	private ResponseInfo responseInfo;
	/**
	 * Passed to JsonHelper on every convert call as the deserialization key, so one converter
	 * instance always parses with the same key.
	 */
	private final String deserializeKey;

	/**
	 * Static, so the current and previous page types are shared by every converter instance in the
	 * process, not tracked per instance.
	 */
	private static String currentPageType;
	private static String previousPageType;
	
	/**
	 * Like the three fields below it, this is never assigned in this class and is expected to be
	 * filled by the dependency-graph inject call at the start of convert.
	 */
	protected EventBus2 stickyEventBus;
	/**
	 * Page types in this list are parsed as usual but never change currentPageType,
	 * previousPageType or the shared page data map.
	 */
	private static List<String> ignoredPageTypes = Arrays.asList("leavingApp", "purchaseDataBoostFeedConfirm", "siteCatalyst",
			"asyncPullMyFeed","getFence","loadCart","loadCartLite");
	
	CacheRepository cacheRepository;
	
	AnalyticsReporter analyticsUtil;
	AppPreferences sharedPreferencesUtil;


	public ResponseConverter(String deserializeKey) {
		this.deserializeKey = deserializeKey;
	}

	@Override
	public BaseResponse convert(String responseString) {
		BaseResponse baseResponse;
		// Injection runs before anything else, because the event bus, cache repository, analytics
		// reporter and preferences fields are read later in this method and its helpers.
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
		PageResponse6 pageResponse = JsonHelper.deserializeObject(PageResponse6.class, responseString,
				deserializeKey);
		if (pageResponse != null) {

			responseInfo = pageResponse.getResponseInfo();

			if (pageResponse.getPage() != null
					&& pageResponse.getPage().getType() != null) {

				if(!ignoredPageTypes.contains(pageResponse.getPage().getType())) {

					// Previous is moved forward only when the new type differs from the stored
					// previous type. Trace: current home, previous login, new bill gives previous
					// home and current bill. Loading bill again gives bill not equal to home, so
					// previous becomes bill too.
					if(!pageResponse.getPage().getType().equalsIgnoreCase(previousPageType))
						previousPageType = currentPageType;

					currentPageType = pageResponse.getPage().getType();

					// The global data map is copied, changed and set back, rather than edited in
					// place.
					Map<String,String> glassboxData = new HashMap<>(GlobalContextSingleton.INSTANCE.getGlassBoxData());
					// When a page repeats, previousPageType is not rewritten, so the copied map
					// keeps whatever previous value it already held.
					if (!currentPageType.equalsIgnoreCase(previousPageType)) {
						glassboxData.put("previousPageType",previousPageType);
					}
					glassboxData.put("pageType", currentPageType);
					GlobalContextSingleton.INSTANCE.setGlassBoxData(glassboxData);

				}
			}
		}

		if(pageResponse != null && pageResponse.getPage() != null && pageResponse.getPage().getLoggedInMdn() != null){
			// The page name is filled from the logged-in value only while it is null or empty;
			// later responses never overwrite a name that is already set.
			if (SessionStore.getInstance().getPageName() == null || SessionStore.getInstance().getPageName().isEmpty()) {
				SessionStore.getInstance().setPageName(pageResponse.getPage().getLoggedInMdn());
			}
		}

		if (pageResponse != null && responseInfo != null
				&& responseInfo.getDisableType() != null
				&& stickyEventBus != null) {
			// Posted only when the event bus was injected, so a missing bus silently skips the
			// disable notice here.
			stickyEventBus.post(new DisableInfo(responseInfo
					.getDisableType()));
		}
		// Independently of the event above, the disable type is also stored statically, but only
		// while location is enabled in the session store.
		if (SessionStore2.getInstance().isLocationEnabled()
				&& responseInfo != null
				&& responseInfo.getDisableType() != null) {
			DisableTypeHolder.disableType = responseInfo.getDisableType();
		}

		if (pageResponse != null) {
			topNotificationContainer = pageResponse.getTopNotification();
		}
		// Set true when any session field below carries a value; a session block whose numbers are
		// all 0 and whose token is null posts nothing.
		boolean isNewSession = false;
		if (pageResponse != null && pageResponse.getSessionInfo() != null) {
			// Zero means the field was not sent, so it leaves the stored timeout as it was; the
			// threshold and warning time below follow the same rule.
			if (pageResponse.getSessionInfo().getSessionTime() != 0) {
				SessionStore2.getInstance().setTimeoutSeconds(pageResponse.getSessionInfo().getSessionTime());
				isNewSession = true;
			}

			if (pageResponse.getSessionInfo().getThreshold() != 0) {
				SessionStore2.getInstance().setThreshold(
						pageResponse.getSessionInfo().getThreshold());
				isNewSession = true;
			}
			if (pageResponse.getSessionInfo().getTimeUntilWarning() != 0) {
				SessionStore2.getInstance().setBackoffSeconds(pageResponse.getSessionInfo().getTimeUntilWarning());
				isNewSession = true;
			}
			if (pageResponse.getSessionInfo().getSessionToken() != null) {
				SessionStore2.getInstance().setSessionToken(
						pageResponse.getSessionInfo().getSessionToken());
				isNewSession = true;
			}
// One event carries the whole session info object, no matter how many of the four values changed.
if (isNewSession) {
    stickyEventBus.post(new SourceHolder(pageResponse.getSessionInfo()));
}
		}
		if (pageResponse != null) {

			// Server settings are applied only when both system params and a page exist; otherwise
			// the MFA flag is reset to false, so it holds only while responses keep sending it.
			if (pageResponse.getSystemParams() != null
					&& pageResponse.getPage() != null) {
				applySystemParams(pageResponse.getSystemParams(),
						pageResponse.getPage().getType());
			} else {
				AppConfig.getInstance().setMfaEnabled(false);
			}
		}
		Action action = null;
		if (pageResponse != null && pageResponse.getPostAction() != null) {
			// The post action is converted for every response, but it is posted on the bus only
			// for page-less responses; full pages carry it inside the BaseResponse instead.
			action = SetupActionConverter.toModel(pageResponse
					.getPostAction());
		}

		if (pageResponse != null && pageResponse.getPage() == null){
			if(action != null){
				stickyEventBus.post(new ActionHolder(action));

			}
		}

		// Runs even for a null parse, since updateCountDown does its own null checks.
		updateCountDown(pageResponse);

		if (pageResponse != null && pageResponse.getModuleMap() != null
				&& pageResponse.getModuleMap().getRequestCookies() != null) {
			if ((pageResponse.getModuleMap().getRequestCookies().getCookies()) != null) {
				// This is the session store's own map, so clearing it drops every cookie group
				// from earlier responses before the new cookies are added.
				HashMap<String, ArrayList<Cookie>> map = SessionStore2.getInstance()
						.getCategoryCartItems();
				map.clear();
				

				for (Cookie li : pageResponse.getModuleMap().getRequestCookies().getCookies()) {

					// cookies are grouped by domain without a leading dot
					StringBuilder key = new StringBuilder(li.getDomain());
					// Removing one leading dot merges the two forms of a domain: cookies for
					// .example.com and example.com both land under example.com.
					if (li.getDomain().startsWith(".")) {
						key.deleteCharAt(0);
					}
					// The first cookie for a domain starts a new list; later ones are appended to
					// the existing list, and the put back is harmless because it is the same list
					// object.
					if (!map.containsKey(key.toString())) {
						ArrayList<Cookie> list = new ArrayList<Cookie>();
						list.add(li);
						map.put(key.toString(), list);
					} else {
						ArrayList<Cookie> list = map.get(key.toString());
						list.add(li);
						map.put(key.toString(), list);
					}
				}

				if(SessionStore2.getInstance().getCategoryCartItems() != null && SessionStore2.getInstance().getCategoryCartItems().size() > 0){
					// Cart items become the first list in the map's iteration order; with one
					// domain that is that domain's list, with several it is whichever group
					// HashMap iterates first.
					Object object = SessionStore2.getInstance().getCategoryCartItems().values().toArray()[0];
					List values = (List)object;
					SessionStore2.getInstance().setCartItems(values);
				}
			}
		}

		// This runs before processPageData, which empties the page map, so every page-map entry is
		// still there for the hide-FAB check.
		if(pageResponse != null && pageResponse.getPageMap() != null){
			Set<Entry<String, Page3>> entries = pageResponse.getPageMap().entrySet();

			for(Entry<String, Page3> entry : entries){
				if(entry.getValue().isHideFabOverlay()){

					// Page types are only ever added to this static set here, so a page type stays
					// marked once any response flags it.
					BaseActivity.hideFabPageTypes.add(entry.getValue().getType());
				}
			}
		}

		// A duplicate-payment popup returns at once through buildBaseResponse and skips analytics,
		// chat, post-load actions and cache removal; system params were already applied above.
		if(pageResponse != null && pageResponse.getPage() != null && isDuplicatePaymentPopup(responseInfo)){
			return buildBaseResponse(pageResponse, responseString);

		}else if(pageResponse != null && pageResponse.getPage()==null && pageResponse.getResponseInfo() != null){
			baseResponse = buildBaseResponse(pageResponse, responseString);
			if(topNotificationContainer!=null){
				baseResponse.setTopNotificationContainerModel(new TopNotificationContainerConverter().toModel(topNotificationContainer));
			}
			return baseResponse;

		}
		else {

			// The raw text is searched for the key so that a response which leaves the flag out
			// does not reset it to the field's default.
			if(responseString.contains("enableVzwAnalytics") && pageResponse.getSystemParams() != null)
				AppConfig.getInstance().setEnableVzwAnalytics(pageResponse.getSystemParams().isEnableVzwAnalytics());

			// Saving runs before loading: a saved map of more than 100 entries turns event logging
			// off, and the load then reads it back and turns logging on again.
			saveAnalyticsMap(pageResponse);
			loadAnalyticsMap();

			// Defaults used when the response has no page: empty strings, no tabs and all flags
			// false, so the BaseResponse below is built either way.
			String pageType = "";
			String parentPageType = "";
			String popBackPageType = "";
			String presentationStyle = "";
			String template = "";
			List tabs = new ArrayList<>();
			boolean isAtomicTab = false;

			boolean hideFabOverlay = false;
			boolean shouldExpandFab = false;

			// Besides reading page fields, this block writes the FAB overlay and page-disable
			// flags and the parent page type into global singletons.
			if(pageResponse.getPage() != null){

				pageType = pageResponse.getPage().getType();
				parentPageType = pageResponse.getPage().getParentPageType();
				popBackPageType = pageResponse.getPage().getPopBackPageType();
				presentationStyle = pageResponse.getPage().getPresentationStyle();
				template = pageResponse.getPage().getTemplate();
				isAtomicTab = pageResponse.getPage().isAtomicTabs();
				hideFabOverlay = pageResponse.getPage().isHideFabOverlay();
				GlobalContextSingleton.INSTANCE.setHideFabOverlay(hideFabOverlay);

				shouldExpandFab = pageResponse.getPage().isShouldExpandFab();
				GlobalContextSingleton.INSTANCE.setDisableGlassBoxAtPage(pageResponse.getPage().isDisablePageForGlassbox());

				List<ButtonActionWithExtraParams> tabsParams = pageResponse.getPage().getTabs();
				if (tabsParams != null && tabsParams.size() > 0) {
					// Each tab entry is converted in order, so tab positions in the model match
					// the order in the response.
					for (int i = 0; i < tabsParams.size(); i++) {
						tabs.add(ButtonActionConverter.convertAction(tabsParams.get(i)));
					}
				}

				Pages.getInstance().setParentPageType(pageResponse.getPage().getParentPageType());
				LogHelper.logLongMessage("Current Parent PageType: "+ pageResponse.getPage().getParentPageType());

			}

			// BaseResponse and its PageModel are both keyed by the page type, with an empty second
			// argument.
			baseResponse = new BaseResponse(pageType, "");
			baseResponse.setPageModel(new PageModel(pageType, ""));
			baseResponse.setParentPage(parentPageType);
			baseResponse.setPopBackPageType(popBackPageType);
			baseResponse.setPresentationStyle(presentationStyle);
			baseResponse.setTemplate(template);
			baseResponse.setTabsList(tabs);
			baseResponse.setAtomicTabs(isAtomicTab);
			baseResponse.getPageModel().setHideFabOverlay(hideFabOverlay);
			baseResponse.getPageModel().setShouldExpandFab(shouldExpandFab);
			baseResponse.setPostAction(action);

			TabAndNavModel tabAndNavModel = new TabAndNavModel();

			// Tab-bar index and hidden flag are copied only when sent, so absent values keep the
			// defaults of a new TabAndNavModel.
			if (pageResponse.getPage() != null && pageResponse.getPage().getTabBarIndex() != null)
				tabAndNavModel.setTabBarIndex(pageResponse.getPage().getTabBarIndex());

			if (pageResponse.getPage() != null && pageResponse.getPage().getTabBarHidden() != null)
				tabAndNavModel.setTabBarHidden(pageResponse.getPage().getTabBarHidden());

			if (pageResponse.getPage() != null && pageResponse.getPage().getNavigationBar() != null){
				DynamicMoleculeConverterUtil dynamicMoleculeConverterUtil =new DynamicMoleculeConverterUtil();
				// The navigation bar is read again from the raw JSON string, not from the typed
				// page object, so the molecule factory gets the untyped object it needs.
				JsonObject dynamicObject = dynamicMoleculeConverterUtil.getObject(responseString ,"navigationBar",false);
				if (dynamicObject!=null && dynamicObject.has("moleculeName")){
					BaseModel baseModel=MoleculeModelFactory.Companion.getMoleculeModel(dynamicObject.get("moleculeName").getAsString(),dynamicObject);
					// A molecule whose name maps to a model other than a navigation bar is dropped
					// without error.
					if (baseModel instanceof NavigationBarMoleculeModel){
						tabAndNavModel.setNavigationBarMoleculeModel((NavigationBarMoleculeModel)baseModel);
					}
				}
			}



			// Only an action list that is present replaces the singleton's actions; pages without
			// post-load actions leave the earlier list in place.
			if (pageResponse.getPage() != null && pageResponse.getPage().getPostLoadActions() != null && pageResponse.getPage().getPostLoadActions().getActionList() != null) {
					List<Action> actionList = new ArrayList<>();
				for (ButtonActionWithExtraParams actionWithExtra : pageResponse.getPage().getPostLoadActions().getActionList()) {
					actionList.add(SetupActionConverter.toModel(actionWithExtra));
				}
				PostLoadActionSingleton.INSTANCE.setActionList(actionList);

			}

			baseResponse.getPageModel().setTabAndNavModel(tabAndNavModel);

			SearchFieldModel searchFieldModel = new SearchFieldModel();

			if (pageResponse.getPage() != null && pageResponse.getPage().getShowSearchField() != null)
				searchFieldModel.setShowSearchField(pageResponse.getPage().getShowSearchField());

			baseResponse.getPageModel().setSearchFieldModel(searchFieldModel);

			// Chat models come from the page's ubiquitous map; processPageData then sends
			// analytics and empties the page map.
			applyProactiveChat(pageResponse, baseResponse);
			processPageData(pageResponse);

			if(pageResponse.getRemoveCaches() != null){
				CacheClearRequest cacheClearRequest = pageResponse.getRemoveCaches();
				List<String> clearModules = cacheClearRequest.getModulesToClear();
				List<String> clearPages = cacheClearRequest.getPagesToClear();

				if(clearModules != null){
					for (String module : clearModules) {
						// Module caches are cleared in the injected repository, while page entries
						// below are removed from the in-memory response cache, each keyed by the
						// given string.
						cacheRepository.clearModule(new Key(module));
					}
				}

				if(clearPages != null){
					for (String page : clearPages) {
						InMemoryBaseResponseDAO.removeFromCache(new Key(page));
					}
				}
			}
			if(topNotificationContainer!=null){
				baseResponse.setTopNotificationContainerModel(new TopNotificationContainerConverter().toModel(topNotificationContainer));
			}
			return baseResponse;
		}
	}


	/**
	 * Sends analytics for the main page first, then for every page-map entry, and finally records
	 * the page's optimization data under its type in the global context.
	 */
	private void processPageData(PageResponse6 pageResponse) {
		sendPageAnalytics(pageResponse.getPage());
		processPageMap(pageResponse);	
		if (pageResponse.getPage() != null)
			GlobalContextSingleton.INSTANCE.addOptimizationData(pageResponse.getPage().getType(),pageResponse.getPage().getOptimizationFeedbackData());
	}

	/**
	 * Each entry is removed right after its analytics are sent, so the response's page map is
	 * empty after this call; any later reader of getPageMap sees no entries.
	 */
	private void processPageMap(PageResponse6 pageResponse) {
		if (pageResponse.getPageMap() != null
				&& pageResponse.getPageMap().size() > 0) {
			Iterator<Entry<String, Page3>> iter = pageResponse.getPageMap()
					.entrySet().iterator();
			while (iter.hasNext()) {
				Entry<String, Page3> pageEntry = iter
						.next();
				sendPageAnalytics(pageEntry.getValue());
				iter.remove();
			}
		}
	}

	/**
	 * Merges stored analytics for the page type with the page's own values, page values winning on
	 * duplicate keys. Example: stored {a:1, b:2} and page {b:3} give {a:1, b:3}. Pages with no
	 * analytics data change nothing.
	 */
	private void sendPageAnalytics(Page3 page) {
		if (page != null && page.getAnalyticsData() != null
				&& page.getAnalyticsData().size() > 0) {
			Map<String, String> analyticsMap = new HashMap<String, String>();
			if (AnalyticsTracker.getAnalyticsMap(page.getType()) != null
					&& AnalyticsTracker.getAnalyticsMap(page.getType()).size() > 0) {
				analyticsMap.putAll(AnalyticsTracker
						.getAnalyticsMap(page.getType()));
			}

			analyticsMap.putAll(page.getAnalyticsDataAsStrings());
			AnalyticsTracker.putAnalyticsValue(page.getType(), analyticsMap);
		}
	}

	/**
	 * Returns the response info from the most recent convert call, or null before the first call
	 * or when that parse gave no info.
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * Only a module map holding more than 100 analytics entries is stored; smaller maps are
	 * ignored and leave event logging as it was.
	 */
	private void saveAnalyticsMap(PageResponse6 pageResponse)  {
		boolean dataSaved = pageResponse.getModuleMap() != null && pageResponse.getModuleMap().getSiteCatalystData() != null && pageResponse.getModuleMap().getSiteCatalystData().getMap() != null; 
		if(dataSaved) {
			// Example: 150 entries turn event logging off and save the data to preferences, which
			// the next loadAnalyticsMap call reads back.
			if(pageResponse.getModuleMap().getSiteCatalystData().getMap().size() > 100) {		
				AppConfig.getInstance().setEventLogging(false);
				sharedPreferencesUtil.saveSiteCatalystData(pageResponse.getModuleMap().getSiteCatalystData());
			}
		}
	}

	/**
	 * Does nothing while event logging is on. Otherwise it loads the stored analytics data and, if
	 * it has more than 100 entries, hands it to the reporter and turns logging back on; a smaller
	 * stored map leaves logging off.
	 */
	private void loadAnalyticsMap() {
		if(AppConfig.getInstance().isEventLogging())
			return;

		SiteCatalystData siteCatalystData = sharedPreferencesUtil.getSiteCatalystData();
		if(siteCatalystData.getMap() != null && siteCatalystData.getMap().size() > 100) {
			analyticsUtil.setAnalyticsMap(siteCatalystData.getMap());
			AppConfig.getInstance().setEventLogging(true);
		}
	}

	/**
	 * The countdown model is replaced only when the module map carries a countdown module; other
	 * responses leave the manager's model alone.
	 */
	private void updateCountDown(PageResponse6 pageResponse) {
		WpsCountDownManager wpsCountDownManager;

		if (pageResponse != null && pageResponse.getModuleMap() != null && pageResponse.getModuleMap().getWpsCountDownModule() != null) {
			wpsCountDownManager = WpsCountDownManager.getInstance();
			populateCountDownModel(wpsCountDownManager, pageResponse.getModuleMap().getWpsCountDownModule());
		}

	}

	private void populateCountDownModel(WpsCountDownManager wpsCountDownManager, CountdownTimer2 countdownTimer) {

		if (countdownTimer == null) {
			return;
		}
		WPSCountDownModel wpsCountDownModel = new WPSCountDownModel();
		// The clear flag is kept as the text true or false, not as a boolean.
		wpsCountDownModel.setClearTimer(countdownTimer.isClearTimer() ? "true" : "false");
		wpsCountDownModel.setIntervalTime(countdownTimer.getIntervalTime());
		wpsCountDownModel.setTotalTime(countdownTimer.getTotalTime());
		wpsCountDownModel.setTimeRemaining(countdownTimer.getTimeRemaining());
		Map<String, Action> buttonMap = new HashMap<>();
		
		// Each button is converted to an Action under the same key; without buttons the model's
		// button map is never set.
		if(countdownTimer.getButtonMap()!=null&&countdownTimer.getButtonMap().size()>0){
			for(String i : countdownTimer.getButtonMap().keySet()){
				
			buttonMap.put(i,SetupActionConverter.toModel( countdownTimer.getButtonMap().get(i)));
			}
			wpsCountDownModel.setButtonMap(buttonMap);
		}

		wpsCountDownManager.setWpsCountDownModel(wpsCountDownModel);

	}
	
	/**
	 * A response that holds a page-map entry is parsed as a page-map response; otherwise its
	 * response info becomes a BusinessError response.
	 */
	private BaseResponse buildBaseResponse(PageResponse6 pageResponse, String jsonString) {

        if(PageMapResponseParser.hasPageMapEntry(jsonString)) {
            return PageMapResponseParser.parseResponse(jsonString);
        } else {
            BusinessError error = BusinessErrorConverter.toModel(pageResponse
                    .getResponseInfo());
            return new BaseResponse(error);
        }
    }

	/**
	 * Settings apply in tiers. A few are set from every system params object. When a clear-spot
	 * time remaining is sent, the timer is stored and the config model is replaced only on the
	 * myFeed page. Otherwise a touch-ID hash alone sets the device key, and only its absence
	 * reaches the long list of other settings.
	 */
	private void applySystemParams(AppConfig4 systemParams, String pageType) {
		MobileFirstApplication.getLogHandler().d("ResponseConverter", "systemParams.getClearSpotTimeRemaining()>>"
				+ systemParams.getClearSpotTimeRemaining());

		AppConfig.getInstance().setMfaEnabled(systemParams.isShowReviewApp());
		AppConfig.getInstance().setMfaRequired(systemParams.isShowNewAndroidReviewApp());

		// The help-intercept value is text, and any value other than true in any case turns the
		// resume flag off.
		if (systemParams.isHelpInterceptEnabled() != null) {
			AppConfig.getInstance().setResumeEnabled(
					systemParams.isHelpInterceptEnabled()
							.equalsIgnoreCase("true"));
		}
		if (StringUtils2.hasValue(systemParams
				.getClearSpotDuration())) {

			AppConfig.getInstance().setClearSpotDuration(
					systemParams
							.getClearSpotDuration());

		}

		// These two flags are written each time, so a false from the server resets them.
		AppConfig.getInstance().setClearImageCache(
				systemParams.isClearImageCache());

		AppConfig.getInstance().setOpenSupport(
				systemParams.isOpenSupport());

		if (StringUtils2.hasValue(systemParams
				.getClearSpotTimeRemaining())) {

			AppConfig.getInstance().setClearSpotTimer(
					systemParams
							.getClearSpotTimeRemaining());
			if ("myFeed".equalsIgnoreCase(pageType)) {
				// update config only on myFeed when a timer was returned
				AppConfig.getInstance().setConfigModel(systemParams);
			}
		} else {

			// When a hash is present, every setting in the else branch below, including the config
			// model, is skipped for this response.
			if (systemParams.getTouchIdHash() != null) {
				AppConfig.getInstance().setDeviceKey(systemParams.getTouchIdHash());
			} else {

				if (systemParams.getFidoUrl() != null) {
					AppConfig.getInstance().setFidoUrl(systemParams.getFidoUrl());
				}

				// Most boolean settings below are written only when true, so a false from the
				// server never turns off a flag set by an earlier response.
				if (systemParams.isEnableFallDetectionService()) {
					AppConfig.getInstance().setEnableFallDetectionService(
							systemParams.isEnableFallDetectionService());

				}
				if(systemParams.isBiometricEnable()){
					AppConfig.getInstance().setBiometricEnable(
							systemParams.isBiometricEnable());
				}
				if (systemParams.isDisableGlassbox()) {
					sharedPreferencesUtil.setGlassboxDisableMf(
							systemParams.isDisableGlassbox());
				}
				if(systemParams.isTouchIdSupported()) {
					AppConfig.getInstance().setTouchIdSupported(systemParams.isTouchIdSupported());
				}
				if(systemParams.isFaceIdSupported()){
					AppConfig.getInstance().setFaceIdSupported(systemParams.isFaceIdSupported());
				}
				if (systemParams.isDisableInAppUpdateLogs()) {
					AppConfig.getInstance().setSurveyEnabled(systemParams.isDisableInAppUpdateLogs());

				}
				if (systemParams.getVzwAnalyticsUrl() != null) {
					AppConfig.getInstance().setVzwAnalyticsUrl(systemParams.getVzwAnalyticsUrl());
				}
				if(systemParams.getUserPref() != null) {
					HashMap<String,String> userPrefMap = systemParams.getUserPref();
					sharedPreferencesUtil.saveUserPrefsMap(userPrefMap);
				}
				if(systemParams.getWebPunchOut() != null){
					HashMap<String,String> webPunchOutMap = systemParams.getWebPunchOut();
					AppConfig.getInstance().setWebPunchOut(webPunchOutMap);
				}
				if(systemParams.getGlobalHeaders() != null){
					HashMap<String,String> globalHeaders = systemParams.getGlobalHeaders();
					AppConfig.getInstance().setGlobalHeaders(globalHeaders);
				}
				if(systemParams.getFidoMap() != null){
					HashMap<String,String> fidoMap = systemParams.getFidoMap();
					AppConfig.getInstance().setFidoMap(fidoMap);
					sharedPreferencesUtil.saveFidoMap(fidoMap);
				}

				if (!TextUtils.isEmpty(systemParams.getArDownloadURL()) && !TextUtils
						.isEmpty(systemParams.getArModelVersion())) {
					AppConfig.getInstance().setArDownloadURL(systemParams.getArDownloadURL());
					AppConfig.getInstance().setArModelVersion(systemParams.getArModelVersion());
				}
				if(systemParams.isMultiUser()){
					// Writes the legacy-platform flag as false into the dependency graph's shared
					// preferences.
					MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getSharedPreferences().edit().putBoolean("isLegacyPlatform",false).apply();
				}
				if(systemParams.isClearDeepLink()){
					Context context = MobileFirstApplication.getAppContext();
					SharedPreferences sp = context.getSharedPreferences("MVMSettings",Context.MODE_PRIVATE);
					SharedPreferences.Editor spe = sp.edit();
					// On Android, putting a null string removes the deep-link entry, and the
					// source id is kept as an empty string.
					spe.putString("deep_linking", null);
					spe.putString("deeplink_sourceid","");
					spe.apply();

				}

				if(systemParams.getMobileFirstVersion()!=null){
					AppConfig.getInstance().setMobileFirstVersion(systemParams.getMobileFirstVersion());
				}

				if(systemParams.isEnableVzaRealTimeSubmit()){
					AppConfig.getInstance().setEnableVzaRealTimeSubmit(systemParams.isEnableVzaRealTimeSubmit());

				}

				if(systemParams.isEnableTokenization()){
					AppConfig.getInstance().setEnableTokenization(systemParams.isEnableTokenization());
					PaymentConfig.getInstance().setEnableTokenization(systemParams.isEnableTokenization());

				}

				if(systemParams.isDisableFIDOTimeOut()){
					AppConfig.getInstance().setDisableFIDOTimeOut(systemParams.isDisableFIDOTimeOut());
				}

				// Zero means no timeout was sent and keeps the earlier value; the review time
				// below uses the same rule.
				if(systemParams.getFIDOTimeOut() != 0){
					AppConfig.getInstance().setFIDOTimeOut(systemParams.getFIDOTimeOut());
				}

				if(systemParams.isStrictPIEEncrypt()){
					AppConfig.getInstance().setStrictPIEEncrypt(systemParams.isStrictPIEEncrypt());
				}

				if (systemParams.isEnableMyVerizonReviewTime()){
					AppConfig.getInstance().setAdsEnabled(systemParams.isEnableMyVerizonReviewTime());
				}

				if (systemParams.getReviewTime() != 0){
					AppConfig.getInstance().setReviewTime(systemParams.getReviewTime());
				}

				// Besides the flag, this clears the stored touch-ID hash and turns touch ID off in
				// preferences.
				if (systemParams.isRemoveBAUBiometric()){
					AppConfig.getInstance().setRemoveBAUBiometric(systemParams.isRemoveBAUBiometric());
					sharedPreferencesUtil.setTouchIdHash("");
					sharedPreferencesUtil.setTouchIdEnabled(false);
				}

				// The server URL and merchant ID go to both the app and payment configs so the two
				// stay the same.
				if(systemParams.getPieServerUrl() != null){
					AppConfig.getInstance().setPieServerUrl(systemParams.getPieServerUrl());
					PaymentConfig.getInstance().setPieServerUrl(systemParams.getPieServerUrl());
				}

				if(systemParams.getMerchantId() != null){
					AppConfig.getInstance().setMerchantId(systemParams.getMerchantId());
					PaymentConfig.getInstance().setMerchantId(systemParams.getMerchantId());
				}

				// The config model is replaced only at the end of this branch, after each
				// individual setting above was applied.
				AppConfig.getInstance().setConfigModel(systemParams);
			}

		}

	}

	/**
	 * The support bar and support popup are checked separately, so a page can set both the chat
	 * model and the chat popup model.
	 */
	private void applyProactiveChat(PageResponse6 pageResponse, BaseResponse baseResponse) {

		if(pageResponse != null && pageResponse.getPage() != null &&
				pageResponse.getPage().getUbiquitousMap() != null &&
				pageResponse.getPage().getUbiquitousMap().getSupportBar() != null){
			ProactiveChatModel model = new ProactiveChatModel(pageResponse.getPage().getUbiquitousMap().getSupportBar().getTitle());
			model.setIcon(pageResponse.getPage().getUbiquitousMap().getSupportBar().getIcon());
			model.setPlaceHolder(pageResponse.getPage().getUbiquitousMap().getSupportBar().getPlaceHolder());
			model.setViewAction(ButtonActionConverter.convertAction(pageResponse.getPage().getUbiquitousMap().getSupportBar().getButtonAction()));
			baseResponse.setProactiveChatModel(model);
		}

		if(pageResponse != null && pageResponse.getPage() != null &&
				pageResponse.getPage().getUbiquitousMap() != null &&
				pageResponse.getPage().getUbiquitousMap().getSupportPopup() != null){
			ProactiveChatModel model = new ProactiveChatModel((pageResponse.getPage().getUbiquitousMap().getSupportPopup().getTitle()));
			model.setIcon(pageResponse.getPage().getUbiquitousMap().getSupportPopup().getIcon());
			model.setPlaceHolder(pageResponse.getPage().getUbiquitousMap().getSupportPopup().getPlaceHolder());
			model.setMessage(pageResponse.getPage().getUbiquitousMap().getSupportPopup().getMessage());
			// Only the popup model gets a message and a popup delay; the bar model has title,
			// icon, placeholder and action.
			model.setEnableChatPoupDelay(pageResponse.getPage().getUbiquitousMap().getSupportPopup().getEnableChatPoupDelay());
			model.setViewAction(ButtonActionConverter.convertAction(pageResponse.getPage().getUbiquitousMap().getSupportPopup().getButtonAction()));
			baseResponse.setProactiveChatPopupModel(model);
		}

	}

	/**
	 * True only when response info names a popup page type equal to duplicatePaymentPopup,
	 * ignoring case; null info or a null type gives false.
	 */
	private boolean isDuplicatePaymentPopup(ResponseInfo responseInfo) {

		if(responseInfo != null && responseInfo.getPopupPageType() != null &&
			responseInfo.getPopupPageType().equalsIgnoreCase("duplicatePaymentPopup")
		  )
			return true;

		return false;
	}
}
