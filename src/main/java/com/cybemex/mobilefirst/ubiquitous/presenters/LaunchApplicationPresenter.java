/*
 * Builds and sends the server request that starts an app session, plus a few side requests
 * (keep-alive, server stats, verification codes, session invalidation). Each launch entry point
 * builds a BaseBodyServerRequest from deviceInfo and fills it in the same order: credentials,
 * source id and launch analytics, test flags from MvmSettings (applied only while
 * ApnFlags.apnFlagExtra is true), visitor id, and the stored hash sets from sharedPreferencesUtil.
 * It then serializes the request to a Gson tree in addExtraParamsToRequestParams, adds keys the
 * model classes do not carry, clears the cache and hands it to requestExecutor with the chosen
 * callbacks. Shared state is read from the SessionStore2 and MvmSettings singletons, and
 * continuetoAp must be set before the SSO launches. The SessionStore2 source id is consumed once
 * and then cleared.
 */
package com.cybemex.mobilefirst.ubiquitous.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.atomic.models.DataPreferenceModel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.OnPlatformResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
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
import com.cybemex.mobilefirst.inStore.StoreUtil;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountUpdateParams;
import unnamed.AnalyticsTracker3;
import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.AppUtils2;
import unnamed.BusinessErrorHolder;
import unnamed.DeviceRequestEnvelope;
import unnamed.DeviceUtils5;
import unnamed.DialogUtils;
import unnamed.EmptyModel;
import unnamed.EsimState;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.JsonHelper;
import unnamed.LogStatPayload;
import unnamed.LogStatRequest;
import unnamed.MvmSettings;
import unnamed.NetworkRequestor2;
import unnamed.NotificationHelper2;
import unnamed.PageConverterLoader;
import unnamed.ParamsEnvelope;
import unnamed.RequestBuilder2;
import unnamed.SessionStore2;
import unnamed.SmartlinkAnalytics;
import unnamed.StringUtils2;
import unnamed.UserSignInErrorCode;
import unnamed.VerificationCodeParams;
import unnamed.VerificationCodeRequest;

/**
 * Relies on BasePresenter for eventBus, requestExecutor, deviceInfo, getResourceToConsume,
 * executeAction, propagateResponse and the spinner calls. Response handling is chosen per entry
 * point by which callbacks are passed to getResourceToConsume.
 */
public final class LaunchApplicationPresenter extends BasePresenter {
    CacheRepository cacheRepository;
    AnalyticsReporter analyticsUtil;
    Context context;
    /**
     * The constructor does not set this field, yet every launch method reads "deeplink_sourceid"
     * from it. It must be assigned before any launch call, or those calls fail with a
     * NullPointerException.
     */
    public AppPreferencesRepository mvmPreferenceRepository;
    private final Properties properties;
    private AppPreferences sharedPreferencesUtil;
    /**
     * Each launch method that takes a pageName overwrites this field with the caller's value just
     * before building credentials.
     */
    String pageName = "";
    /**
     * Copied into the credentials of launchWithSsoAndContinue and launchWithSsoFormFactor. Call
     * setContinueToApp before those launches, or they send the empty default.
     */
    String continuetoAp = "";
    private String remoteViewTag;

