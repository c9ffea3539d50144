/*
 * Adapts the IAppSDKPlus interface onto AppSDKPlus from the appsdk_plus package. Each call
 * converts its arguments to that package's types, delegates, and converts results back. Session
 * data is copied map entry by map entry into a new object of the other type, and extensions are
 * rebuilt into an ExtensionList. SDK exceptions are rethrown as the fidoagentapi AppSDKException,
 * with the result type matched by enum name. Version info is fixed and built on first request.
 */
package com.dorrotro.android.client.fidobyodapi;

import android.app.Activity;
import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthType;
import com.dorrotro.android.client.fidoagentapi.AppSdkPlusConfig;
import com.dorrotro.android.client.fidoagentapi.AuthenticationData;
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus;
import com.dorrotro.android.client.fidoagentapi.IExtension;
import com.dorrotro.android.client.fidoagentapi.IExtensionList;
import com.dorrotro.android.client.fidoagentapi.Logger;
import com.dorrotro.android.client.fidoagentapi.ResultType;
import com.dorrotro.android.client.fidoagentapi.SessionData;
import com.dorrotro.android.client.fidoagentapi.VersionInfo;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.uaf.extensions.ExtensionList;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An IAppSDKPlus implementation backed by the NNL AppSDKPlus.
 */
public class FidoByodApi extends IAppSDKPlus {
    private static final String TAG = FidoByodApi.class.getSimpleName();

    /**
     * Created once in the constructor and used by every operation; nothing reassigns it.
     */
    private AppSDKPlus mNNLAppSDKPlus;
    private VersionInfo mVersionInfo = null;

    public FidoByodApi(AppSdkPlusConfig config, Context context)
    {
        // The third argument is passed as null; the server URLs, discovery flag and remote setting
        // come from the caller's config.
        com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig nnlConfig = new com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig(
                config.regServerURL, config.authServerURL, null, config.sendDiscoveryInfo);
        nnlConfig.setRemote(config.remote);
        // Sets the REST client parameter to the enum constant's name.
        nnlConfig.restClientParams = AuthType.JSON.name();
        mNNLAppSDKPlus = new AppSDKPlus(nnlConfig, context);
    }

    @Override
    public void setExtensions(IExtensionList extensions) {
        // A null list reaches the SDK as an empty ExtensionList rather than null.
        mNNLAppSDKPlus.setExtensions(convertToNnlExtensionList(extensions));

        // log what settings are in the App SDK
        AppSDKConfig globalConfig = AppSDKConfig.getInstance(null);
        // Logs the defaultExtensions entry of the shared AppSDKConfig after the call; this does
        // not affect the result.
        Logger.d(TAG, "setExtensions - NNL SDK has: " + globalConfig.get(AppSDKConfig.Key.defaultExtensions));
    }

    @Override
    public void setSessionKeys(List<String> sessionKeys) {
        mNNLAppSDKPlus.setSessionKeys(sessionKeys);
    }

    @Override
    public SessionData register(Activity activityContext, SessionData sessionData, HashMap<String, String> params) {
        try {
            // Only the sessionData of the register result is converted and returned; the rest of
            // the result is not passed on.
            SessionData sd = convertToVzSessionData(
                    mNNLAppSDKPlus.register(activityContext, convertToNnlSessionData(sessionData), params).sessionData
            );
            return sd;
        } catch (AppSDKException e) {
            // Keeps the message and additional data. The result type maps by name, so a constant
            // present in both enums keeps its name and any other becomes FAILURE; authenticate,
            // checkAuthPossible and deregister convert the same way.
            throw new com.dorrotro.android.client.fidoagentapi.AppSDKException(convertToVzResultType(e.getResultType()), e.getMessage()).setAdditionalData(e.getAdditionalData());
        }
    }

    @Override
    public AuthenticationData authenticate(Activity activityContext, SessionData sessionData, HashMap<String, String> params) {
        try {
            return convertToVzAuthenticationData(
                    mNNLAppSDKPlus.authenticate(activityContext, convertToNnlSessionData(sessionData), params)
            );
        } catch (AppSDKException e) {
            throw new com.dorrotro.android.client.fidoagentapi.AppSDKException(convertToVzResultType(e.getResultType()), e.getMessage()).setAdditionalData(e.getAdditionalData());
        }
    }

    @Override
    public void checkAuthPossible(Activity activityContext, SessionData sessionData, HashMap<String, String> params) {
        try {
            mNNLAppSDKPlus.checkAuthPossible(activityContext, convertToNnlSessionData(sessionData), params);
        } catch (AppSDKException e) {
            throw new com.dorrotro.android.client.fidoagentapi.AppSDKException(convertToVzResultType(e.getResultType()), e.getMessage()).setAdditionalData(e.getAdditionalData());
        }
    }

