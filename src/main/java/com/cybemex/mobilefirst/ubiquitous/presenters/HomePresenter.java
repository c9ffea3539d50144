/*
 * Turns home-screen actions into network requests and routes their responses. Most entry points
 * clone the incoming action under a resolved page type and store the original in mAction. They
 * then pass a Resource from buildResource to executeAction. The success callback hides the
 * spinner, attaches mAction to the response and publishes it, so a response carries whichever
 * action was stored last. Some page types make no request of their own: billOverview is passed to
 * currentBillPresenter, and support pages post a SupportAction. postLocationRequest holds its
 * request until a location callback fires, and the inner body classes hold the parameters sent
 * under "RequestParams".
 */
package com.cybemex.mobilefirst.ubiquitous.presenters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.InAppUpdateEvent;
import unnamed.ListenerHolder;
import unnamed.PermissionUtils;
import unnamed.AppPreferences;
import unnamed.StringHolder2;
import unnamed.SupportAction;
import unnamed.RequestParamsBody4;
import unnamed.LocationBodyFactory;
import unnamed.LocationTracker2;
import unnamed.EventBus2;

public class HomePresenter extends BasePresenter {
	/**
	 * Log tag used by the LocationCallback2 callbacks.
	 */
	private static final String TAG = "HomePresenter";
	/**
	 * Application context rather than the passed Application, used for the location permission
	 * state and the self-install request body.
	 */
	private final Context context;

	/**
	 * The constructor body does not assign this field, yet every billOverview branch calls it, so
	 * it must be set before any of those branches runs.
	 */
	public CurrentBillPresenter currentBillPresenter;

	AppPreferences configProvider;

	private AnalyticsReporter analyticsUtil;

	/**
	 * The original, uncloned action from the latest handle or execute call that stores it; the
	 * success callback reads it when a response arrives. A second action sent before the first
	 * response overwrites it, so the earlier response then carries the later action.
	 */
	private Action mAction;

	/**
	 * Maps an incoming page type to the page type actually requested, for example "billSettings"
	 * to "billOverview".
	 */
	private Map<String, String> pageTypeAliases = new HashMap<>();

	/**
	 * No-op callbacks for fire-and-forget requests such as requestVideoFeedPlay, whose response
	 * and error are both ignored.
	 */
	private Callback<BaseResponse> emptyResponseCallback = new Callback<BaseResponse>() {
		@Override
		public void notify(BaseResponse o) {
		}
	};

	private Callback<Exception> emptyErrorCallback = new Callback<Exception>() {
		@Override
		public void notify(Exception o) {
		}
	};

	public HomePresenter(Application application,
			RequestExecutor requestExecutor, EventBus2 eventBus, AppPreferences configProvider, DeviceInfo deviceInfo,
			AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
		this.context = application.getApplicationContext();
		this.configProvider = configProvider;
		this.analyticsUtil = analyticsUtil;

		// The alias map is filled inside the constructor, so resolvePageType can be used as soon
		// as construction finishes.
		initPageTypeAliases();

		// Injects this presenter's dependencies from the application's dependency graph after the
		// constructor arguments are stored.
		MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
	}

	/**
	 * Six aliases lead to two targets: three page types map to "basicProfile" and three map to
	 * "billOverview".
	 */
	private void initPageTypeAliases() {
		pageTypeAliases.put("profileSecurityTab", "basicProfile");
		pageTypeAliases.put("marketing", "basicProfile");
		pageTypeAliases.put("basicProfile", "basicProfile");
		pageTypeAliases.put("billOverview", "billOverview");
		pageTypeAliases.put("billSettings", "billOverview");
		pageTypeAliases.put("nextBill", "billOverview");
	}
	
	/**
	 * For an aliased page type, posts the original name as a sticky StringHolder2 and returns the
	 * alias target. For example, "marketing" posts StringHolder2("marketing") and returns
	 * "basicProfile", while an unlisted "deals" posts nothing and comes back unchanged. Matching
	 * is exact-case, and a null page type is not in the map, so it is returned as null.
	 */
	private String resolvePageType(String pageType) {
		if (pageTypeAliases.containsKey(pageType)){
			MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesStickyEventBus().postSticky(new StringHolder2(pageType));

			return pageTypeAliases.get(pageType);
		}
		return pageType;
	}
	
