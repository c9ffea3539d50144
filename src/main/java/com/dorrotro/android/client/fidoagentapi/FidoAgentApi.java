/*
 * Sends requests to the FIDO agent from an Activity and blocks the calling thread until the reply
 * comes back. Each public operation fills an AppSdkPlusJson with its method name and arguments and
 * calls process, which puts the serialized request into an Intent, sends it through a
 * UafIntentCommClient and waits on semLock. The reply reaches a CommunicationResponse, which
 * stores it in mResponse and releases one permit. process then rethrows any exception the reply
 * carries, or returns the parsed JSON for the caller to turn into result objects.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

public class FidoAgentApi extends IAppSDKPlus {

  private static final String TAG = FidoAgentApi.class.getSimpleName();

  /**
   * Starts with zero permits, so acquire in process blocks until onResponse releases one. Each
   * response to the pending request releases exactly one permit.
   */
  private final Semaphore   semLock = new Semaphore(0, true);
  /**
   * The callback of the request being waited for; replies from any other callback object are
   * ignored. It is read and written only while holding the FidoAgentApi monitor.
   */
  private CommunicationResponse mPending;
  /**
   * Reply stored by onResponse just before it releases semLock; process reads it after acquire,
   * and it keeps the previous reply until the next one arrives.
   */
  private FidoOut           mResponse;
  private AppSdkPlusConfig  mAppSdkPlusConfig;
  private ComponentName     mComponentName;
  private List <String>     mSessionKeys;
  private IExtensionList    mExtensions;


  /**
   * A null fidoAgentPackage is kept as null, and process then falls back to
   * getDefaultFidoAgentTarget for every request.
   */
  public FidoAgentApi(AppSdkPlusConfig appConfig, ComponentName fidoAgentPackage) {
    final String method = "AppSDK";

    mAppSdkPlusConfig = appConfig;
    mSessionKeys = null;
    mComponentName = fidoAgentPackage;

    if (mComponentName != null) {
      Logger.i(TAG, method + " Created" +
                  " (regUrl:'" + appConfig.regServerURL + "'" +
                  " authUrl:'" + appConfig.authServerURL + "'" +
                  ", agentPackageName:'" + mComponentName.getPackageName()   + "'" +
                  ")");
    }
    else {
      Logger.i(TAG, method + " Created (null componentName - using default)");
    }
  }

  /**
   * Flattens one level of a JSON object into a map of strings, reading each value with getString;
   * a null object gives an empty map.
   */
  private HashMap<String,String> JSONtoMap(JSONObject jObject) throws JSONException {
    HashMap<String,String> hMap = new HashMap<>();

    if (jObject == null) {
      return hMap;
    }

    Iterator <String> nameItr = jObject.keys();
    while (nameItr.hasNext()) {
      String curItem = nameItr.next();
      String value   = jObject.getString(curItem);

      hMap.put(curItem,value);
    }

    return hMap;
  }


  // ----- Communication Response Handler
  class CommunicationResponse implements ICommunicationClientResponse {

    private CommunicationResponse() {}

    @Override
    public void onResponse(String id, Object message) {
      Logger.i(TAG, "FidoAgentSDK Response Received");

      synchronized (FidoAgentApi.this) {
        // Only the callback installed as mPending may deliver. A reply that arrives after process
        // gave up on an interrupt, when mPending is null, is dropped so it can't leave a permit
        // for the next request.
        if (mPending != this) {
          return;
        }
        mPending = null;
        mResponse = (FidoOut) message;
        // The release comes after mResponse is written and inside the lock, so the thread
        // returning from acquire in process sees this reply.
        semLock.release();
      }

      Logger.i(TAG, "FidoAgentSDK Response Notified");
    }
  }

  /**
   * Runs one request end to end: attach session keys and extensions, serialize, pick the target
   * component, send, then block until onResponse releases a permit. It returns the reply as JSON,
   * or null when the reply has no fidoResponse, and reports failures as AppSDKException.
   */
  private JSONObject process(Activity activity, AppSdkPlusJson json) {
    boolean  sdkCallInterrupted = false;

    Intent intent = new Intent();

    // Local callback
    ICommunicationClient communicationClient = new UafIntentCommClient(activity);

    // Register intents
    try {
      // Extensions and session keys are read at call time, so setters called later affect only
      // later requests.
      json.extensions = (mExtensions == null) ? null : (List<Extension>) mExtensions.getExtensions();
      json.sessionKeys = mSessionKeys;
      
      intent.putExtra("fidoagentsdkparams", json.serialize());

      UafAppSdkIntent.instance().init(activity.getApplicationContext());

      intent.putExtra("ExplicitComponentName", mComponentName!=null?mComponentName:getDefaultFidoAgentTarget(activity));
    }
    catch (RuntimeException e) {
      throw new AppSDKException(ResultType.FAILURE, "error processing request", e);
    }

    // Send request to fidoagentsdk
    try {
      CommunicationResponse communicationResponse = new CommunicationResponse();
      // mPending is set before sendRequest so that a reply delivered straight away, even on
      // another thread, is already recognized by onResponse.
      synchronized (this) {
        mPending = communicationResponse;
      }
      communicationClient.sendRequest("MFAC:NNL", null, intent, communicationResponse);
    }
    catch (Exception e) {
      throw new AppSDKException(ResultType.FAILURE, "error sending request to FidoAgent", e);
    }

    // Wait for fidoagentsdk response
    try {
      semLock.acquire();
    }
    catch (InterruptedException ie) {
      Logger.w(TAG, "Error during UAF processing. interrupted", ie);
      // Clearing mPending makes a late reply be ignored. Draining removes a permit that a reply
      // may have released just before this lock was taken, so the next request won't wake on a
      // stale result.
      synchronized (this) {
        mPending = null;
        semLock.drainPermits();
      }
      // Restores the interrupt flag that acquire cleared, so callers up the stack still see the
      // interrupt.
      Thread.currentThread().interrupt();
      sdkCallInterrupted = true;
    }

    Logger.i(TAG, "Complete waiting for response");

    if (sdkCallInterrupted) {
      throw new AppSDKException(ResultType.FAILURE, "interrupted waiting for FidoAgent response");
    }

    if (mResponse.fidoException != null) {
      mResponse.fidoException.fillInStackTrace();
      throw mResponse.fidoException;
    }

    // A reply with neither fidoResponse nor an exception counts as success with no data;
    // checkAuthPossible and deregister only need the absence of an exception.
    if (mResponse.fidoResponse == null) {
      return null;
    }

    try {
      JSONObject response = new JSONObject(mResponse.fidoResponse);
      // A JSON reply still fails when its ResultType is anything but SUCCESS;
      // buildExceptionFromJson returns null only for SUCCESS.
      AppSDKException responseException = FidoAgentApiMessage.buildExceptionFromJson(response);
      if (responseException != null) {
        throw responseException;
      }
      return response;
    } catch (JSONException e) {
      throw new AppSDKException(ResultType.FAILURE, "exception processing json response", e);
    }
  }

  public static boolean isOfficialFidoAgentPackage(Context context, ComponentName compName) {
    if (compName == null)
      compName = getDefaultFidoAgentTarget(context);

    return AppSignatureCheck.isAuthorizedApp(context, compName.getPackageName());
  }

  public static ComponentName getDefaultFidoAgentTarget(Context context) {
    return new ComponentName(context.getString(R.string.nnl_appsdk_fidoclient_package),
                             context.getString(R.string.nnl_appsdk_fidoclient_component));
  }

  // Interface implementation
  @Override
  public SessionData register(Activity activity, SessionData sessionData, HashMap<String, String> options) {

    AppSdkPlusJson json = new AppSdkPlusJson(mAppSdkPlusConfig);
    json.method = "register";

    json.extras = options;
    json.sessionData = sessionData;

    // Process intent
    JSONObject jsonObject = process(activity, json);

    SessionData retData = new SessionData();

    if (jsonObject != null) {
      try {
        // sessionData is optional here: if it is missing or null, the returned SessionData stays
        // empty. Its value is read as text and parsed again as JSON.
        if (!jsonObject.isNull("sessionData")) {
          JSONObject jsonSession = new JSONObject(jsonObject.getString("sessionData"));
          retData.putAll(JSONtoMap(jsonSession));
        }
      } catch (JSONException e) {
        throw new AppSDKException(ResultType.FAILURE, "error processing register response", e);
      }
    }

    return retData;
  }

  @Override
  public AuthenticationData authenticate(Activity activity, SessionData sessionData, HashMap<String, String> options) {
    AppSdkPlusJson json = new AppSdkPlusJson(mAppSdkPlusConfig);
    json.method = "authenticate";

    json.extras = options;
    json.sessionData = sessionData;

    JSONObject jsonObject = process(activity, json);

    try {

      AuthenticationData retData = new AuthenticationData();
      retData.sessionData = new SessionData();

      if (jsonObject != null) {
        // Unlike register, authenticate requires sessionData: a missing key throws JSONException,
        // which becomes an AppSDKException. profileData stays null unless the reply has it.
        JSONObject jsonSession = jsonObject.getJSONObject("sessionData");
        retData.sessionData.putAll(JSONtoMap(jsonSession));

        if (jsonObject.has("profileData")) {
          retData.profileData = new HashMap<>();
          JSONObject jsonProfile = jsonObject.getJSONObject("profileData");
          retData.profileData.putAll(JSONtoMap(jsonProfile));
        }
      }

      return retData;
    } catch (JSONException e) {
      throw new AppSDKException(ResultType.FAILURE, "error processing authenticate response", e);
    }
  }

  @Override
  public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> options) {
    AppSdkPlusJson json = new AppSdkPlusJson(mAppSdkPlusConfig);
    json.method = "checkAuthPossible";

    json.extras = options;
    json.sessionData = sessionData;

    // Process intent
    process(activity, json);
  }

  @Override
  public void deregister(Activity activity, SessionData sessionData, JSONObject jsonRegAuthrInfo) {
    AppSdkPlusJson json = new AppSdkPlusJson(mAppSdkPlusConfig);
    json.method = "deregister";

    json.jsonRegAuthrInfo = jsonRegAuthrInfo;
    json.sessionData = sessionData;

    // Process intent
    process(activity, json);
  }

  @Override
  public VersionInfo getVersionInfo(Activity activity) {
    AppSdkPlusJson json = new AppSdkPlusJson(mAppSdkPlusConfig);
    json.method = "getVersionInfo";
    JSONObject jsonObject = process(activity, json);

    // Unlike the other operations, getVersionInfo treats a reply without fidoResponse as an error.
    if (jsonObject == null) {
      throw new  AppSDKException(ResultType.FAILURE, "Error during getVersionInfo (null)");

    } else {
      try {
        return VersionInfoHelper.deserializeVersionInfo(jsonObject.getString("versionInfo"));

      } catch (JSONException | IllegalArgumentException e) {
        throw new AppSDKException(ResultType.FAILURE, "Error during getVersionInfo", e);
      }
    }
  }

  @Override
  public void setSessionKeys(List<String> sessionKeys) {
    mSessionKeys = sessionKeys;
  }

  @Override
  public void setExtensions(IExtensionList extensions) {
    if (extensions == null){
      mExtensions = null;
      return;
    }

    // Copies the id, data and failIfUnknown of each extension into a new ExtensionList, so later
    // changes to the caller's list don't change what requests send.
    ExtensionList l = new ExtensionList();
    for (IExtension e : extensions.getExtensions()){
      l.addExtension(e.getId(), e.getData(), e.isFailIfUnknown());
    }
    mExtensions = l;
  }
}