    /**
     * Only stores collaborators; no request is made here. analyticsUtil goes both to the base
     * class and to this class's own field, which setSiteCatalystFlag reads.
     */
    public LaunchApplicationPresenter(EventBus2 eventBus2, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AppPreferences sharedPreferencesUtil, CacheRepository cacheRepository, AnalyticsReporter analyticsUtil, Properties properties, EventBus2 responseEventBus, RequestCache requestCache, Context context) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsUtil, responseEventBus, requestCache);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.cacheRepository = cacheRepository;
        this.analyticsUtil = analyticsUtil;
        this.properties = properties;
        this.context = context;
    }

    /**
     * Splits failures in two. A ResourceConsumingException whose business error code passes
     * UserSignInErrorCode.isValidErrorCode hides the spinner and posts a BusinessErrorHolder on
     * eventBus, so the sign-in screen can show the error; the early return keeps it out of generic
     * handling. Every other exception, including a ResourceConsumingException with an unrecognised
     * code, goes to processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                if (e instanceof ResourceConsumingException) {
                    BusinessError businessError = ((ResourceConsumingException) e).getBusinessError();
                    if (UserSignInErrorCode.isValidErrorCode(businessError.getErrorCode())) {
                        LaunchApplicationPresenter.this.hideProgressSpinner();
                        LaunchApplicationPresenter.this.eventBus.post(new BusinessErrorHolder(businessError));
                        return;
                    }
                }
                LaunchApplicationPresenter.this.processException(e);
            }
        };
    }

    /**
     * Keeps the base behaviour. launchWithCredentials and launchForDeeplink pass this callback, so
     * their responses skip the redirect and page-tag handling in getOnLoginSuccessCallback.
     */
    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return super.getOnActionSuccessCallback();
    }

    /**
     * Discards the response. sendRequest and writeServerStat use it when only the side effect of
     * the call matters.
     */
    public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
            }
        };
    }

    /**
     * Discards error responses for the same two callers. Exceptions still go through
     * getOnActionExceptionCallback.
     */
    private <R extends BaseResponse> Callback<R> getOnErrorCallBack() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
            }
        };
    }

    /**
     * Sends a fixed openPage action named "invalidateSession" on "mobileFirstSS" with the caller's
     * body, serialized by toJsonWithLanguage. Its success callback then sends the caller's own
     * action. The launch request therefore starts only after the server has answered the
     * invalidation; if invalidation fails, the launch is never sent.
     */
    private void callInvalidateSession(Action action, BaseBodyServerRequest baseBodyServerRequest) {
        Action invalidateAction = new Action("openPage", "invalidateSession", "", "mobileFirstSS", "app_launch_push");
        this.requestExecutor.executeRequest(getResourceToConsume(invalidateAction, toJsonWithLanguage(baseBodyServerRequest), getInvalidateSuccessCallback(action, baseBodyServerRequest)));
    }

    public <R extends BaseResponse> Callback<R> getOnInvalidateSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
            }
        };
    }

    /**
     * Runs once the invalidateSession request succeeds. It clears the cache first, so nothing from
     * the old session survives, and then sends the original action with the same body. This
     * request uses the two-argument getResourceToConsume, so the base class's default callbacks
     * handle its response. With a null action, only the cache clearing happens.
     */
    public <R extends BaseResponse> Callback<R> getInvalidateSuccessCallback(final Action action, final BaseBodyServerRequest baseBodyServerRequest) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                LaunchApplicationPresenter.this.clearCache();
                if (action != null) {
                    RequestExecutor requestExecutor = LaunchApplicationPresenter.this.requestExecutor;
                    LaunchApplicationPresenter launchApplicationPresenter = LaunchApplicationPresenter.this;
                    requestExecutor.executeRequest(launchApplicationPresenter.getResourceToConsume(action, launchApplicationPresenter.toJsonWithLanguage(baseBodyServerRequest)));
                }
            }
        };
    }

    /**
     * Called right before each launch request and after session invalidation. A null
     * cacheRepository is skipped, but the fences flag is reset in every case.
     */
    private void clearCache() {
        CacheRepository cacheRepository = this.cacheRepository;
        if (cacheRepository != null) {
            cacheRepository.clearAll();
        }
        // Resets this session flag to false, so code that checks it sees the fences call as not
        // yet finished for the new session.
        SessionStore2.getInstance().putBoolean("is_get_fences_call_finished", false);
    }

    /**
     * Builds a launch body with empty credentials and attaches the SSO list and hash lists. When
     * skipSessionInvalidation is true, it clears the cache and sends the body object as is.
     * Otherwise it goes through callInvalidateSession, whose path serializes the body with
     * language fields and sends the action only after invalidation succeeds.
     */
    public void executeWithSso(ArrayList<Sso> ssoList, Action action, List<DeviceMDNHashMap> deviceMdnHashMaps, String deviceMdn, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, boolean skipSessionInvalidation) {
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, new Credentials());
        setSsoList(ssoList, transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        if (skipSessionInvalidation) {
            clearCache();
            this.requestExecutor.executeRequest(getResourceToConsume(action, transferObject));
            return;
        }
        callInvalidateSession(action, transferObject);
    }

    /**
     * Replaces the request's credentials with a new object and carries over the two launch flags
     * that were set on the one it replaces, so they still reach the request.
     */
    private void renewCredentials(BaseBodyServerRequest transferObject) {
        // Keeps a reference to the old credentials, because after setCredentials below
        // getCredentials returns the new object. Any other field set on the old credentials is
        // lost, so user, password and similar fields must be written later through setCredentials.
        com.cybemex.mobilefirst.core.net.tos.Credentials launchFlags = transferObject.getCredentials();
        transferObject.setCredentials(new com.cybemex.mobilefirst.core.net.tos.Credentials());
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(launchFlags.isCommunityInterstitialPageDisplayed());
        transferObject.getCredentials().setEnableAtomic(launchFlags.getEnableAtomic());
    }

    /**
     * Sends a prepared envelope with no-op success and error callbacks, so only the exception
     * callback can surface a problem to the user.
     */
    public void sendRequest(Action action, DeviceRequestEnvelope deviceRequestEnvelope) {
        this.requestExecutor.executeRequest(getResourceToConsume(action, deviceRequestEnvelope, getOnSuccessCallback(), getOnActionExceptionCallback(), getOnErrorCallBack()));
    }

    /**
     * Full launch for a stored or typed login. The request gets the country,
     * community-interstitial flag, test flags, source id, dismissed feed cards, smart-return map,
     * MDN and hash, then renewCredentials, visitor id, the caller's credentials, the stored hash
     * lists and messaging info. The cache is cleared and the request is sent through
     * addExtraParamsToRequestParams with deep-link params. Its success goes to the base action
     * callback.
     */
    public void launchWithCredentials(Action action, Credentials credentials, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, String pageName, Map<String, Object> requestParams, Map<String, String> deepLinkParams, String deviceMdn, String siteCatalystHash) {
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, new Credentials());
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        transferObject.getInitialParameters().setCountryName(countryCode);
        // Every MvmSettings test flag in this block is ignored unless ApnFlags.apnFlagExtra is
        // true, so none of these lines changes the request when that flag is false.
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            // When the prospect flag is on, carrier and both operator codes are blanked and
            // noSIMPresent is forced to false, overriding what DeviceInfoConverter filled in from
            // the device.
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            // Replaces both operator codes and the carrier with fixed values. This runs after the
            // prospect block, so when both flags are on these values win.
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("nbxTestFlagEnabled") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("nbxTestFlagEnabled", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        // Source id comes from two places: the session "sourceID" and the stored
        // "deeplink_sourceid" (default ""). The ifs below are not exclusive, so a later match
        // overwrites an earlier one. For example, session "w1" with pref "" sets "w1" and tracks
        // datameter. Session null with pref "MvmRcRp9" sets "MvmRcRp9" and tracks push. Session
        // null with pref "" sets "mvmrc" and tracks organic.
        String dataMeterSourceId = SessionStore2.getInstance().getString("sourceID");
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        // A pref of "mvmrcdm" with no session id still enters here and sets the source id to null.
        // The next block then overwrites it with "mvmrcdm", so both assignments happen but the
        // pref value is what gets sent.
        if (dataMeterSourceId != null || "mvmrcdm".equalsIgnoreCase(sourceId)) {
            transferObject.getInitialParameters().setSourceId(dataMeterSourceId);
            trackLaunchSource("app_launch_datameter");
        }
        if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            // Matching is case-insensitive here: "MVMRCRP1" counts as push and "SmartLink_x" as
            // smartlink. A pref matching neither is still sent as the source id but tracks no
            // launch type.
            String lowerCase = sourceId.toLowerCase();
            if (lowerCase.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            } else if (lowerCase.contains("smartlink")) {
                trackLaunchSource("app_launch_smartlink");
            }
        }
        // Organic is chosen only when both sources are absent: no session id and an empty pref.
        if (dataMeterSourceId == null && sourceId.equalsIgnoreCase("")) {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        // renewCredentials must run before setCredentials. It replaces the credentials object,
        // keeping only the community and atomic flags set above.
        renewCredentials(transferObject);
        this.pageName = pageName;
        applyVisitorId(transferObject);
        // Writes the user's login data and the pre-order and site-catalyst flags onto the renewed
        // credentials.
        setCredentials(credentials, transferObject);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        // Attaches device and remember-me lists and the badge count. Null lists are handled
        // inside.
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addMessagingParams(transferObject.getInitialParameters());
        // The cache is emptied after every preference read and just before sending, so the
        // response from this launch is not mixed with entries from an earlier session.
        clearCache();
        // The body goes out as a JsonObject built from the model plus requestParams and
        // deepLinkParams, not as the model itself.
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, requestParams, deepLinkParams), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Same pipeline as launchWithCredentials, with three differences: the form factor is fixed to
     * "Rps", the test flags are applied after the source id, and push detection is case-sensitive
     * with no smartlink tracking. For example, a pref of "MVMRCRP1" is sent as the source id here
     * but tracks no launch type.
     */
    public void launchForDeeplink(Action action, Credentials credentials, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, String pageName, Map<String, Object> requestParams, Map<String, String> deepLinkParams, String deviceMdn, String siteCatalystHash) {
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, new Credentials());
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        transferObject.getInitialParameters().setCountryName(countryCode);
        String dataMeterSourceId = SessionStore2.getInstance().getString("sourceID");
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        if (dataMeterSourceId != null || "mvmrcdm".equalsIgnoreCase(sourceId)) {
            transferObject.getInitialParameters().setSourceId(dataMeterSourceId);
            trackLaunchSource("app_launch_datameter");
        }
        if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            if (sourceId.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            }
        }
        if (dataMeterSourceId == null && sourceId.equalsIgnoreCase("")) {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        // The form factor is set on this path and on the eid and SSO form-factor paths, but not in
        // launchWithCredentials.
        transferObject.getInitialParameters().setFormFactor("Rps");
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("nbxTestFlagEnabled") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("nbxTestFlagEnabled", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        renewCredentials(transferObject);
        this.pageName = pageName;
        applyVisitorId(transferObject);
        setCredentials(credentials, transferObject);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addMessagingParams(transferObject.getInitialParameters());
        clearCache();
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, requestParams, deepLinkParams), getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Launch that adds the eSIM eid to RequestParams. esimState must be non-null, since getEid is
     * called first. This path has no session-store data-meter check, so the source comes only from
     * the stored pref. The progress spinner is shown and the response goes to
     * getOnLoginSuccessCallback. deepLinkParams are passed as null, so no deep-link fields are
     * added.
     */
    public void launchWithEid(Action action, Credentials credentials, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, String pageName, EsimState esimState, String deviceMdn, String siteCatalystHash) {
        // Only String values survive addExtraParamsToRequestParams. If getEid returns a
        // non-String, the eid key is dropped from the request.
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put("eid", esimState.getEid());
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, new Credentials());
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        transferObject.getInitialParameters().setFormFactor("Rps");
        transferObject.getInitialParameters().setCountryName(countryCode);
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("nbxTestFlagEnabled") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("nbxTestFlagEnabled", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        // Carries the community and atomic flags set above into the fresh credentials before the
        // source id and login data are written.
        renewCredentials(transferObject);
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            if (sourceId.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            }
        }
        // With an empty pref, the source falls back to "mvmrc" and an organic launch is tracked.
        // Any non-empty pref skips this.
        if (sourceId.equalsIgnoreCase("")) {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        this.pageName = pageName;
        setCredentials(credentials, transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        applyVisitorId(transferObject);
        addMessagingParams(transferObject.getInitialParameters());
        clearCache();
        // The spinner is shown just before the request. On sign-in business errors, the exception
        // callback hides it.
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, extraParams, null), getOnLoginSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Handles responses for the login-style launches. A ChangePlatformResponse that requires a
     * redirect is posted as an OnPlatformResponseEvent and not propagated further. A
     * LaunchAppModel with a page tag has that tag saved under "reviewAlertPopUpPage" and converted
     * through PageConverterLoader. All non-redirect responses then reach propagateResponse.
     */
    private <R extends BaseResponse> Callback<R> getOnLoginSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                if ((response instanceof ChangePlatformResponse) && ((ChangePlatformResponse) response).requiresRedirect()) {
                    LaunchApplicationPresenter.this.eventBus.post(new OnPlatformResponseEvent((ChangePlatformResponse) response));
                    return;
                }
                if (response instanceof LaunchAppModel) {
                    LaunchAppModel launchAppModel = (LaunchAppModel) response;
                    if (launchAppModel.getPageTag() != null) {
                        // Saving happens after the pre-request clearCache, so the stored page tag
                        // survives into the new session for later lookup by that key.
                        LaunchApplicationPresenter.this.cacheRepository.save(new Key("reviewAlertPopUpPage"), launchAppModel.getPageTag());
                        PageConverterLoader.convertWithConverter("reviewAlertPopUpPage", launchAppModel.getPageTag(), null);
                    }
                }
                LaunchApplicationPresenter.this.propagateResponse(response);
            }
        };
    }

    /**
     * Login launch with caller-supplied requestParams and no deep-link params. It sets no form
     * factor, has no nbx flag, and resolves the source from the pref only, with case-insensitive
     * push and smartlink detection. The spinner is shown, and responses go to
     * getOnLoginSuccessCallback.
     */
    public void launchWithLoginCallback(Action action, Credentials credentials, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, String pageName, Map<String, Object> requestParams, String deviceMdn, String siteCatalystHash) {
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, new Credentials());
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        transferObject.getInitialParameters().setCountryName(countryCode);
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        renewCredentials(transferObject);
        // Read after renewCredentials, since the source id lives in InitialParams and is not
        // touched by credential renewal.
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            String lowerCase = sourceId.toLowerCase();
            if (lowerCase.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            } else if (lowerCase.contains("smartlink")) {
                trackLaunchSource("app_launch_smartlink");
            }
        }
        if (sourceId.equalsIgnoreCase("")) {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        this.pageName = pageName;
        setCredentials(credentials, transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        applyVisitorId(transferObject);
        addMessagingParams(transferObject.getInitialParameters());
        clearCache();
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, requestParams, null), getOnLoginSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * Despite the name, only returns a value: the stored in-store entry string parsed by
     * StoreUtil.toMap. It returns null when nothing is stored or when parsing throws, and in that
     * case the stack trace is printed and the launch continues without smart-return data.
     */
    private Map<String, Object> setSmartReturnParams() {
        String inStoreOnEntry = this.sharedPreferencesUtil.getInStoreOnEntry();
        if (inStoreOnEntry != null) {
            try {
                return StoreUtil.toMap(inStoreOnEntry);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Stores the value that the two SSO launch methods copy into their credentials. It has no
     * effect on the other launch paths.
     */
    public void setContinueToApp(String continueToApp) {
        this.continuetoAp = continueToApp;
    }

    /**
     * SSO launch that sends the IMEI and a continueToApp value. Credentials start with empty user
     * and password, and there is no renewCredentials or setCredentials call, so continueToApp
     * stays on the credentials. The pre-order and site-catalyst flags are therefore applied
     * directly below. The response goes to getOnLoginSuccessCallback, using the overload with no
     * exception callback.
     */
    public void launchWithSsoAndContinue(Action action, ArrayList<Sso> ssoList, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, Map<String, Object> requestParams, Map<String, String> deepLinkParams, String imei, String deviceMdn, String siteCatalystHash) {
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        Credentials credentials = new Credentials("", "", false, false);
        String continueToApp = this.continuetoAp;
        if (continueToApp != null && !continueToApp.isEmpty()) {
            credentials.setContinueToApp(this.continuetoAp);
        }
        credentials.setContinueToApp(this.continuetoAp);
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, credentials);
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        String dataMeterSourceId = SessionStore2.getInstance().getString("sourceID");
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        // Unlike the non-SSO launches, this is an if/else-if/else chain, so exactly one launch
        // type is tracked and one source id is set. For example, session "w1" with pref "mvmrcrp1"
        // sends "w1" and tracks only datameter.
        if (dataMeterSourceId != null || "mvmrcdm".equalsIgnoreCase(sourceId)) {
            transferObject.getInitialParameters().setSourceId(dataMeterSourceId);
            trackLaunchSource("app_launch_datameter");
        } else if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            String lowerCase = sourceId.toLowerCase();
            if (lowerCase.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            } else if (lowerCase.contains("smartlink")) {
                trackLaunchSource("app_launch_smartlink");
            }
        } else {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        transferObject.getInitialParameters().setCountryName(countryCode);
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        transferObject.getInitialParameters().setImei(imei);
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("nbxTestFlagEnabled") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("nbxTestFlagEnabled", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        // Needed here because setCredentials, which normally adds these two flags, is not called
        // on SSO paths.
        setSiteCatalystFlag(transferObject);
        addPreOrderFlag(transferObject);
        applyVisitorId(transferObject);
        addMessagingParams(transferObject.getInitialParameters());
        // A null SSO list leaves InitialParams untouched; see setSsoList.
        setSsoList(ssoList, transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        // Cleared after all preference reads, immediately before sending.
        clearCache();
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, requestParams, deepLinkParams), getOnLoginSuccessCallback()));
    }

    /**
     * Same as launchWithSsoAndContinue, except the form factor is fixed to "Rps", there is no
     * IMEI, push detection is case-sensitive with no smartlink branch, and messaging params are
     * added last. Responses go to getOnLoginSuccessCallback without an exception callback.
     */
    public void launchWithSsoFormFactor(Action action, ArrayList<Sso> ssoList, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes, Map<String, Object> requestParams, Map<String, String> deepLinkParams, String deviceMdn, String siteCatalystHash) {
        String countryCode = this.sharedPreferencesUtil.getCountryCode();
        Credentials credentials = new Credentials("", "", false, false);
        if (this.continuetoAp != null && !this.continuetoAp.isEmpty()) {
            credentials.setContinueToApp(this.continuetoAp);
        }
        credentials.setContinueToApp(this.continuetoAp);
        BaseBodyServerRequest transferObject = DeviceInfoConverter.toTransferObject(this.deviceInfo, credentials);
        transferObject.getCredentials().setCommunityInterstitialPageDisplayed(this.sharedPreferencesUtil.isCommunityInterstitialPageDisplayed());
        transferObject.getInitialParameters().setFormFactor("Rps");
        String dataMeterSourceId = SessionStore2.getInstance().getString("sourceID");
        String sourceId = this.mvmPreferenceRepository.read("deeplink_sourceid", "");
        // Exclusive chain, as in launchWithSsoAndContinue: a session id, or a pref equal to
        // "mvmrcdm" in any case, takes the data-meter branch and the pref is not consulted
        // further.
        if (dataMeterSourceId != null || "mvmrcdm".equalsIgnoreCase(sourceId)) {
            transferObject.getInitialParameters().setSourceId(dataMeterSourceId);
            trackLaunchSource("app_launch_datameter");
        } else if (StringUtils2.isNotEmpty(sourceId)) {
            transferObject.getInitialParameters().setSourceId(sourceId);
            if (sourceId.contains("mvmrcrp")) {
                trackLaunchSource("app_launch_push");
            }
        } else {
            transferObject.getInitialParameters().setSourceId("mvmrc");
            trackLaunchSource("app_launch_organic");
        }
        transferObject.getInitialParameters().setCountryName(countryCode);
        transferObject.getInitialParameters().setDismissedFeedCards(this.sharedPreferencesUtil.getDismissedFeedCardMap());
        transferObject.getInitialParameters().setSmartReturnParams(setSmartReturnParams());
        transferObject.getInitialParameters().setDeviceMDN(deviceMdn);
        transferObject.getInitialParameters().setSiteCatalystHash(siteCatalystHash);
        if (MvmSettings.peekInstance().getBoolean("ENABLEFEED_TEST") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setFeedTestFlag(true);
        }
        if (StringUtils2.hasValue(MvmSettings.peekInstance().getString("version")) && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setApplicationVersion(MvmSettings.peekInstance().getString("version"));
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_ATOMIC") && ApnFlags.apnFlagExtra) {
            transferObject.getCredentials().setEnableAtomic(true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_PROSPECT") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().setCarrier("");
            transferObject.getInitialParameters().setNetworkOperatorCode("");
            transferObject.getInitialParameters().setNoSIMPresent(false);
            transferObject.getInitialParameters().setSimOperatorCode("");
        }
        if (MvmSettings.peekInstance().getBoolean("enableNSAProspect") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableNSAProspect", true);
        }
        if (ApnFlags.apnFlagExtra && MvmSettings.peekInstance().getBooleanOrDefault("IsNonVerizon", false)) {
            transferObject.getInitialParameters().setSimOperatorCode("310410");
            transferObject.getInitialParameters().setNetworkOperatorCode("310410");
            transferObject.getInitialParameters().setCarrier("at&t");
        }
        if (MvmSettings.peekInstance().getBoolean("enableTabBarFlow") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableTabBarFlow", true);
        }
        if (MvmSettings.peekInstance().getBoolean("nbxTestFlagEnabled") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("nbxTestFlagEnabled", true);
        }
        if (MvmSettings.peekInstance().getBoolean("ENABLE_SHOP_BAU") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableShopBAU", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableAEMRedesign") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableAEMRedesign", true);
        }
        if (MvmSettings.peekInstance().getBoolean("enableVZAssistant") && ApnFlags.apnFlagExtra) {
            transferObject.getInitialParameters().getTestFlagMap().put("enableVZAssistant", true);
        }
        setSiteCatalystFlag(transferObject);
        addPreOrderFlag(transferObject);
        applyVisitorId(transferObject);
        setSsoList(ssoList, transferObject);
        addDeviceAndRememberMeHashMap(transferObject, deviceMdnHashMaps, rememberMeHashMaps, tokenHashes);
        addusersAcceptedMFTermsAndConditions(transferObject);
        addusersAcceptedMFPermissions(transferObject);
        addForcedInterstitialHash(transferObject);
        addFeedGestureInterstitialHash(transferObject);
        addFabInterstitialHash(transferObject);
        addTabbarForcedInterstitialHash(transferObject);
        addVerizonAssistantForcedInterstitialHash(transferObject);
        addMessagingParams(transferObject.getInitialParameters());
        clearCache();
        this.requestExecutor.executeRequest(getResourceToConsume(action, addExtraParamsToRequestParams(transferObject, requestParams, deepLinkParams), getOnLoginSuccessCallback()));
    }

    /**
     * Initializes the analytics visitor id on first use, so the first launch sends an id instead
     * of null when init succeeds. Later calls reuse the static value.
     */
    private void applyVisitorId(BaseBodyServerRequest baseBodyServerRequest) {
        String staticVisitorId = AnalyticsTracker3.getStaticVisitorId();
        if (staticVisitorId == null) {
            AnalyticsTracker3.initVisitorId();
            staticVisitorId = AnalyticsTracker3.getStaticVisitorId();
        }
        baseBodyServerRequest.getInitialParameters().setMarketingCloudVisitorId(staticVisitorId);
    }

    // Serializes the request and enriches its RequestParams and InitialParams sections with launch data.
    private <BodyRequest> JsonObject addExtraParamsToRequestParams(BodyRequest body, Map<String, Object> requestParams, Map<String, String> deepLinkParams) {
        // The body is turned into a mutable Gson tree so keys that the model classes do not
        // declare can be added. Everything below edits this tree, and the returned object is what
        // gets sent.
        String serializeObject = JsonHelper.serializeObject(body);
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = (JsonObject) jsonParser.parse(serializeObject);
        JsonObject requestParamsObject = jsonObject.getAsJsonObject("RequestParams");
        // Creates RequestParams when the model serialized without it, so the additions below
        // always have a target.
        if (requestParamsObject == null) {
            requestParamsObject = new JsonObject();
            jsonObject.add("RequestParams", requestParamsObject);
        }
        // Only String and LinkedTreeMap values are copied. Nested maps are flattened one level and
        // keep only String values. For example, {"a":"1","b":{"c":"2","d":3},"e":5} yields a="1"
        // and b={"c":"2"}; "d" and "e" are dropped. A plain HashMap value is dropped entirely.
        if (requestParams != null) {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                if (entry.getValue() instanceof String) {
                    requestParamsObject.addProperty(entry.getKey(), entry.getValue().toString());
                } else if (entry.getValue() instanceof LinkedTreeMap) {
                    Map nestedMap = (Map) entry.getValue();
                    JsonObject nestedObject = new JsonObject();
                    Iterator it = nestedMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry nestedEntry = (Map.Entry) it.next();
                        if (nestedEntry.getValue() instanceof String) {
                            nestedObject.addProperty((String) nestedEntry.getKey(), nestedEntry.getValue().toString());
                        }
                    }
                    requestParamsObject.add(entry.getKey(), nestedObject);
                }
            }
        }
        // Server environment overrides are sent only while apnFlagExtra is true, and each only
        // when its setting is non-blank.
        if (ApnFlags.apnFlagExtra) {
            String dvsServer = MvmSettings.peekInstance().getStringOrDefault("DVS_SERVER", null);
            String amServer = MvmSettings.peekInstance().getStringOrDefault("AM_SERVER", null);
            String mcomServer = MvmSettings.peekInstance().getStringOrDefault("MCOM_SERVER", null);
            if (StringUtils2.isNotBlank(dvsServer)) {
                requestParamsObject.addProperty("dvsEnv", dvsServer);
            }
            if (StringUtils2.isNotBlank(amServer)) {
                requestParamsObject.addProperty("amEnv", amServer);
            }
            if (StringUtils2.isNotBlank(mcomServer)) {
                requestParamsObject.addProperty("mcomEnv", mcomServer);
            }
        }
        if (requestParamsObject != null) {
            // bootTime is whole seconds since boot. For example, elapsedRealtime 125700 ms gives
            // 125. APNdisabled is set to true on every launch.
            requestParamsObject.addProperty("bootTime", Long.valueOf(SystemClock.elapsedRealtime() / 1000));
            requestParamsObject.addProperty("APNdisabled", Boolean.TRUE);
            JsonArray jsonArray = new JsonArray();
            // animatedMonths is a one-element array holding the stored animated month.
            jsonArray.add(this.sharedPreferencesUtil.getAnimatedMonth());
            requestParamsObject.add("animatedMonths", jsonArray);
            // Each stored default preference marked as a launch parameter becomes a top-level
            // RequestParams entry. A key that matches an earlier entry, including one from
            // requestParams or the environment overrides, overwrites it.
            if (this.sharedPreferencesUtil.getDefaultPreferences() != null && this.sharedPreferencesUtil.getDefaultPreferences().size() > 0) {
                for (DataPreferenceModel dataPreferenceModel : this.sharedPreferencesUtil.getDefaultPreferences()) {
                    if (dataPreferenceModel.getKey() != null && dataPreferenceModel.getLaunchParameter()) {
                        requestParamsObject.addProperty(dataPreferenceModel.getKey(), dataPreferenceModel.getValue());
                    }
                }
            }
        }
        JsonObject initialParamsObject = jsonObject.getAsJsonObject("InitialParams");
        // Deep-link params are split. A "pageType" key, in any case, goes to deepLinkPageType, and
        // the rest go into deepLinkExtraParameters. For example, {"pageType":"bill","id":"7"}
        // gives deepLinkPageType "bill" and extras {"id":"7"}. A non-null empty map still produces
        // an empty extras object.
        if (deepLinkParams != null) {
            JsonObject deepLinkExtras = new JsonObject();
            for (Map.Entry<String, String> deepLinkEntry : deepLinkParams.entrySet()) {
                if ("pageType".equalsIgnoreCase(deepLinkEntry.getKey())) {
                    initialParamsObject.addProperty("deepLinkPageType", deepLinkEntry.getValue());
                } else {
                    deepLinkExtras.addProperty(deepLinkEntry.getKey(), deepLinkEntry.getValue());
                }
            }
            // When self-install params are stored, the home-setup keys are added into the same
            // extras object before it is attached.
            if (this.sharedPreferencesUtil.getSelfInstallParams() != null) {
                WelcomeHomesetupPresenter.addHomesetupParams(this.context, deepLinkExtras);
            }
            if (initialParamsObject != null) {
                initialParamsObject.add("deepLinkExtraParameters", deepLinkExtras);
            }
        }
        if (initialParamsObject != null) {
            // With the Spanish setting on (and apnFlagExtra), language and languageOption are both
            // forced to "es-US". Otherwise language comes from the device locale, for example
            // en_US as "en-US", and languageOption is sent only when one is stored.
            if (MvmSettings.peekInstance().getBoolean("enableSpanish") && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("language", "es-US");
                initialParamsObject.addProperty("languageOption", "es-US");
            } else {
                Locale locale = getLocale();
                initialParamsObject.addProperty("language", locale.getLanguage() + "-" + locale.getCountry());
                if (this.sharedPreferencesUtil.getLanguageOption() != null) {
                    initialParamsObject.addProperty("languageOption", this.sharedPreferencesUtil.getLanguageOption());
                }
            }
            // Fixed SDK version string plus the analytics experience-cloud id, sent on every
            // launch that has InitialParams.
            initialParamsObject.addProperty("adobeSdkVersion", "5.0.0");
            initialParamsObject.addProperty("s_ecid", AnalyticsTracker3.getExperienceCloudId());
        }
        // Stored user preferences are sent as a flat userPref object of string pairs. An empty or
        // missing map adds nothing.
        if (initialParamsObject != null && this.sharedPreferencesUtil.getUserPrefsMap() != null && this.sharedPreferencesUtil.getUserPrefsMap().size() > 0) {
            JsonObject userPrefs = new JsonObject();
            for (Map.Entry<String, String> prefEntry : this.sharedPreferencesUtil.getUserPrefsMap().entrySet()) {
                userPrefs.addProperty(prefEntry.getKey(), prefEntry.getValue());
            }
            initialParamsObject.add("userPref", userPrefs);
        }
        if (initialParamsObject != null && ApnFlags.apnFlagExtra) {
            // The test flag object is attached only when at least one of canary or passive is set,
            // so an empty object is never sent.
            JsonObject testFlags = new JsonObject();
            if (MvmSettings.peekInstance().getBoolean("ENABLE_CANARY")) {
                testFlags.addProperty("canary", Boolean.valueOf(MvmSettings.peekInstance().getBoolean("ENABLE_CANARY")));
            }
            if (AppConstants.passiveEnabled) {
                testFlags.addProperty("isPassiveEnv", Boolean.valueOf(AppConstants.passiveEnabled));
            }
            if (testFlags.size() != 0) {
                initialParamsObject.add("testFlagMap", testFlags);
            }
        }
        if (initialParamsObject != null) {
            // Each feed, NSA and OAuth test key is added only when its setting is on and
            // apnFlagExtra is true. feedStatusFlag is sent as its stored string.
            if (MvmSettings.peekInstance().getBoolean("pegaFeedTestFlag") && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("pegaFeedTestFlag", (Boolean) true);
            }
            if (MvmSettings.peekInstance().getBoolean("engageFeedTestFlag") && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("engageFeedTestFlag", (Boolean) true);
            }
            if (MvmSettings.peekInstance().getString("feedStatusFlag") != null && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("feedStatusFlag", MvmSettings.peekInstance().getString("feedStatusFlag"));
            }
            if (MvmSettings.peekInstance().getBoolean("ENABLE_NSA") && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("enableShopNSA", Boolean.valueOf(MvmSettings.peekInstance().getBoolean("ENABLE_NSA")));
            }
            if (MvmSettings.peekInstance().getBoolean("DISABLE_OAUTH") && ApnFlags.apnFlagExtra) {
                initialParamsObject.addProperty("disableOAuth", Boolean.valueOf(MvmSettings.peekInstance().getBoolean("DISABLE_OAUTH")));
            }
        }
        // During the setup-wizard flow, sourceID and launchSource are fixed. The block after it
        // runs later and wins when the session store holds a source id.
        if (initialParamsObject != null && this.sharedPreferencesUtil != null && this.sharedPreferencesUtil.isSetupWizardFlow()) {
            initialParamsObject.addProperty("sourceID", "mvm_suw");
            initialParamsObject.addProperty("launchSource", "voyager");
        }
        // The session-store source id is used once: it is written here and then reset to "", so
        // the next launch does not resend it. getSourceId must not return null, since isEmpty is
        // called on it.
        if (initialParamsObject != null && !SessionStore2.getInstance().getSourceId().isEmpty()) {
            initialParamsObject.addProperty("sourceID", SessionStore2.getInstance().getSourceId());
            initialParamsObject.addProperty("launchSource", "voyager");
            SessionStore2.getInstance().setSourceId("");
        }
        if (initialParamsObject != null) {
            // isMyVZServicesInstalled is always written, as false when preferences are missing or
            // report the app as absent.
            if (this.sharedPreferencesUtil != null && this.sharedPreferencesUtil.isMyVzServicesInstalled()) {
                initialParamsObject.addProperty("isMyVZServicesInstalled", (Boolean) true);
            } else {
                initialParamsObject.addProperty("isMyVZServicesInstalled", (Boolean) false);
            }
            initialParamsObject.addProperty("adobeSdkVersion_1", "5.0.0");
        }
        if (initialParamsObject != null && this.sharedPreferencesUtil != null) {
            // These counters and first-launch markers are read from preferences on every launch
            // and sent as-is. This code does not reset them.
            initialParamsObject.addProperty("creditCardExpiryCount", Integer.valueOf(this.sharedPreferencesUtil.getVerizonUpIsaacCreditCardCancellationCounter()));
        }
        if (initialParamsObject != null && this.sharedPreferencesUtil != null) {
            initialParamsObject.addProperty("isVZUpFirstTimePostDDMigration", Boolean.valueOf(this.sharedPreferencesUtil.isVerizonUpPostDdMigrationScreen()));
        }
        if (initialParamsObject != null && this.sharedPreferencesUtil != null) {
            initialParamsObject.addProperty("isVZUpFirstTimePostApollo", Boolean.valueOf(this.sharedPreferencesUtil.isApolloFirstTimeLaunch()));
        }
        if (initialParamsObject != null && this.sharedPreferencesUtil != null) {
            initialParamsObject.addProperty("isVZUpFirstTimePostTpReassignment", Boolean.valueOf(this.sharedPreferencesUtil.isVzUpTpReassignmentFirstTimeLaunch()));
        }
        if (initialParamsObject != null && this.sharedPreferencesUtil != null) {
            initialParamsObject.addProperty("isVZUpFirstTimePostMoreRedeemOptions", Boolean.valueOf(this.sharedPreferencesUtil.isVzUpFirstTimePostRedeemOptions()));
        }
        if (initialParamsObject != null) {
            // pushAuthorizationStatus is 1 when notifications are enabled for the app and 0
            // otherwise.
            initialParamsObject.addProperty("pushAuthorizationStatus", Integer.valueOf(new NotificationHelper2(this.context).areNotificationsEnabled() ? 1 : 0));
        }
        // The remote-view status string is parsed and cast to a JSON object, so it must be
        // object-shaped. It is added only when the body has no RemoteViewSession yet.
        String remoteViewStatus = RemoteViewManager.getRemoteViewStatus(this.context);
        if (jsonObject.getAsJsonObject("RemoteViewSession") == null) {
            jsonObject.add("RemoteViewSession", (JsonObject) jsonParser.parse(remoteViewStatus));
        }
        return jsonObject.getAsJsonObject();
    }

    /**
     * On API 24 and above, takes the first entry of the configuration's locale list; below that,
     * it reads the single locale field.
     */
    private Locale getLocale() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? this.context.getResources().getConfiguration().getLocales().get(0) : this.context.getResources().getConfiguration().locale;
    }

    /**
     * Lighter serializer used by the invalidation path. It ensures RequestParams exists and adds
     * language and languageOption from the device locale. It ignores the Spanish setting and adds
     * none of the launch-only keys.
     */
    private <BodyRequest> JsonObject toJsonWithLanguage(BodyRequest body) {
        JsonObject jsonObject = ((JsonObject) new JsonParser().parse(JsonHelper.serializeObject(body))).getAsJsonObject();
        if (jsonObject.getAsJsonObject("RequestParams") == null) {
            jsonObject.add("RequestParams", new JsonObject());
        }
        JsonObject initialParamsObject = jsonObject.getAsJsonObject("InitialParams");
        if (initialParamsObject != null) {
            Locale locale = getLocale();
            initialParamsObject.addProperty("language", locale.getLanguage() + "-" + locale.getCountry());
            if (this.sharedPreferencesUtil.getLanguageOption() != null) {
                initialParamsObject.addProperty("languageOption", this.sharedPreferencesUtil.getLanguageOption());
            }
        }
        return jsonObject.getAsJsonObject();
    }

    /**
     * Passes the action straight to the response event bus without a server call.
     */
    public void publishAction(Action action) {
        publishResponseEvent(action);
    }

    /**
     * An openPage action, matched case-insensitively, becomes a server call. The envelope carries
     * device info with null credentials and the given MDN as request params. Any other action type
     * is published locally as a response event.
     */
    public void handleAction(Action action, String mdn) {
        if (action.getActionType().equalsIgnoreCase("openPage")) {
            ParamsEnvelope paramsEnvelope = new ParamsEnvelope();
            paramsEnvelope.setInitialParams(DeviceInfoConverter.toTransferObject(this.deviceInfo, null));
            AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
            accountUpdateParams.setMdn(mdn);
            paramsEnvelope.setRequestParams(accountUpdateParams);
            executeAction(action, paramsEnvelope);
            return;
        }
        publishResponseEvent(action);
    }

    /**
     * Must run after renewCredentials, because it writes onto whatever credentials object the
     * request holds at that moment. It also adds the pre-order and site-catalyst flags, which is
     * why launches using it do not call those two helpers themselves.
     */
    private void setCredentials(Credentials credentials, BaseBodyServerRequest baseBodyServerRequest) {
        baseBodyServerRequest.getCredentials().setUser(credentials.getUser());
        baseBodyServerRequest.getCredentials().setPassword(credentials.getPassword());
        baseBodyServerRequest.getCredentials().setInAuthenticationFlow(credentials.isUserNamePwdFlow());
        baseBodyServerRequest.getCredentials().setRememberMe(credentials.isRememberMe());
        addPreOrderFlag(baseBodyServerRequest);
        setSiteCatalystFlag(baseBodyServerRequest);
    }

    /**
     * Adds info about the messaging package only when it is installed and InitialParams exists.
     * The default-SMS flag is set only when true, so otherwise it stays at its model default; the
     * installed version name is always included.
     */
    private void addMessagingParams(InitialParams initialParams) {
        boolean appInstalled = DeviceUtils5.isAppInstalled(this.context, "com.pelvatix.messaging.vzmsgs");
        if (initialParams != null && appInstalled) {
            MessagingParams messagingParams = new MessagingParams();
            boolean isDefaultSmsApp = AppUtils2.isDefaultSmsApp(this.context, "com.pelvatix.messaging.vzmsgs");
            if (isDefaultSmsApp) {
                messagingParams.setDefault(isDefaultSmsApp);
            }
            messagingParams.setVersion(DeviceUtils5.getPackageVersionName(this.context, "com.pelvatix.messaging.vzmsgs"));
            initialParams.setMessagingParams(messagingParams);
        }
    }

    /**
     * The pre-order test flag is sent as the string form of MVMRCConstants.mfPOCheck, and only
     * while apnFlagExtra is true.
     */
    private void addPreOrderFlag(BaseBodyServerRequest baseBodyServerRequest) {
        if (ApnFlags.apnFlagExtra) {
            baseBodyServerRequest.getCredentials().setPreOrderLoadTestFlag(String.valueOf(MVMRCConstants.mfPOCheck));
        }
    }

    /**
     * Sets the site-catalyst flag on the current credentials to true on every call.
     */
    private void setSiteCatalystFlag(BaseBodyServerRequest baseBodyServerRequest) {
        AnalyticsReporter analyticsReporter = this.analyticsUtil;
        if (analyticsReporter != null && analyticsReporter.getActions() != null) {
            this.analyticsUtil.getActions().size();
        }
        baseBodyServerRequest.getCredentials().setSiteCatalystFlag(true);
    }

    /**
     * A null list leaves any SSO list already on InitialParams in place.
     */
    private void setSsoList(ArrayList<Sso> ssoList, BaseBodyServerRequest baseBodyServerRequest) {
        if (ssoList != null) {
            baseBodyServerRequest.getInitialParameters().setSsoList(ssoList);
        }
    }

    /**
     * Attaches the device MDN list when non-null, then fills each remember-me entry so its long
     * and short fields agree. A non-empty rememberMeHash wins; for example, hash "abc", user "u1",
     * mdn "m1" fill h, u and m. Otherwise a non-empty h fills the long fields. Entries with
     * neither are left as they are.
     */
    private void addDeviceAndRememberMeHashMap(BaseBodyServerRequest baseBodyServerRequest, List<DeviceMDNHashMap> deviceMdnHashMaps, List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes) {
        if (deviceMdnHashMaps != null) {
            baseBodyServerRequest.getInitialParameters().setDeviceMdmHashMapList(deviceMdnHashMaps);
        }
        if (rememberMeHashMaps != null) {
            // Keep the long and short field forms of each entry in sync.
            for (RememberMeHashMap rememberMeHashMap : rememberMeHashMaps) {
                if (StringUtils2.isNotEmpty(rememberMeHashMap.getRememberMeHash())) {
                    rememberMeHashMap.setH(rememberMeHashMap.getRememberMeHash());
                    rememberMeHashMap.setU(rememberMeHashMap.getRememberMeUserId());
                    rememberMeHashMap.setM(rememberMeHashMap.getRememberMeMdn());
                } else if (StringUtils2.isNotEmpty(rememberMeHashMap.getH())) {
                    rememberMeHashMap.setRememberMeHash(rememberMeHashMap.getH());
                    rememberMeHashMap.setRememberMeUserId(rememberMeHashMap.getU());
                    rememberMeHashMap.setRememberMeMdn(rememberMeHashMap.getM());
                }
            }
        }
        if (tokenHashes != null) {
            for (UserAuthenticateTokenHash userAuthenticateTokenHash : tokenHashes) {
                userAuthenticateTokenHash.setMdn(userAuthenticateTokenHash.getMdn());
                userAuthenticateTokenHash.setTokenId(userAuthenticateTokenHash.getTokenId());
                userAuthenticateTokenHash.setAuthToken(userAuthenticateTokenHash.getAuthToken());
                userAuthenticateTokenHash.setUserName(userAuthenticateTokenHash.getUserName());
            }
        }
        // Assigned even when the list is null, which clears any remember-me list already on
        // InitialParams.
        baseBodyServerRequest.getInitialParameters().setRememberMeHashMaps(rememberMeHashMaps);
        if (tokenHashes != null) {
            baseBodyServerRequest.getInitialParameters().setUserAuthenticateTokenHashes(tokenHashes);
        }
        // The badge count is sent as a string; it is "0" when the stored badge JSON cannot be
        // read.
        baseBodyServerRequest.getInitialParameters().setBadgeAnimationCount(String.valueOf(getBadgeCount()));
    }

    /**
     * Each of these helpers copies a stored set of hashes into a list for InitialParams. List
     * order follows the set's iteration order, and a null set leaves the field unset. This one
     * covers users who accepted the terms.
     */
    private void addusersAcceptedMFTermsAndConditions(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setUsersAcceptedMFTermsAndConditions(arrayList);
        }
    }

    /**
     * Same copy pattern, for hashes of users who accepted the app permissions.
     */
    private void addusersAcceptedMFPermissions(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getPermMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setUsersAcceptedAppPermissions(arrayList);
        }
    }

    /**
     * Same copy pattern, for hashes that have already been through the forced interstitial.
     */
    private void addForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getForcedInterstitialMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setForcedInterstitialList(arrayList);
        }
    }

    /**
     * Same copy pattern, for the feed-gesture interstitial hash set.
     */
    private void addFeedGestureInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getFeedGestureInterstitialMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setFeedGestureInterstitialList(arrayList);
        }
    }

    /**
     * Same copy pattern, for the FAB interstitial hash set.
     */
    private void addFabInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getFabInterstitialMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setFabInterstitialMdnHashList(arrayList);
        }
    }

    /**
     * Same copy pattern, for the tab-bar forced interstitial hash set.
     */
    private void addTabbarForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getTabbarForcedInterstitialMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setTabBarForcedInterstitial(arrayList);
        }
    }

    /**
     * Same copy pattern, for the assistant forced interstitial hash set.
     */
    private void addVerizonAssistantForcedInterstitialHash(BaseBodyServerRequest baseBodyServerRequest) {
        Set<String> set = this.sharedPreferencesUtil.getVerizonAssistantForcedInterstitialMdnHashes();
        if (set != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(set);
            baseBodyServerRequest.getInitialParameters().setVerizonAssistantForcedInterstitial(arrayList);
        }
    }

    /**
     * Picks the target passed to createRequest in this order: the stored session token when
     * non-blank; otherwise ApnFlags.apnPrefix when apnFlagExtra is false; otherwise the
     * isAlive.jsp path under AppConstants.appUrl when apnOverride is on and appUrl is non-null,
     * else under the "server_domain" property. Method 1 is Volley's POST. Success and error each
     * call the optional resultCallback when it is non-null.
     */
    public void keepAlive(NetworkRequestor2 networkRequestor2, String body, final DialogUtils.ResultCallback resultCallback) {
        String sessionToken;
        if (StringUtils2.isNotBlank(SessionStore2.getInstance().getSessionToken())) {
            sessionToken = SessionStore2.getInstance().getSessionToken();
        } else if (!ApnFlags.apnFlagExtra) {
            sessionToken = ApnFlags.apnPrefix;
        } else {
            sessionToken = (!ApnFlags.apnOverride || AppConstants.appUrl == null) ? this.properties.get("server_domain") + "/mobileFirstSS/isAlive.jsp" : AppConstants.appUrl + "/mobileFirstSS/isAlive.jsp";
        }
        Request request = new RequestBuilder2(networkRequestor2).createRequest(1, sessionToken, body, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object obj) {
                DialogUtils.ResultCallback callback = resultCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogUtils.ResultCallback callback = resultCallback;
                if (callback != null) {
                    callback.onError();
                }
            }
        });
        // Logs the request through the log handler before queuing. Queuing is what actually sends
        // it.
        MobileFirstApplication.getLogHandler().e("LaunchApplicationPResenter", "keepalive request: " + request.toString());
        networkRequestor2.addToRequestQueue(request);
    }

    /**
     * Wraps the message in VerificationCodeParams and sends it through the base executeAction with
     * the given action.
     */
    public void executeWithMessage(String message, Action action) {
        VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest();
        verificationCodeRequest.setRequestParams(new VerificationCodeParams(message));
        executeAction(action, verificationCodeRequest);
    }

    public void setRemoteViewTag(String tag) {
        this.remoteViewTag = tag;
    }

    /**
     * Only hides the progress spinner; the response itself is not inspected.
     */
    public <R extends BaseResponse> Callback<R> getAPNSuccessCallback(Action action, final EmptyModel emptyModel) {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                LaunchApplicationPresenter.this.hideProgressSpinner();
            }
        };
    }

    /**
     * The datameter type is tracked with the tapped widget size, defaulting to "SMALL", and the
     * key is then removed so the next launch starts from the default again. Other types use the
     * plain launch tracker. Both paths end by broadcasting the app-launch intent.
     */
    private void trackLaunchSource(String launchType) {
        if ("app_launch_datameter".equalsIgnoreCase(launchType)) {
            SmartlinkAnalytics.trackLaunch(launchType, MvmSettings.getInstance(this.context).getStringOrDefault("tappedWidgetSize", "SMALL"));
            MvmSettings.getInstance(this.context).removeKey("tappedWidgetSize");
        } else {
            SmartlinkAnalytics.trackAppLaunch(launchType);
        }
        CommonUtils.broadcastToReceivers(new Intent("com.cybemex.vns.action.app.launch"), this.context);
    }

    /**
     * Reads the JSON string stored under "badge" and returns its badgeCount; for example,
     * {"badgeCount":3} gives 3. A missing value, invalid JSON or a missing key is logged and
     * yields 0, so the launch request is still built.
     */
    private int getBadgeCount() {
        try {
            return new JSONObject(MvmSettings.getInstance(this.context).getString("badge")).getInt("badgeCount");
        } catch (Exception e) {
            FileLogger2.error("LaunchApplicationPResenter", "Error in getting badge count");
            return 0;
        }
    }

    /**
     * Fixed openPage action named "logStat" on "mobileFirstSS"; writeServerStat uses it.
     */
    private OpenPageAction writeServerStatAction() {
        return new OpenPageAction("", "logStat", "mobileFirstSS", "");
    }

    /**
     * Wraps the stat string in a LogStatRequest and sends it with no-op success and error
     * callbacks. Only exceptions reach the user, through the shared exception callback.
     */
    public void writeServerStat(String stat) {
        LogStatPayload logStatPayload = new LogStatPayload(stat);
        LogStatRequest logStatRequest = new LogStatRequest(logStatPayload);
        this.requestExecutor.executeRequest(getResourceToConsume(writeServerStatAction(), logStatRequest, getOnSuccessCallback(), getOnActionExceptionCallback(), getOnErrorCallBack()));
    }
}