	/**
	 * A null action returns before the spinner shows. Except for billOverview, this path stores
	 * the action in mAction, so a success response carries it.
	 */
	public void handleActionWithSpinner(Action action) {
		if(action ==  null){
			return;
		}
		displayProgressSpinner();
		// The match ignores case and assumes a non-null page type. This branch neither stores
		// mAction nor clones the action.
		if (action.getPageType().equalsIgnoreCase("billOverview")) {
			currentBillPresenter.requestFirstBill(action);
		}
		else {
			mAction = action;
			// The clone carries the resolved page type, so "nextBill" requests "billOverview",
			// while mAction keeps the original for the response.
			Action clone = action.createClone(resolvePageType(action.getPageType()));
			clone.setAnalyticsReqData(action.getAnalyticsReqData());
			clone.setAnalyticsData(action.getAnalyticsData());
			executeAction(clone, getResourceToConsume(clone, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		}
	}

	/**
	 * Unlike handleAction, this calls buildResource directly, so logAction is skipped and no
	 * spinner is shown. Only the analytics data are copied onto the clone.
	 */
	public void executeActionWithCache(final Action action) {
		mAction = action;
		Action clone = action.createClone(resolvePageType(action.getPageType()));
		clone.setAnalyticsData(action.getAnalyticsData());
		executeAction(clone, buildResource(clone, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
	}

	public void executeActionWithLocationFlag(final Action action, final boolean locationFlag) {
		mAction = action;
		Action clone = action.createClone(resolvePageType(action.getPageType()));
		clone.setAnalyticsData(action.getAnalyticsData());
		// locationFlag becomes "Y" or "N" in the LocationRequestBody that buildLocationResource
		// builds.
		executeAction(clone, buildLocationResource(clone,locationFlag, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
	}

	/**
	 * Checks page types in order and ignores case. Only the visitUsRtl branch and the final branch
	 * store mAction, and only they and the loyalty branch send a request. The loyalty branch sends
	 * the action itself, not a clone, and leaves mAction as it was.
	 */
	public void handleAction(Action action) {
		if (action.getPageType().equalsIgnoreCase("billOverview")) {
			currentBillPresenter.requestFirstBill(action);
		}
		else if (action.getPageType().equalsIgnoreCase("loyaltyEligibiltySelector")) {
			Map<String, String> params = new HashMap<>();

			// When extra params exist, the action's own map is written to in place. Otherwise a
			// new map is created and set on the action.
			if (action.getExtraParams() != null) {
				params = action.getExtraParams();
			}

			// String.valueOf turns each preference into "true" or "false".
			params.put("verizonUpSpanishIntercept", String.valueOf(configProvider.isSpanishInterceptVerizonUp()));
			params.put("partnerRewardSpanishIntercept", String.valueOf(configProvider.isSpanishInterceptPartnerReward()));
			action.setExtraParams(params);

			executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		}
		else if (action.getPageType().equalsIgnoreCase("getSupport") || action.getPageType().equalsIgnoreCase(
				"getSupportConfig")) {
			// The log map is cleared before trackAction records the action.
			action.setLogMap(null);
			trackAction(action);
			// resetSupport is put first and the extra params are added after it, so an extra param
			// named "resetSupport" replaces the "yes".
			HashMap<String, Object> event = new HashMap<>();
			event.put("resetSupport", "yes");
			if (action.getExtraParams() != null) {
				event.putAll(action.getExtraParams());
			}

			eventBus.post(new SupportAction("ACTION_OPEN_SUPPORT_VIEW", event));
		}
		else if (action.getPageType().equalsIgnoreCase("visitUsRtl")) {
			final Action originalAction = action;
			mAction = action;
			action = originalAction.createClone(resolvePageType(originalAction.getPageType()));
			action.setAnalyticsData(originalAction.getAnalyticsData());
			action.setAnalyticsReqData(originalAction.getAnalyticsReqData());

			HashMap<String, String> params = new HashMap<>();
			// The permission state is read through the application context; the Activity variant
			// of this branch reads it through the passed activity.
			params.put("locationServiceStatus", PermissionUtils.getLocationPermissionState(context));

			action.setExtraParams(params);
			executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		} else if (action.getPageType().equalsIgnoreCase("inAppUpdate")) {
			// Only posts the event; no request is made and mAction is unchanged.
			eventBus.post(new InAppUpdateEvent());
		}
		else {
			final Action originalAction = action;
			mAction = action;
			action = originalAction.createClone(resolvePageType(originalAction.getPageType()));
			action.setAnalyticsData(originalAction.getAnalyticsData());
			action.setAnalyticsReqData(originalAction.getAnalyticsReqData());

			executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		}
	}
	
	/**
	 * Mirrors handleAction except for two points. An OpenModuleAction goes straight to the
	 * one-argument executeAction. There is no inAppUpdate branch, so that page type falls through
	 * to the final branch and is requested like any other.
	 */
	public void handleActionWithActivity(Action action, Activity activity) {
		if (action instanceof OpenModuleAction) {
			executeAction(action);
		}
		else {
			if (action.getPageType().equalsIgnoreCase("billOverview")) {
				currentBillPresenter.requestFirstBill(action);
			}
			else if (action.getPageType().equalsIgnoreCase("loyaltyEligibiltySelector")) {
				Map<String, String> params = new HashMap<>();

				if (action.getExtraParams() != null) {
					params = action.getExtraParams();
				}

				params.put("verizonUpSpanishIntercept", String.valueOf(configProvider.isSpanishInterceptVerizonUp()));
				params.put("partnerRewardSpanishIntercept", String.valueOf(configProvider.isSpanishInterceptPartnerReward()));
				action.setExtraParams(params);

				executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
			}
			else if (action.getPageType().equalsIgnoreCase("getSupport") || action.getPageType().equalsIgnoreCase(
					"getSupportConfig")) {
				action.setLogMap(null);
				trackAction(action);
				HashMap<String, Object> event = new HashMap<>();
				event.put("resetSupport", "yes");
				if (action.getExtraParams() != null) {
					event.putAll(action.getExtraParams());
				}

				eventBus.post(new SupportAction("ACTION_OPEN_SUPPORT_VIEW", event));
			}
			else if (action.getPageType().equalsIgnoreCase("visitUsRtl")) {
				final Action originalAction = action;
				mAction = action;
				action = originalAction.createClone(resolvePageType(originalAction.getPageType()));
				action.setAnalyticsData(originalAction.getAnalyticsData());
				action.setAnalyticsReqData(originalAction.getAnalyticsReqData());

				HashMap<String, String> params = new HashMap<>();
				// Uses the Activity as the context for the permission check.
				params.put("locationServiceStatus", PermissionUtils.getLocationPermissionState(activity));

				action.setExtraParams(params);
				executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
			}
			else {
				final Action originalAction = action;
				mAction = action;
				action = originalAction.createClone(resolvePageType(originalAction.getPageType()));
				action.setAnalyticsData(originalAction.getAnalyticsData());
				action.setAnalyticsReqData(originalAction.getAnalyticsReqData());

				executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
			}
		}
	}

	/**
	 * A null action or a null page type returns without any effect. Aliased page types ignore
	 * params and take the clone path; every other page type is sent uncloned, with params as its
	 * request body.
	 */
	public void handleActionWithParams(Action action, Map<String, String> params) {
		if (action == null) {
			return;
		}
		
		if (action.getPageType() == null) {
			return;
		}
		
		if (action.getPageType().equalsIgnoreCase("billOverview")) {
			currentBillPresenter.requestFirstBill(action);
		}
		else if (pageTypeAliases.containsKey(action.getPageType())){
			final Action originalAction = action;
			mAction = action;
			action = originalAction.createClone(resolvePageType(originalAction.getPageType()));
			action.setAnalyticsReqData(originalAction.getAnalyticsReqData());
			action.setAnalyticsData(originalAction.getAnalyticsData());

			executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		}
		else {
			mAction = action;

			RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
			requestParamsBody.setRequestParams(params);
			// Only this branch adds the page error callback through the five-argument
			// getResourceToConsume.
			executeAction(action, getResourceToConsume(action, requestParamsBody, getOnActionSuccessCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback()));
		}
	}

	@Override
	public Resource getResourceToConsume(Action action, Callback<BaseResponse> successCallback, Callback<Exception>
			exceptionCallback) {
		// Every caller of this method gets the action logged before its resource is built.
		logAction(action);
		return buildResource(action, successCallback, exceptionCallback);
	}

	/**
	 * Keys the cache by page type but never enables cache lookup. The location body is set in
	 * place of the device-info body.
	 */
	private Resource buildLocationResource(Action action, boolean locationService,
	                                       Callback<BaseResponse> successCallback,
	                                       Callback<Exception> exceptionCallback) {
		Key resourceKey = new Key(action.getPageType());

		LocationRequestBody requestBody = new LocationRequestBody();
		// LocationRequestParams is a non-static inner class, so it is created through its
		// enclosing body instance.
		LocationRequestBody.LocationRequestParams requestParams  = requestBody.new LocationRequestParams();
		requestParams.setLocationServiceEnabled(locationService ? "Y" : "N");
		requestBody.setRequestParams(requestParams);
		Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(action.getAppContext(), action
				.getPageType(), getOnActionSuccessCallback(), getOnActionExceptionCallback());
		resourceBuilder.onBusinessError(getOnPageErrorCallback())
				.presentationStyle(action.getPresentationStyle())
				.resourceKeyInCache(resourceKey)
				.bodyRequest(requestBody)
				.extraParameters(action.getExtraParams());

		return resourceBuilder.build();
	}
	/**
	 * Enables cache lookup for every page type except "fbCallLimitsUserPage", with the page type
	 * as the cache key. Two actions with the same page type therefore share a cache entry.
	 */
	private Resource buildResource(Action action, Callback<BaseResponse> successCallback, Callback<Exception>
			exceptionCallback) {
		Key resourceKey = new Key(action.getPageType());

		Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(action.getAppContext(), action
				.getPageType(), getOnActionSuccessCallback(), getOnActionExceptionCallback());
		resourceBuilder.onBusinessError(getOnPageErrorCallback())
				.presentationStyle(action.getPresentationStyle());
		if (!"fbCallLimitsUserPage".equals(action.getPageType())) {
			resourceBuilder.lookIntoCache(true);
		}
		resourceBuilder.resourceKeyInCache(resourceKey);

		// When self-install system params are present, the extra params are merged into a body
		// built by WelcomeHomesetupPresenter and the builder's extra parameters are set to an
		// empty map. Otherwise the device-info body is sent with the extra params passed
		// separately.
		if (configProvider.getSelfInstallParams() != null && configProvider.getSelfInstallParams().getSystemParams() != null) {
			resourceBuilder.bodyRequest(WelcomeHomesetupPresenter.buildRequestWithParams(context,
					DeviceInfoConverter.toTransferObject(deviceInfo), action.getExtraParams()));
			resourceBuilder.extraParameters(new HashMap<>());
		} else {
			resourceBuilder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
					.extraParameters(action.getExtraParams());
		}
		// Analytics request data come from the action passed in, which in the clone paths is the
		// clone.
		resourceBuilder.analyticsReqData(action.getAnalyticsReqData());

		return resourceBuilder.build();
	}

	/**
	 * Sends a body holding the action's selected MTN and device product id straight through
	 * requestExecutor. This bypasses executeAction and the cache and leaves mAction unchanged.
	 */
	public void submitProductRequest(Action action) {
		displayProgressSpinner();
		logAction(action);

		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(),
				getOnActionSuccessCallback(), getOnActionExceptionCallback());

		builder.onBusinessError(getOnPageErrorCallback())
				.presentationStyle(action.getPresentationStyle())
				.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo));

		ProductRequestBody productRequestBody = new ProductRequestBody();
		ProductRequestBody.ProductRequestParams productRequestParams = productRequestBody.new ProductRequestParams();
		productRequestParams.setSelectedMTN(action.getSelectedMTN());
		productRequestParams.setDeviceProdId(action.getDeviceProdId());
		productRequestBody.setRequestParams(productRequestParams);

		builder.bodyRequest(productRequestBody);
		builder.extraParameters(action.getExtraParams());

		requestExecutor.executeRequest(builder.build());
	}

	/**
	 * Builds a cached request but does not send it. The builder is handed to a LocationCallback2
	 * inside a ListenerHolder posted on the event bus, and the request goes out only when one of
	 * that callback's location outcomes fires.
	 */
	public void postLocationRequest(final Action action) {
		displayProgressSpinner();
		logAction(action);

		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext() , action.getPageType(),
				getOnActionSuccessCallback(), getOnActionExceptionCallback());
		Key resourceKey = new Key(action.getPageType());

		builder.onBusinessError(getOnPageErrorCallback())
				.presentationStyle(action.getPresentationStyle())
				.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
				.lookIntoCache(true)
				.resourceKeyInCache(resourceKey)
				.extraParameters(action.getExtraParams());

		LocationCallback2 callback = new LocationCallback2();
		callback.setResourceBuilder(builder);

		ListenerHolder holder = new ListenerHolder(callback);
		eventBus.post(holder);
	}

	/**
	 * location is null when tracking times out, fails or lacks permission; the request is still
	 * sent with that null location.
	 */
	private void sendResourceWithLocation(Resource.ResourceBuilder builder, Location location) {
		builder.bodyRequest(LocationBodyFactory.create(context, location, true));
		requestExecutor.executeRequest(builder.build());
	}

	/**
	 * Uses the caller's callbacks instead of this presenter's, so no spinner is hidden and mAction
	 * is neither stored nor attached.
	 */
	public void handleActionWithCallbacks(final Action action, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback) {

		logAction(action);
		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext() , action.getPageType(),
				successCallback, exceptionCallback);

		builder.onBusinessError(getOnPageErrorCallback())
				.presentationStyle(action.getPresentationStyle())
				.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
				.extraParameters(action.getExtraParams());

		// Exact-case match; only this page type gets a body with enablePaperlessBill set to true.
		if ("enablePaperlessFeed".equals(action.getPageType())) {
			PaperlessBillRequestBody paperlessBillRequestBody = new PaperlessBillRequestBody();
			PaperlessBillRequestBody.PaperlessBillRequestParams paperlessBillRequestParams = paperlessBillRequestBody.new PaperlessBillRequestParams();
			paperlessBillRequestBody.setRequestParams(paperlessBillRequestParams);

			paperlessBillRequestParams.setEnablePaperlessBill(true);
			builder.bodyRequest(paperlessBillRequestBody);
		}

		requestExecutor.executeRequest(builder.build());
	}

	public void requestVideoFeedPlay(Map<String, String> extraParams) {
		// No app context is passed, and both callbacks are no-ops, so the outcome of this request
		// is discarded.
		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(null , "videoFeedPlayAction",
				emptyResponseCallback, emptyErrorCallback);
		builder.extraParameters(extraParams);
		requestExecutor.executeRequest(builder.build());
	}

	/**
	 * Sends the module name in a ModuleLogRequestBody to "logsFeedsUndoDismissed", with the
	 * caller's callbacks.
	 */
	public void logUndoDismissedModule(String moduleName, Callback<BaseResponse> successCallback, Callback<Exception>
			exceptionCallback) {
		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(null , "logsFeedsUndoDismissed", successCallback, exceptionCallback);

		ModuleLogRequestBody moduleLogRequestBody = new ModuleLogRequestBody();
		ModuleLogRequestBody.ModuleNameRequestParams params = moduleLogRequestBody.new ModuleNameRequestParams();
		params.setModuleName(moduleName);
		moduleLogRequestBody.setRequestParams(params);

		builder.bodyRequest(moduleLogRequestBody);

		requestExecutor.executeRequest(builder.build());
	}

	/**
	 * Only the action's extra params are sent; its page type is not used, and the request always
	 * goes to "logFeedClick".
	 */
	public void logFeedClick2(Action action, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback) {
		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(null , "logFeedClick", successCallback, exceptionCallback);
		builder.extraParameters(action.getExtraParams());
		requestExecutor.executeRequest(builder.build());
	}

	/**
	 * Same body as logUndoDismissedModule, sent to "logsFeedsDismissed".
	 */
	public void logDismissedModule(String moduleName, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback) {
		Resource.ResourceBuilder builder = new Resource.ResourceBuilder(null , "logsFeedsDismissed", successCallback, exceptionCallback);

		ModuleLogRequestBody moduleLogRequestBody = new ModuleLogRequestBody();
		ModuleLogRequestBody.ModuleNameRequestParams params = moduleLogRequestBody.new ModuleNameRequestParams();
		params.setModuleName(moduleName);
		moduleLogRequestBody.setRequestParams(params);

		builder.bodyRequest(moduleLogRequestBody);
		requestExecutor.executeRequest(builder.build());

	}

  /**
   * Returns the URL that the ApnResourceServiceRequestor builds for the page type. Any other kind
   * of executor gives null.
   */
  public String lookupApnValue(String pageType) {
  	if (requestExecutor instanceof ApnResourceServiceRequestor){
		  ApnResourceServiceRequestor apnRequestor = (ApnResourceServiceRequestor) requestExecutor;

		  return apnRequestor.buildUrl(pageType);
	  } else {
	  	return null;
	  }
  }

	class PaperlessBillRequestBody {
		@SerializedName("RequestParams")
		private PaperlessBillRequestParams requestParams;

		private PaperlessBillRequestBody() {
		}

		class PaperlessBillRequestParams {
			@SerializedName("enablePaperlessBill")
			private boolean enablePaperlessBill;

			private PaperlessBillRequestParams() {
			}

			public void setEnablePaperlessBill(boolean enablePaperlessBill) {
				this.enablePaperlessBill = enablePaperlessBill;
			}
		}

		public void setRequestParams(PaperlessBillRequestParams requestParams) {
			this.requestParams = requestParams;
		}
	}

	/**
	 * Sent by buildLocationResource, with locationServiceEnabled set to "Y" or "N".
	 */
	class LocationRequestBody{
		@SerializedName("RequestParams")
		private LocationRequestParams requestParams;

		private LocationRequestBody() {
		}

		class LocationRequestParams {
			@SerializedName("locationServiceEnabled")
			private String locationServiceEnabled;

			private LocationRequestParams() {
			}

			public void setLocationServiceEnabled(String locationServiceEnabled) {
				this.locationServiceEnabled = locationServiceEnabled;
			}
		}

		public void setRequestParams(LocationRequestParams requestParams) {
			this.requestParams = requestParams;
		}
	}

	/**
	 * Sent by submitProductRequest.
	 */
	class ProductRequestBody{
		@SerializedName("RequestParams")
		private ProductRequestParams requestParams;

		private ProductRequestBody() {
		}

		class ProductRequestParams {
			@SerializedName("deviceProdId")
			private String deviceProdId;

			@SerializedName("selectedMTN")
			private String selectedMTN;

			private ProductRequestParams() {
			}

			public void setSelectedMTN(String selectedMTN) {
				this.selectedMTN = selectedMTN;
			}


			public void setDeviceProdId(String deviceProdId) {
				this.deviceProdId = deviceProdId;
			}
		}

		public void setRequestParams(ProductRequestParams requestParams) {
			this.requestParams = requestParams;
		}
	}

	/**
	 * Sent by logDismissedModule and logUndoDismissedModule.
	 */
	class ModuleLogRequestBody{
		@SerializedName("RequestParams")
		private ModuleNameRequestParams requestParams;

		private ModuleLogRequestBody() {
		}

		class ModuleNameRequestParams{
			@SerializedName("moduleName")
			private String moduleName;

			private ModuleNameRequestParams() {
			}

			public void setModuleName(String moduleName) {
				this.moduleName = moduleName;
			}
		}

		public void setRequestParams(ModuleNameRequestParams requestParams) {
			this.requestParams = requestParams;
		}
	}
	/**
	 * Each outcome except tracking start sends the held request once, with the received location
	 * or with null. setResourceBuilder must run before any outcome fires.
	 */
	class LocationCallback2 implements LocationTracker2.LocationTrackingListener {
		Resource.ResourceBuilder resourceBuilder;

		private LocationCallback2() {
		}

		public void setResourceBuilder(Resource.ResourceBuilder resourceBuilder) {
			this.resourceBuilder = resourceBuilder;
		}
		/**
		 * Starting to track sends nothing; the request waits for a later outcome.
		 */
		@Override
		public void onLocationTrackingStarted() {

		}

		@Override
		public void onLocationReceived(Location l) {
			MobileFirstApplication.getLogHandler().d(TAG, "onLocationReceived:" + l);
			sendResourceWithLocation(resourceBuilder, l);
		}

		@Override
		public void onLocationTrackingTimeout() {
			MobileFirstApplication.getLogHandler().d(TAG, "onLocationTrackingTimeout:");
			sendResourceWithLocation(resourceBuilder, null);

		}

		@Override
		public void onLocationTrackingFailed(ConnectionResult result) {
			MobileFirstApplication.getLogHandler().d(TAG, "onLocationTrackingFailed:");
			sendResourceWithLocation(resourceBuilder, null);
		}

		@Override
		public void onLocationPermissionNotGranted(){
			MobileFirstApplication.getLogHandler().d(TAG, "onLocationPermissionNotGranted:");
			sendResourceWithLocation(resourceBuilder, null);
		}
	}

	/**
	 * "asyncPullMyFeed" goes straight to requestExecutor, skipping the base class handling of the
	 * action. Every other page type is handled by the base class.
	 */
	@Override
	public void executeAction(Action action, Resource resource) {
		if ("asyncPullMyFeed".equals(action.getPageType())){
			requestExecutor.executeRequest(resource);
		} else {
			super.executeAction(action, resource);
		}
	}

	/**
	 * Returns a new callback on each call. It reads mAction when the response arrives, not when
	 * the request is built.
	 */
	@Override
	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R returnValue) {
				hideProgressSpinner();
				returnValue.setExtraInfo(mAction);
				publishResponseEvent(returnValue);
			}

		};
	}

	/**
	 * Passes every failure to processException.
	 */
	@Override
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		return new Callback<E>() {
			@Override
			public void notify(E value) {
				processException(value);
			}
		};
	}
}