    /**
     * Only the "handle" string of jsonRegAuthrInfo is used, as the registration id. A null JSON or
     * one without "handle" leaves regId null, and deleteRegistration is still called with it; the
     * last argument is always null.
     */
    @Override
    public void deregister(Activity activityContext, SessionData sessionData, JSONObject jsonRegAuthrInfo) {
        /*
         * The only member of the JSONObject that needs to be passed to the SDK is the
         * authenticator regId field ("handle").
         */
        String regId = null;
        try {
            if (jsonRegAuthrInfo != null) {
                regId = jsonRegAuthrInfo.getString("handle");
            }
        } catch (JSONException e) {
            Logger.i(TAG, "jsonRegAuthrInfo not contains handle, will deregister with regID = null");
        }
        try {
            mNNLAppSDKPlus.deleteRegistration(activityContext, convertToNnlSessionData(sessionData), regId, null);
        } catch (AppSDKException e) {
            throw new com.dorrotro.android.client.fidoagentapi.AppSDKException(convertToVzResultType(e.getResultType()), e.getMessage()).setAdditionalData(e.getAdditionalData());
        }
    }

    @Override
    public VersionInfo getVersionInfo(Activity activityContext) {
        // Built on the first call and cached in mVersionInfo; the activity argument is not used.
        if (mVersionInfo == null) {
            mVersionInfo = buildVersionInfo();
        }
        return mVersionInfo;
    }

    /**
     * Returns null for null input, otherwise a new SessionData holding every entry of the source
     * map. The cast requires getMap to return a HashMap, or a ClassCastException is thrown.
     */
    private SessionData convertToVzSessionData(com.dorrotro.android.client.appsdk_plus.SessionData nnlSessionData) {
        if (nnlSessionData == null) {
            return null;
        }
        SessionData vzwSession = new SessionData();
        vzwSession.putAll((HashMap<String,String>)nnlSessionData.getMap());

        return vzwSession;
    }

    /**
     * The same copy in the other direction, with the same null rule and cast.
     */
    private com.dorrotro.android.client.appsdk_plus.SessionData convertToNnlSessionData(SessionData vzwSessionData) {
        if (vzwSessionData == null) {
            return null;
        }

        com.dorrotro.android.client.appsdk_plus.SessionData nnlSession = new com.dorrotro.android.client.appsdk_plus.SessionData();
        nnlSession.putAll((HashMap<String,String>)vzwSessionData.getMap());

        return nnlSession;
    }

    /**
     * Never returns null. Null entries and entries with a null id are skipped, so three extensions
     * with one null id give a list of two.
     */
    private com.dorrotro.android.client.extension.IExtensionList convertToNnlExtensionList(IExtensionList vzwExtensions) {
        com.dorrotro.android.client.extension.IExtensionList nnlExt = new ExtensionList();
        if (vzwExtensions == null) {
            return nnlExt;
        }

        for (IExtension curExt : vzwExtensions.getExtensions()) {
            if ((curExt == null) || (curExt.getId() == null)) {
                continue;
            }
            nnlExt.addExtension(curExt.getId(), curExt.getData(), curExt.isFailIfUnknown());
        }

        return nnlExt;
    }

    private AuthenticationData convertToVzAuthenticationData(com.dorrotro.android.client.appsdk_plus.AuthenticationData nnlAuthenticationData) {
        if (nnlAuthenticationData == null) {
            return null;
        }

        AuthenticationData authData = new AuthenticationData();
        authData.sessionData = convertToVzSessionData(nnlAuthenticationData.sessionData);
        authData.profileData = nnlAuthenticationData.profileData;

        return authData;
    }

    /**
     * Relies on both enums sharing constant names; a name missing from ResultType becomes FAILURE
     * instead of throwing.
     */
    private ResultType convertToVzResultType(com.dorrotro.android.client.appsdk.ResultType nnlResultType) {
        try {
            return ResultType.valueOf(nnlResultType.name());
        } catch (IllegalArgumentException iae) {
            return ResultType.FAILURE;
        }
    }

    /**
     * Fixed values passed in VersionInfo's constructor order; none depend on the device or on
     * run-time SDK state.
     */
    private VersionInfo buildVersionInfo() {
        return new VersionInfo(
                VersionInfo.SdkImplementation.FidoByodApi,
                17,
                "6.0.3.5",
                -1,
                null,
                null,
                "6.0.3.384",
                null
        );
    }

}
