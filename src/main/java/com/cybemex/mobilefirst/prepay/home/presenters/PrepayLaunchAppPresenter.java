/*
 * Builds and sends the app-launch login request and handles its success response. launchApp
 * gathers stored hashes, accepted terms and permissions, language, source ID and dismissed cards
 * into initial params. It fills a login state either with a per-user timestamp (token flow) or
 * with user name and password, then hands buildRequestJson's output to the request executor.
 * buildRequestJson serializes the wrapper and merges deep-link extras into its InitialParams
 * object. The success callback persists the timestamps set aside by launchApp, then either posts a
 * platform-switch event or caches the review-alert page tag and propagates the response.
 */
package com.cybemex.mobilefirst.prepay.home.presenters;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.home.models.PrepayChangePlatformResponse;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.AppPreferences;
import unnamed.AppPreferencesRepository;
import unnamed.CommonAppUtil;
import unnamed.EventBus2;
import unnamed.JsonHelper;
import unnamed.LoginState;
import unnamed.PlatformSwitchHolder;
import unnamed.PrepayInitialParams;
import unnamed.PrepayVerificationCodeRequest;
import unnamed.RequestWrapper2;
import unnamed.SessionStore2;
import unnamed.StringUtils2;
import unnamed.UserPreferences;

public class PrepayLaunchAppPresenter extends BasePresenter {

    CacheRepository cacheRepository;
    public DeviceInfo deviceInfo;
    /**
     * Like sharedPreferencesUtil and mvmPreferenceRepository, this is not set by the constructor;
     * launchApp dereferences all three, so they must be assigned before it is called.
     */
    public UserPreferences pageIdProvider;
    public AppPreferences sharedPreferencesUtil;
    private final Locale locale;
    AnalyticsReporter analyticsUtil;
    /**
     * User-to-timestamp map held between launchApp and the success callback; it is filled only in
     * the token flow and reset to null after saveLoginTimestamps writes it back.
     */
    private HashMap<String, String> loginTimestamps = null;
    public AppPreferencesRepository mvmPreferenceRepository;

    public PrepayLaunchAppPresenter(EventBus2 eventBus, RequestExecutor executor, DeviceInfo deviceInfo, CacheRepository cacheRepository, AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache cache, Locale locale) {
        super(eventBus, executor, deviceInfo, analyticsUtil, stickyEventBus, cache);
        this.cacheRepository = cacheRepository;
        this.analyticsUtil = analyticsUtil;
        this.locale = locale;
    }

    /**
     * shoudlUseToken picks the flow: true sends a login timestamp keyed by userName, false sends
     * whichever of userName and password are non-empty. Serialization happens only in the final
     * executeRequest call, after every setter below.
     */
    public void launchApp(Action loginActionObj,String userName, String password, boolean isRememberMe, boolean shoudlUseToken, ArrayList<Sso> ssoList) {

        CommonAppUtil.deviceInfo = deviceInfo;
        String carrierCountry = sharedPreferencesUtil.getCountryCode();
        RequestWrapper2 requestWrapper = new RequestWrapper2(deviceInfo);

        PrepayInitialParams initialParams = requestWrapper.getInitialParams();
        List<DeviceMDNHashMap> mdnHashMapList = getMDNHashList();
        List<RememberMeHashMap> userAuthHashMapList = getHashList();
        List<UserAuthenticateTokenHash >userAuthenticateTokenHashList = getTokenHashList();
        // Joins language and country with a hyphen, e.g. a Locale of en_US yields "en-US".
        initialParams.setLanguage(locale.getLanguage() + "-" + locale.getCountry());
        initialParams.setLanguageOption(sharedPreferencesUtil.getLanguageOption());
        initialParams.setDeviceMdmHashMapList(mdnHashMapList);
        initialParams.setUserAuthenticateTokenHashes(userAuthenticateTokenHashList);
        initialParams.setRememberMeHashMaps(userAuthHashMapList);
        addAcceptedTerms(initialParams);
        addAcceptedPermissions(initialParams);

        if(SessionStore2.getInstance().getString("sourceID") != null) {
            initialParams.setSourceId(SessionStore2.getInstance().getString("sourceID"));
        }
        //Set Deep Link SourceID
        if(StringUtils2.isNotEmpty(mvmPreferenceRepository.read("deeplink_sourceid", ""))) {
            initialParams.setSourceId(mvmPreferenceRepository.read("deeplink_sourceid", ""));
        }

        initialParams.setCountryName(carrierCountry);
        initialParams.setDismissedFeedCards(sharedPreferencesUtil.getDismissedFeedCardMap());
        initialParams.setAdobeSdkVersion("5.0.0");
        requestWrapper.setInitialParams(initialParams);

        LoginState loginState = new LoginState();
        List<Integer> animatedMonths = new ArrayList<>();
        animatedMonths.add(pageIdProvider.getAnimatedMonth());
        loginState.setAnimatedMonths(animatedMonths);

        requestWrapper.setRequestParams(loginState);

        initialParams.setSsoList(ssoList);

        if(shoudlUseToken) {
            loginTimestamps = sharedPreferencesUtil.getLoggedInDateHashMap();
            String timeStamp;
            // The first token launch for a user stores the current epoch seconds, e.g. 12,345 ms
            // gives "12". Later launches reuse the stored value, so the server sees the same
            // timestamp each time.
            if(!loginTimestamps.containsKey(userName)){
                timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
                loginTimestamps.put(userName, timeStamp);
            }else {
                timeStamp = loginTimestamps.get(userName);
            }

            loginState.setLoggedInDate(timeStamp);
        }else{
            if(!TextUtils.isEmpty(userName))
                loginState.setUser(userName);
            if(!TextUtils.isEmpty(password))
                loginState.setPassword(password);
            // The user-name/password flow and the remember-me flag are set only when both values
            // are present; the splash screen passes an empty password, so its launches never reach
            // this.
            if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                loginState.setUserNamePwdFlow(true);
                loginState.setRememberMe(isRememberMe);
            }
            displayProgressSpinner();
        }

