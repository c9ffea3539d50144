/*
 * Runs the eSIM login and launch flow on the phone and reports the results to the watch.
 * loginAndGetPlan registers the device event handler and starts an APN session through
 * LoginHelper, which later posts an OnSSOReceived event. doMFLogin takes that token and builds a
 * launchApp request from the device info, country code, SSO entry and EID, then sends it through
 * NetworkRequestor. parseMFLoginResponse stores the reply in EsimState and then either requests a
 * plan from GetPlanPresenter or posts an SSO failure page. onResponse handles the check-status
 * reply: it caches the phone pages and sends the whole response to the watch with SendMessageTask.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.esim.DeviceDetailsManager;
import com.cybemex.esim.DeviceEventBusHandler;
import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.SendMessageTask;
import com.cybemex.esim.activity.AuthenticationPromptActivity;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.models.WatchPage;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.DeviceDetailsRequest;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.LaunchAppResponse;
import com.cybemex.esim.server.command.CheckPlanCommand;
import com.cybemex.esim.util.Constants;
import com.cybemex.esim.util.DeviceInfoFactory;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.SharedPreferencesUtil;
import com.cybemex.esim.util.Utils;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ApnFlags;
import unnamed.MvmSettings;
import unnamed.PageController;
import unnamed.EsimState;
import unnamed.PageRequest;
import unnamed.EsimEventBus;

public class LaunchAppPresenter implements IPreseneter {

    /**
     * Singleton holder. It keeps the Context from the first getInstance call for the rest of the
     * process; contexts passed in later calls are ignored.
     */
    private static LaunchAppPresenter launchAppPresenter;
    private SharedPreferencesUtil sharedPreferencesUtil;

    private int loginState;
    private DeviceDetailsRequest mDeviceDetailsRequest;
    private Context mContext;
    private DeviceInfo deviceInfo;

    /**
     * The constructor is public, so code that calls it directly gets a separate instance that does
     * not share the singleton's fields.
     */
    public LaunchAppPresenter(Context context){

        mContext = context;

    }

    /**
     * Synchronized so that two threads calling this for the first time at once still create only
     * one instance.
     */
    public static synchronized LaunchAppPresenter getInstance(Context context){
        if(launchAppPresenter == null){
            launchAppPresenter = new LaunchAppPresenter(context);
        }
        return launchAppPresenter;
    }

    /**
     * Stores loginState and sets the ICCID on the request. The SSO result does not come back from
     * this method; it arrives later, asynchronously, as an OnSSOReceived event that LoginHelper
     * posts on the default EsimEventBus.
     */
    public void loginAndGetPlan(int loginState, GetPlanRequest loginRequest){

        EsimLog.i("LaunchAppPresenter", "loginAndGetPlan " + loginRequest.toString());
        this.loginState = loginState;
        // The isRegistered check keeps repeated logins from registering the same handler singleton
        // a second time.
        if(!EsimEventBus.getDefault().isRegistered(DeviceEventBusHandler.getInstance(mContext)))
            EsimEventBus.getDefault().register(DeviceEventBusHandler.getInstance(mContext));

        loginRequest.setIccId(DeviceDetailsManager.getIccId(mContext));


        // Runs only when both the APN flag and the phone-flow setting are on; in every other case
        // mDeviceDetailsRequest keeps its previous value.
        if(ApnFlags.apnRequired && MvmSettings.getInstance(mContext).getBoolean(Constants.ESIM_PHONE_FLOW)) {
            mDeviceDetailsRequest = new DeviceDetailsRequest();
            mDeviceDetailsRequest.setMdn("12345678997654");
        }

        // The bus argument is null because LoginHelper does not read it and posts to
        // EsimEventBus.getDefault() instead.
        LoginHelper loginHelper = new LoginHelper(mContext, null);
        loginHelper.createSession();
    }


    /**
     * Reads transactionId and accountOwnerMdn from the query of the incoming URI and stores them
     * before the watch is told to open member activation. Uri.getQueryParameter returns null for a
     * missing key, and that null is passed to the setters unchanged.
     */
    public void launchMemberActivationOnWear(Uri uri){
        EsimLog.i("LaunchAppPresenter", "transactionId "+uri.getQueryParameter("transactionId"));
        EsimLog.i("LaunchAppPresenter", "accountOwnerMdn "+uri.getQueryParameter("accountOwnerMdn"));
        DeviceDetailsManager.setTransactionId(mContext, uri.getQueryParameter("transactionId"));
        DeviceDetailsManager.setAccountOwnerMdn(mContext, uri.getQueryParameter("accountOwnerMdn"));
        // Only the path slot is filled; the second element stays null.
        String[] strings = new String[2];
        strings[0] = "/esim_activate_member";
        new SendMessageTask(mContext).execute(strings);
    }

    /**
     * Gives the request to UiPresenter and clears the login-as-owner flag before CheckPlanCommand
     * runs, so the command sees the flag already cleared.
     */
    public void checkActivationStatus(DeviceDetailsRequest deviceDetailsRequest)
    {
        (UiPresenter.getInstance(mContext)).setDeviceInfo(deviceDetailsRequest);

        DeviceDetailsManager.setDoLogginAsOwner(mContext, false);
        (new CheckPlanCommand(mContext, deviceDetailsRequest)).execute();
    }

    @Override
    public void onResponse(BaseResponse response, BaseRequest request) {
        // The cast assumes the command always delivers a LaunchAppResponse; any other subtype
        // throws ClassCastException.
        LaunchAppResponse launchAppResponse = (LaunchAppResponse)response;
        // With the APN flag on, settings can change the reply. A canned response read from
        // CheckStatus.json replaces the real one first, so the isDeviceActivated override and the
        // forceLpaFailure value are applied on top of whichever response is in use.
        if (ApnFlags.apnRequired) {
            if (MvmSettings.getInstance(mContext).getBooleanOrDefault("ESIM_FORCE_STATELESSCALL", false)) {
                EsimLog.d("LaunchAppPresenter", "Esim : Using test response");
                launchAppResponse = new Gson().fromJson(Utils.readResponse(mContext, "CheckStatus.json"), LaunchAppResponse.class);
            }
            if (MvmSettings.getInstance(mContext).getBooleanOrDefault("ESIM_MOCK_IS_DEVICE_ACTIVE", false)) {
                boolean isDeviceActive = MvmSettings.getInstance(mContext).getBooleanOrDefault("ESIM_DEVICE_ACTIVE", false);
                EsimLog.d("LaunchAppPresenter", "Esim : Mocking isDeviceActive :  isDeviceActive = " + isDeviceActive);
                launchAppResponse.setIsDeviceActivated(isDeviceActive);
            }
            // Set on every call while the APN flag is on, and false when the setting is absent.
            launchAppResponse.setForceLpaFailure(MvmSettings.getInstance(mContext).getBooleanOrDefault("ESIM_FORCE_LPA_FAILURE", false));
        }

        // A reply with no phone pages skips caching but is still forwarded to the watch.
        if(launchAppResponse.getPhonePages() != null){
            for(PhonePage phonePage : launchAppResponse.getPhonePages()){
                PageManager.getInstance().putPhonePage(phonePage);
            }
        }
            EsimLog.d("LaunchAppPresenter","Server Command : Esim LaunchAppResponse Response : " + launchAppResponse.toString());
            String[] strings = new String[2];
            strings[0] = "ACTIVATION_STATUS";
            // The response is serialized after the overrides above, so the watch receives the
            // modified values.
            strings[1] = new Gson().toJson(launchAppResponse);
            EsimLog.d("LaunchAppPresenter","Esim : sending status to wear");
            new SendMessageTask(mContext).execute(strings);

    }


    /**
     * The token inside onSSOReceived may be null. The country code is read from the default shared
     * preferences.
     */
    public void doMFLogin(OnSSOReceived onSSOReceived){

        sharedPreferencesUtil= new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext()));
        try {
            // If this fails, the error is only logged and deviceInfo keeps its previous value,
            // which is null on the first call.
            deviceInfo = DeviceInfoFactory.newInstance(mContext.getApplicationContext());
        } catch (PackageManager.NameNotFoundException e) {
            EsimLog.d("LaunchAppPresenter", e.getMessage());
        }

        EsimLog.d("LaunchAppPresenter", "doMFLogin");
        // The request carries empty credentials; identity comes from the SSO entry set below.
        Credentials credentials = new Credentials("", "", false, false);

        Sso ssoObject = null;

        // An SSO entry is built only when the device MDN is known; otherwise the request is sent
        // without any SSO list.
        if(DeviceDetailsManager.getDeviceMdn(mContext)!=null) {
            ssoObject = new Sso(DeviceDetailsManager.getDeviceMdn(mContext), onSSOReceived.getSsoToken());
        }

        // if sso token null
        if(ApnFlags.apnRequired && onSSOReceived.getSsoToken()==null && ssoObject != null){
            // dummy sso token
            ssoObject.setSsoToken("iIFu97qeLT1lDLGGbqz0IVlFAkgydummyssovalue=");
        }
        String countryCode = sharedPreferencesUtil.getCountryCode();
        BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo,credentials);
        // Fixed source id and form factor, sent in every launchApp request.
        request.getInitialParameters().setSourceId("mvmrc");
        request.getInitialParameters().setCountryName(countryCode);
        request.getInitialParameters().setFormFactor("Rps");
        setSso(ssoObject, request);

        // Serializes the request and adds the eid to RequestParams when one is stored.
        JsonObject requestJson = addExtraParamsToRequestParams(request,null,null);

        // Installs a new process-wide default CookieManager that accepts all cookies, replacing
        // any earlier one on every call.
        CookieHandler.setDefault(new CookieManager( null, CookiePolicy.ACCEPT_ALL ));
        String mvmBaseUrl = MvmSettings.getInstance(mContext).getString("ESIM_MVM_URL");
        // A setting value B becomes B followed by /mobileFirstSS/. A null or empty setting gives
        // null, and then the server URL is left unchanged.
        String mvmUrl = TextUtils.isEmpty(mvmBaseUrl) ? null : mvmBaseUrl + "/mobileFirstSS/";

        if(ApnFlags.apnRequired && !TextUtils.isEmpty(mvmUrl)){
            NetworkRequestor.setServerUrl(mvmUrl);
        }

        // On success the raw body goes to parseMFLoginResponse; on a Volley error the SSO failure
        // page is posted to the event bus.
        NetworkRequestor.getInstance(mContext).requestContent("launchApp", requestJson.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseMFLoginResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EsimLog.d("LaunchAppPresenter", "doMFLogin : launchApp request failed : " + error);
                EsimEventBus.getDefault().sendPostMessage(getSSOFailurePostMessage(), mContext);
            }
        }, false);
    }

    private void setSso(Sso ssoObject, BaseBodyServerRequest request){
        if(ssoObject != null)
            request.getInitialParameters().setSsoList(java.util.Collections.singletonList(ssoObject));
    }

    /**
     * Serializes the request with JsonSerializationHelper, parses it back into a mutable
     * JsonObject, creates RequestParams if it is missing, and adds eid when DeviceDetailsManager
     * has one.
     */
    private <BodyRequest> JsonObject addExtraParamsToRequestParams(BodyRequest bodyRequest, Map<String, Object> params,
                                                                   Map<String, String> headers) {
        String json = JsonSerializationHelper.serializeObject(bodyRequest);
        // The cast assumes the serialized request is a JSON object at its top level.
        JsonObject requestJson = (JsonObject) new JsonParser().parse(json);
        JsonObject requestParams = requestJson.getAsJsonObject("RequestParams");
        if (requestParams == null) {
            requestParams = new JsonObject();
            requestJson.add("RequestParams", requestParams);
        }

        if(DeviceDetailsManager.getEid(mContext) != null)
            requestParams.addProperty("eid", DeviceDetailsManager.getEid(mContext));

        requestJson = requestJson.getAsJsonObject();

        return requestJson;
    }

    /**
     * Gson returns null for an empty body. In that case EsimState receives null and neither a plan
     * request nor a failure message is sent.
     */
    private void parseMFLoginResponse(String responseSSO){

        EsimLog.d("LaunchAppPresenter", "parseMFLoginResponse");
        EsimLog.d("LaunchAppPresenter", "parseMFLoginResponse : Esim Response : " + responseSSO);

        Gson gson = new Gson();
        EsimHelperResponse esimHelperResponse = gson.fromJson(responseSSO, EsimHelperResponse.class);
        EsimState.getInstance().setHelperResponse(esimHelperResponse);
        EsimState.getInstance().setEid(DeviceDetailsManager.getEid(mContext));

        if(esimHelperResponse !=null){
            PageRequest esimResponse = esimHelperResponse.getEsimResponse();
            // Only the page type wearableAuthentication, matched without regard to case, counts as
            // success. It saves the returned MDN and account role, then asks for a plan with an
            // empty request; any exception from getPlan is only logged.
            if(esimResponse != null && esimResponse.getPageType()!=null && esimResponse.getPageType().equalsIgnoreCase("wearableAuthentication")) {
                DeviceDetailsManager.setDeviceMdn(mContext, esimResponse.getDeviceMdn());
                DeviceDetailsManager.setAccountRole(mContext, esimResponse.getAccountRole());

                try {
                    GetPlanPresenter.getInstance(mContext).getPlan(new GetPlanRequest());
                } catch (Exception e) {
                    EsimLog.printStackTrace(e);
                }
            }else{
                EsimEventBus.getDefault().sendPostMessage(getSSOFailurePostMessage(), mContext);
            }
        }
    }

    /**
     * Builds a single watch page with id -101 whose messages come from the mvm_sso_error string
     * array, wrapped in a PostMessage.
     */
    private PostMessage getSSOFailurePostMessage(){
        WatchPage watchPage = new WatchPage();
        watchPage.setPageId(-101);
        watchPage.setMessages(Arrays.asList(mContext.getResources().getStringArray(R.array.mvm_sso_error)));
        List<WatchPage> pages = new ArrayList<>();
        pages.add(watchPage);
        return new PostMessage(1,pages);
    }

    public void launchEsimAuth(){
        EsimLog.d("LaunchAppPresenter", "HandleMVMLogin Launching Error Page");
        // Stored response headers are cleared before the prompt opens, so the next request does
        // not reuse them.
        NetworkRequestor.getInstance(mContext).clearResponseHeaders();
        Intent intent = new Intent(mContext, AuthenticationPromptActivity.class);
        // NEW_TASK is needed because mContext may not be an Activity; CLEAR_TOP reuses an existing
        // prompt instance instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * Initializes the page controller, then starts the login screen through the implicit
     * LAUNCH_MOBILE_FIRST action with the user flow extra set to activationSignIn.
     */
    public void launchMFLogin(){
        PageController.getPageController(mContext.getApplicationContext()).initilizePageController();

        if(ApnFlags.apnRequired) {
            // Unlike doMFLogin, this uses the raw setting without the /mobileFirstSS/ suffix, and
            // a missing setting passes null.
            NetworkRequestor.setServerUrl(MvmSettings.getInstance(mContext).getStringOrDefault("ESIM_MVM_URL", null));
        }
        Intent intent = new Intent("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String userFlow = "activationSignIn";

        intent.putExtra("user flow", userFlow);
        mContext.startActivity(intent);

    }

}
