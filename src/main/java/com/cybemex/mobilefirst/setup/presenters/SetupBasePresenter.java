/*
 * A setup presenter that sends server requests, usually with a JSON body carrying an
 * "InitialParams" block. That block is assembled from device info, stored preferences, settings
 * flags, the SSO list, locale, deep-link data and messaging-app details. When initial params are
 * wanted, executeWithAuthentication first fetches the SSO list asynchronously and builds the body
 * only once it arrives, so mSsoList is filled before buildRequestBody reads it. The body goes
 * through buildRequestBody, which fills a device transfer object, then toInitialParamsJson, which
 * serializes it and patches extra properties into the JSON tree. The context field, set by
 * executeWithAuthentication, and the externally assigned mvmPreferenceRepository must both be
 * present before a body is built.
 */
package com.cybemex.mobilefirst.setup.presenters;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;
import com.cybemex.mobilefirst.core.net.tos.MessagingParams;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.setup.models.WebTokensMapPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.DeviceUtils5;
import unnamed.LogStatRequest;
import unnamed.LogStatPayload;
import unnamed.SSOTokenHelper;
import unnamed.AnalyticsTracker3;
import unnamed.JsonHelper;
import unnamed.AppPreferences;
import unnamed.CommonAppUtil;
import unnamed.ParamsHolder;
import unnamed.AppPreferencesRepository;
import unnamed.ParamsEnvelope;
import unnamed.AccountUpdateParams;
import unnamed.DeviceRequestEnvelope;
import unnamed.RequestParamsBody4;
import unnamed.RemoteViewRequest;
import unnamed.AppUtils2;
import unnamed.EventBus2;
import unnamed.StringUtils2;

/**
 * Subclasses reuse this body-building and dispatch logic; an optional PresenterListener hears
 * about success, page-error and exception callbacks.
 */
public class SetupBasePresenter extends BasePresenter {
    /**
     * Never assigned here, so it must be set from outside before buildRequestBody or
     * getDeepLinkParams run; both read sourceId and deep-link data from it.
     */
    public AppPreferencesRepository mvmPreferenceRepository;
    PresenterListener presenterListener;
    /**
     * Set by executeWithAuthentication and read later by toInitialParamsJson (locale, home-setup
     * params) and addMessagingParams, so a body built before that call has no context to use.
     */
    Context context;
    /**
     * Filled by the asynchronous SSO fetch and sent as the SSO list unless the dummy-list flags
     * are both set; stays null until the first fetch completes.
     */
    private ArrayList<Sso> mSsoList;

    /**
     * Public and not set in the constructor; it must be assigned before executeWithAuthentication
     * is called with addInitialParams true.
     */
    public SSOTokenHelper authenticationHelper;
    AppPreferences sharedPreferencesUtil;
    CacheRepository cacheRepository;