        requestExecutor.executeRequest(getResourceToConsume(loginActionObj, buildRequestJson(requestWrapper), getOnLoginSuccessCallback()));
    }

    /**
     * Serializes the request, reparses it as a JsonObject and, when deep-link extras exist, moves
     * them under InitialParams. A "pageType" key (any case) becomes deepLinkPageType, and every
     * other key goes into deepLinkExtraParameters. E.g. {pageType: bill, cid: 7} gives
     * deepLinkPageType "bill" and deepLinkExtraParameters {cid: "7"}.
     */
    private <BodyRequest> JsonObject  buildRequestJson(BodyRequest requestObj) {
        String requestJson = JsonHelper.serializeObject(requestObj);
        JsonParser parser = new JsonParser();
        // The cast assumes the serialized request is a JSON object at top level.
        JsonObject serialized = (JsonObject) parser.parse(requestJson);

        Map<String, String> extraParams = CommonAppUtil.getDeepLinkExtraParams();
        if (extraParams != null) {
            JsonObject initialParamObj = serialized.getAsJsonObject("InitialParams");
            JsonObject extraParamsObj = new JsonObject();
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                if ("pageType".equalsIgnoreCase(param.getKey())) {
                    initialParamObj.addProperty("deepLinkPageType", param.getValue());
                } else {
                    extraParamsObj.addProperty(param.getKey(), param.getValue());
                }
            }
            if (initialParamObj != null)
                initialParamObj.add("deepLinkExtraParameters", extraParamsObj);
        }
        return serialized.getAsJsonObject();
    }

    /**
     * Copies the stored MDN hashes of users who accepted the terms into a list; a null set leaves
     * the params unchanged.
     */
    private void addAcceptedTerms(InitialParams params) {
        Set<String> termsAcceptedMdns = sharedPreferencesUtil.getMdnHashes();
        if ( termsAcceptedMdns != null) {
            ArrayList<String> termsMdns= new ArrayList<String>();
            termsMdns.addAll(termsAcceptedMdns);
            params.setUsersAcceptedMFTermsAndConditions(termsMdns);
        }
    }

    /**
     * Same as addAcceptedTerms, but for app-permission acceptances.
     */
    private void addAcceptedPermissions(InitialParams params) {
        Set<String> permsAcceptedMdns = sharedPreferencesUtil.getPermMdnHashes();
        if (permsAcceptedMdns != null) {
            ArrayList<String> termsMdns= new ArrayList<String>();
            termsMdns.addAll(permsAcceptedMdns);
            params.setUsersAcceptedAppPermissions(termsMdns);
        }
    }

    /**
     * Timestamps are saved first, so they persist even when the response turns out to be a
     * platform redirect.
     */
    private <R extends BaseResponse> Callback<R> getOnLoginSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R response) {
                saveLoginTimestamps();

                if(response instanceof PrepayChangePlatformResponse){
                    PrepayChangePlatformResponse changePlatformResponse = (PrepayChangePlatformResponse)response;
                    // A redirect is handed to the event bus as a PlatformSwitchHolder and returns
                    // early, so it is neither cached nor propagated.
                    if(changePlatformResponse.requiresRedirect()) {
                        eventBus.post(new PlatformSwitchHolder(changePlatformResponse));
                        return;
                    }
                }
                // Any other response with a page tag has it saved under the "reviewAlertPopUpPage"
                // key before the response is propagated.
                if(response instanceof LaunchAppModel && ((LaunchAppModel) response).getPageTag() != null) {
                    //Id of pop up page with review alert
                    LaunchAppModel appModel = (LaunchAppModel)response;
                    cacheRepository.save(new Key("reviewAlertPopUpPage"), appModel.getPageTag());
                }
                propagateResponse(response);
            }
        };
    }

    /**
     * Clearing after the write keeps a later response from saving the same map again.
     */
    private void saveLoginTimestamps() {
        if(loginTimestamps != null){
            sharedPreferencesUtil.saveLoggedInDateHashMap(loginTimestamps);
            loginTimestamps = null;
        }
    }

    private List<DeviceMDNHashMap> getMDNHashList() {
        return sharedPreferencesUtil.getDeviceMdnMapList();
    }

    private List<RememberMeHashMap> getHashList() {
        return sharedPreferencesUtil.getRememberMeHashMapList();
    }

    private List<UserAuthenticateTokenHash> getTokenHashList() {
        return sharedPreferencesUtil.getUserAuthenticateTokenHashList();
    }

    /**
     * The MDN is sent in the request's verification-code field, inside a wrapper built from the
     * device info.
     */
    public void executeActionWithMdn(String mdn,Action action){
        RequestWrapper2 requestWrapper2 = new RequestWrapper2(deviceInfo);

        PrepayVerificationCodeRequest params = new PrepayVerificationCodeRequest();
        params.setVerificationCode(mdn);

        requestWrapper2.setRequestParams(params);
        executeAction(action, requestWrapper2);
    }

    /**
     * Sends the action with a device-info wrapper and no request params set.
     */
    public void executeActionWithDeviceInfo(Action action){
        executeAction(action, new RequestWrapper2(deviceInfo));
    }
}