    public SetupBasePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AppPreferences sharedPreferencesUtil, CacheRepository cacheRepository, AnalyticsReporter analyticsReporter, EventBus2 standardEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, standardEventBus, requestCache);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.cacheRepository = cacheRepository;
    }

    public void setPresenterListener(PresenterListener listener) {
        this.presenterListener = listener;
    }

    @Override
    public void publishResponseEvent(Action content) {
        super.publishResponseEvent(content);
    }

    /**
     * Two paths: with initial params, a spinner shows and the body is built only after the SSO
     * list loads; without them, the body is built at once with no InitialParams block. In both
     * cases addUserInfo ends up as dispatchAction's useCallbacks flag.
     */
    public <RequestParams> void executeWithAuthentication(Action action, RequestParams requestParams,
                                                          Context context, boolean addUserInfo, boolean addInitialParams) {
        this.context = context;
        if (addInitialParams) {
            // setup SSO list
            SetupBasePresenter self = this;
            displayProgressSpinner();
            // The lambda passes its flags in the order (addInitialParams, addUserInfo) into
            // parameters named (addUserInfo, addInitialParams). Together with the call inside
            // sendAfterSsoLoad, this positional swap sends the caller's addInitialParams to
            // buildRequestBody and addUserInfo to dispatchAction, as in the else branch.
            authenticationHelper.fetchSsoList(sso -> self.sendAfterSsoLoad(action, requestParams, addInitialParams, addUserInfo, sso));
        } else {
            dispatchAction(action, buildRequestBody(requestParams, action, addInitialParams), addUserInfo);
        }
    }

    private void sendAfterSsoLoad(Action action, Object requestParams,
                                  boolean addUserInfo, boolean addInitialParams,
                                  ArrayList ssoList) {
        // Stored before the body is built because buildRequestBody reads the list through
        // getSSOList.
        this.mSsoList = ssoList;
        dispatchAction(action, buildRequestBody(requestParams, action, addUserInfo), addInitialParams);
    }


    /**
     * Sends the envelope as is, without InitialParams; the success and error callbacks are no-ops,
     * so only exceptions have any effect.
     */
    public void executeResourceRequest(Action action, DeviceRequestEnvelope requestEnvelope) {
        requestExecutor.executeRequest(getResourceToConsume(action, requestEnvelope,
                getOnSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnErrorCallBack()));
    }

    /**
     * Wraps the action's extra params as the body; the response is ignored because the success
     * callback does nothing.
     */
    public void sendDefaultRequest(Action action) {
        RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
        requestParamsBody.setRequestParams(action.getExtraParams());
        requestExecutor.executeRequest(
                getResourceToConsume(action, requestParamsBody,
                        getOnSuccessCallback(),
                        getOnActionExceptionCallback(),
                        getOnErrorCallBack()));
    }

    /**
     * Same body as sendDefaultRequest, but the success callback forwards a tokens map to the event
     * bus when the response carries one.
     */
    public void sendWebRequest(Action action) {
        RequestParamsBody4 requestParamsBody = new RequestParamsBody4();
        requestParamsBody.setRequestParams(action.getExtraParams());
        requestExecutor.executeRequest(
                getResourceToConsume(action, requestParamsBody,
                        getOnSuccessWebCallback(),
                        getOnActionExceptionCallback(),
                        getOnErrorCallBack()));
    }

    /**
     * Differs from sendDefaultRequest only in the request body type used to wrap the extra params.
     */
    public void sendPlainRequest(Action action) {
        RemoteViewRequest requestParamsBody = new RemoteViewRequest();
        requestParamsBody.setRequestParams(action.getExtraParams());
        requestExecutor.executeRequest(getResourceToConsume(action, requestParamsBody, getOnSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnErrorCallBack()));
    }

    /**
     * With useCallbacks, the resource gets success and exception callbacks and a cache Key built
     * from the action's page type. Without it, the body goes to executeAction directly.
     */
    public <BodyRequest> void dispatchAction(Action action, BodyRequest bodyRequest, boolean useCallbacks) {
        if (useCallbacks) {
            // Asking for these callbacks triggers the listener hooks in the overrides below at
            // dispatch time, before any response arrives.
            executeAction(action, getResourceToConsume(action, bodyRequest, getOnActionSuccessCallback(),
                    getOnActionExceptionCallback(), new Key(action.getPageType())));
        } else {
            executeAction(action, bodyRequest);
        }
    }

    /**
     * Notifies the listener when the callback is requested, not when it fires, then returns the
     * base callback unchanged.
     */
    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        if (presenterListener != null) {
            presenterListener.onSuccess();
        }
        return super.getOnActionSuccessCallback();
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnPageErrorCallback() {
        if (presenterListener != null) {
            presenterListener.onPageError();
        }
        return super.getOnPageErrorCallback();
    }

    /**
     * As with the success override, the listener's onActionException runs at the moment the
     * callback is obtained.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        if (presenterListener != null) {
            presenterListener.onActionException();
        }
        return super.getOnActionExceptionCallback();
    }

    /**
     * Returns a Gson JsonObject cast to the caller's type, or null if serialization yields null.
     * Without addInitialParams, the envelope holds only requestParams, and toInitialParamsJson
     * finds no "InitialParams" member to patch.
     */
    protected <BodyRequest, RequestParams> BodyRequest buildRequestBody(
            RequestParams requestParams, Action action,
            boolean addInitialParams) {

        String countryCode = sharedPreferencesUtil.getCountryCode();
        ParamsEnvelope<Object, RequestParams> bodyRequest2 = new ParamsEnvelope<>();
        if (addInitialParams) {
            BaseBodyServerRequest bodyRequest =
                    DeviceInfoConverter.toTransferObject(deviceInfo, null);
            // Dismissed feed cards are sent only on a "launchApp" page type, matched without
            // regard to case.
            if ("launchApp".equalsIgnoreCase(action.getPageType())) {
                bodyRequest.getInitialParameters().setDismissedFeedCards(sharedPreferencesUtil.getDismissedFeedCardMap());
            }
            bodyRequest.getInitialParameters().setCountryName(countryCode);
            // Each settings-driven test flag takes effect only while ApnFlags.apnFlagExtra is also
            // true.
            if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
                bodyRequest.getInitialParameters().setFeedTestFlag(true);
            }
            if (StringUtils2.isNotEmpty(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
                bodyRequest.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
            }
            // An empty stored source id is treated as absent and leaves the field unset.
            String sourceId = mvmPreferenceRepository.read("deeplink_sourceid", "");
            if (StringUtils2.isNotBlank(sourceId)) {
                bodyRequest.getInitialParameters().setSourceId(sourceId);
            }
            // When both APN flags are set, a fixed one-entry list replaces the fetched SSO list.
            if (ApnFlags.apnOverride && ApnFlags.apnRequired) {
                setSsoList(getDummySSOList(), bodyRequest);
            } else {
                setSsoList(getSSOList(), bodyRequest);
            }
            // Test flags go into a shared map under their own keys; note the key "enableShopBAU"
            // differs in case from the setting it comes from.
            if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
                bodyRequest.getInitialParameters()
                        .getTestFlagMap()
                        .put("enableTabBarFlow", true);
            }
            if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
                bodyRequest.getInitialParameters()
                        .getTestFlagMap()
                        .put("enableShopBAU", true);
            }
            if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
                bodyRequest.getInitialParameters()
                        .getTestFlagMap()
                        .put("enableVZAssistant", true);
            }
            // Each helper below adds its hash list only when the stored set is non-null; the
            // remember-me list is the one exception and is set unconditionally.
            bodyRequest.getInitialParameters().setSiteCatalystHash(sharedPreferencesUtil.getSiteCatalystHash());
            addDeviceAndRememberMeHashMap(bodyRequest, getMDNHashList(), getRememberMeHashList(), getTokenHashList());
            addAcceptedTermsAndConditions(bodyRequest);
            addusersAcceptedMFPermissions(bodyRequest);
            addForcedInterstitialHash(bodyRequest);
            addFeedGestureInterstitialHash(bodyRequest);
            addTabbarForcedInterstitialHash(bodyRequest);
            addVerizonAssistantForcedInterstitialHash(bodyRequest);
            addFabInterstitialHash(bodyRequest);
            addMessagingParams(bodyRequest.getInitialParameters());
            // Only the InitialParameters part of the transfer object is copied into the envelope;
            // the rest of the device object is dropped.
            bodyRequest2.setInitialParams(bodyRequest.getInitialParameters());
        }

        boolean isAccountUpdate = requestParams instanceof AccountUpdateParams;
        bodyRequest2.setRequestParams(requestParams);
        return (BodyRequest) toInitialParamsJson(bodyRequest2);
    }

    /**
     * Serializes the envelope, parses it back into a JsonObject tree and adds properties that the
     * typed model does not carry. Patching happens only when the tree has an "InitialParams"
     * member.
     */
    private <BodyRequest> BodyRequest toInitialParamsJson(BodyRequest bodyRequest) {
        String temp = JsonHelper.serializeObject(bodyRequest);
        JsonParser jp = new JsonParser();
        JsonObject rootObj;
        if (temp != null) {
            rootObj = (JsonObject) jp.parse(temp);
            // Null when the envelope was built without initial params, which skips every addition
            // below.
            JsonObject initParamsObj = rootObj.getAsJsonObject("InitialParams");

            if (initParamsObj != null) {
                //get language
                if (MvmSettings.peekInstance().getBoolean("enableSpanish") && ApnFlags.apnFlagExtra) {
                    initParamsObj.addProperty("language", "es-US");
                    initParamsObj.addProperty("languageOption", "es-US");
                } else {
                Locale current;
                // From API 24 on, the first of the configuration's locales is used; older versions
                // read the single deprecated locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    current = context.getResources().getConfiguration().getLocales().get(0);
                } else {
                    current = context.getResources().getConfiguration().locale;
                }
                // Joins language and country with a hyphen; for example, a locale with language
                // "en" and country "US" gives "en-US".
                initParamsObj.addProperty("language", current.getLanguage() + "-" + current.getCountry());

                // get langaugeOption
                if (sharedPreferencesUtil.getLanguageOption() != null)
                    initParamsObj.addProperty("languageOption", sharedPreferencesUtil.getLanguageOption());
                }



                // enableShopNSA Flag
                if (MvmSettings.peekInstance().getBoolean("ENABLE_NSA") && ApnFlags.apnFlagExtra) {
                    // These properties are written only when true, so the server sees them as
                    // absent rather than false.
                    initParamsObj.addProperty("enableShopNSA", MvmSettings.peekInstance().getBoolean("ENABLE_NSA"));
                }
                if (MvmSettings.peekInstance().getBoolean("DISABLE_OAUTH") && ApnFlags.apnFlagExtra) {
                    initParamsObj.addProperty("disableOAuth", MvmSettings.peekInstance().getBoolean("DISABLE_OAUTH"));
                }
                // Send Deep link params
                Map<String, String> params = getDeepLinkParams();
                // A "pageType" entry, matched without regard to case, becomes deepLinkPageType;
                // every other entry goes into deepLinkExtraParameters. For example,
                // {pageType=bill, id=7} yields deepLinkPageType "bill" and extra parameters
                // {"id":"7"}.
                if (params != null) {
                    JsonObject jsonObject2 = new JsonObject();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        if ("pageType".equalsIgnoreCase(entry.getKey())) {
                            initParamsObj.addProperty("deepLinkPageType", entry.getValue());
                        } else {
                            jsonObject2.addProperty(entry.getKey(), entry.getValue());
                        }
                    }

                    // Home-setup params are merged into the extra parameters only when
                    // self-install params are stored, and only when deep-link params exist.
                    if (sharedPreferencesUtil.getSelfInstallParams() != null) {
                        WelcomeHomesetupPresenter.addHomesetupParams(context, jsonObject2);
                    }
                    if (initParamsObj != null) {
                        initParamsObj.add("deepLinkExtraParameters", jsonObject2);
                    }
                }

                // Always written, true or false, unlike the optional flags above.
                if (sharedPreferencesUtil != null && sharedPreferencesUtil.isMyVzServicesInstalled()) {
                    initParamsObj.addProperty("isMyVZServicesInstalled", true);
                }else {
                    initParamsObj.addProperty("isMyVZServicesInstalled", false);
                }
                initParamsObj.addProperty("adobeSdkVersion", "5.0.0");
                initParamsObj.addProperty("s_ecid", AnalyticsTracker3.getExperienceCloudId());
            }
        } else {
            rootObj = null;
        }
        // The JsonObject tree, not the original envelope, is what the request carries.
        return (BodyRequest) rootObj;
    }

    /**
     * Returns null when no deep link is stored, or when parsing throws a null-pointer or index
     * exception. Otherwise it returns a new map holding the page type under "pageType" plus the
     * entries that CommonAppUtil.parseQueryParams adds from the extra string.
     */
    private Map<String, String> getDeepLinkParams() {
        try {
            String params = mvmPreferenceRepository.read("deep_linking", null);
            Map<String, String> map = null;
            if (params != null) {
                // Gson fills a raw Map from the stored JSON; the values are read as strings.
                map = new Gson().fromJson(params, Map.class);
                HashMap<String, String> deepLinkParams = new HashMap<>();
                if (map.get("deep_linking_page_type") != null) {
                    deepLinkParams.put("pageType", map.get("deep_linking_page_type"));
                }
                if (map.get("deep_linking_extra") != null) {
                    String extraParams = map.get("deep_linking_extra");
                    CommonAppUtil.parseQueryParams(extraParams, deepLinkParams);

                    /*clear deep linking map object if persistDeeplink=false*/
                    if (extraParams.contains("persistDeeplink=false")) {
                        // Clearing the stored deep link means the next request will not send it
                        // again; without this flag it persists across requests.
                        mvmPreferenceRepository.save("deep_linking", null);
                    }
                }
                return deepLinkParams;
            }else {
                return map;
            }
        } catch (NullPointerException e) {
            // A null map or a malformed extra string ends here, and the body is then sent without
            // deep-link data.
            return null;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Copies the stored hash set into a list because the setter takes a list; a null set leaves
     * the field untouched. The five helpers below follow the same pattern for other stored sets.
     */
    private void addAcceptedTermsAndConditions(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getMdnHashes();
        if (hashValues != null) {
            ArrayList<String> termsAndConditionsList = new ArrayList();
            termsAndConditionsList.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setUsersAcceptedMFTermsAndConditions(termsAndConditionsList);
        }
    }

    private void addusersAcceptedMFPermissions(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getPermMdnHashes();
        if (hashValues != null) {
            ArrayList<String> termsAndConditionsList = new ArrayList();
            termsAndConditionsList.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setUsersAcceptedAppPermissions(termsAndConditionsList);
        }
    }

    private void addForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getForcedInterstitialMdnHashes();
        if (hashValues != null) {
            ArrayList<String> termsAndConditionsList = new ArrayList();
            termsAndConditionsList.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setForcedInterstitialList(termsAndConditionsList);
        }
    }

    private void addFeedGestureInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getFeedGestureInterstitialMdnHashes();
        if (hashValues != null) {
            ArrayList<String> termsAndConditionsList = new ArrayList();
            termsAndConditionsList.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setFeedGestureInterstitialList(termsAndConditionsList);
        }
    }

    private void addFabInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getFabInterstitialMdnHashes();
        if (hashValues != null) {
            ArrayList<String> termsAndConditionsList = new ArrayList();
            termsAndConditionsList.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setFabInterstitialMdnHashList(termsAndConditionsList);
        }
    }
    private void addTabbarForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getTabbarForcedInterstitialMdnHashes();
        if (hashValues != null) {
            ArrayList<String> list = new ArrayList();
            list.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setTabBarForcedInterstitial(list);
        }
    }

    private void addVerizonAssistantForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> hashValues = sharedPreferencesUtil.getVerizonAssistantForcedInterstitialMdnHashes();
        if (hashValues != null) {
            ArrayList<String> list = new ArrayList();
            list.addAll(hashValues);
            baseBodyServerRequest.getInitialParameters().setVerizonAssistantForcedInterstitial(list);
        }
    }

    /**
     * Returns a fresh single-entry list keyed by the MDN constant, used in place of the fetched
     * list when both APN flags are set.
     */
    private ArrayList<Sso> getDummySSOList() {
        ArrayList<Sso> dummyList = new ArrayList<>();
        Sso ssoDummyValue = new Sso(ApnResourceServiceRequestor.MDN, "iIFu97qeLT1lDLGGbqz0IVlFAkgydummyssovalue=");
        dummyList.add(ssoDummyValue);
        return dummyList;
    }

    /**
     * Null until authenticationHelper.fetchSsoList has delivered a list through sendAfterSsoLoad.
     */
    private ArrayList<Sso> getSSOList() {
        return mSsoList;
    }

    private List<DeviceMDNHashMap> getMDNHashList() {
        return sharedPreferencesUtil.getDeviceMdnMapList();
    }

    private List<RememberMeHashMap> getRememberMeHashList() {
        return sharedPreferencesUtil.getRememberMeHashMapList();
    }

    private List<UserAuthenticateTokenHash> getTokenHashList() {
        return sharedPreferencesUtil.getUserAuthenticateTokenHashList();
    }

    /**
     * The action has only the "logStat" page type set; its other fields are empty strings.
     */
    private OpenPageAction writeServerStatAction() {
        return new OpenPageAction("", "logStat", "", "");
    }

    /**
     * Wraps the stat string in a payload and sends it without InitialParams; the success and error
     * callbacks ignore the response.
     */
    public void writeServerStat(String stat) {
        LogStatPayload statPayload = new LogStatPayload(stat);
        LogStatRequest serverStatRequest = new LogStatRequest(statPayload);
        requestExecutor.executeRequest(
                getResourceToConsume(writeServerStatAction(),
                        serverStatRequest,
                        getOnSuccessCallback(),
                        getOnActionExceptionCallback(),
                        getOnErrorCallBack()));
    }

    /**
     * A callback that discards the response, used where the result is not needed.
     */
    public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        Callback<R> onSuccess = new Callback<R>() {

            @Override
            public void notify(R response) {
            }
        };
        return onSuccess;
    }

    public <R extends BaseResponse> Callback<R> getOnSuccessWebCallback() {
        Callback<R> onSuccess = new Callback<R>() {

            @Override
            public void notify(R response) {
                // Any other response type is ignored, as is this one if no event bus is present.
                if (response instanceof WebTokensMapPageModel) {
                    WebTokensMapPageModel data = (WebTokensMapPageModel) response;
                    if (eventBus != null) {
                        eventBus.publish(new ParamsHolder(data.getTokensMap()));
                    }
                }
            }
        };
        return onSuccess;
    }

    /**
     * Also a no-op, so error responses from requests using it have no effect here.
     */
    private <R extends BaseResponse> Callback<R> getOnErrorCallBack() {
        Callback<R> onErrorCallback = new Callback<R>() {

            @Override
            public void notify(R response) {
            }
        };
        return onErrorCallback;
    }

    private void setSsoList(ArrayList<Sso> ssoList, BaseBodyServerRequest baseBodyServerRequest) {
        baseBodyServerRequest.getInitialParameters().setSsoList(ssoList);
    }

    /**
     * The MDN and token hash lists are set only when non-null, while the remember-me list is set
     * even when null.
     */
    private void addDeviceAndRememberMeHashMap(BaseBodyServerRequest baseBodyServerRequest, List<DeviceMDNHashMap> mdnHashes, List<RememberMeHashMap> rememberMeHashes, List<UserAuthenticateTokenHash> userAuthenticateTokenHashes) {
        if (mdnHashes != null) {
            baseBodyServerRequest.getInitialParameters().setDeviceMdmHashMapList(mdnHashes);
        }

        baseBodyServerRequest.getInitialParameters().setRememberMeHashMaps(rememberMeHashes);


        if (userAuthenticateTokenHashes != null) {
            baseBodyServerRequest.getInitialParameters().setUserAuthenticateTokenHashes(userAuthenticateTokenHashes);
        }
    }

    /**
     * Adds messaging details only when the given package is installed and initialParams is
     * non-null. The default flag is set only when true and otherwise left at the object's default.
     */
    private void addMessagingParams(InitialParams initialParams) {
        boolean messagingAppInstalled = DeviceUtils5.isAppInstalled(context, "com.pelvatix.messaging.vzmsgs");
        if (initialParams == null || !messagingAppInstalled) {
            return;
        }
        MessagingParams messagingParams = new MessagingParams();
        boolean isDefault = AppUtils2.isDefaultSmsApp(context, "com.pelvatix.messaging.vzmsgs");
        if (isDefault) {
            messagingParams.setDefault(isDefault);
        }
        messagingParams.setVersion(DeviceUtils5.getPackageVersionName(context, "com.pelvatix.messaging.vzmsgs"));
        initialParams.setMessagingParams(messagingParams);
    }

    /**
     * Re-sends the request body held in the cache for the previous submit.
     */
    public void onPreviousSubmitClicked(PreviousSubmitAction action) {
        executeAction(action, getResourceToConsume(action, getRequestFromCache(), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Uses the base-class callbacks, so no PresenterListener hooks fire for this action.
     */
    public void executeActionWithoutExtraTrackAction(Action action) {
        executeAction(action, getResourceToConsume(action, super.getOnActionSuccessCallback(), super.getOnActionExceptionCallback(), false));
    }

    /**
     * Callers register one listener; each hook runs when the matching callback is obtained.
     */
    public interface PresenterListener {
        void onSuccess();

        void onPageError();

        void onActionException();
    }

}
