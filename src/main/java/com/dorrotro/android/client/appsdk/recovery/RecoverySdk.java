/*
 * Entry point that holds the setup and verify server URLs and one shared JSON rest client. Direct
 * calls go through sendRequest: listing and deleting methods use the setup URL, and fetching
 * policies uses the verify URL. startSetup and startVerify create a RecoveryJob per transaction. A
 * setup job carries session data and no user name, a verify job carries a user name and no session
 * data, and each job builds its own rest client.
 */
package com.dorrotro.android.client.appsdk.recovery;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk_plus.AuthType;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecoverySdk {
    public final String setupServerUrl;
    public final String verifyServerUrl;
    public final Context context;
    public final IRestClient restClient;

    public RecoverySdk(Context context, String setupServerUrl, String verifyServerUrl) {
        this.setupServerUrl = setupServerUrl;
        this.verifyServerUrl = verifyServerUrl;
        this.context = context;

        restClient = RestClientFactory.getInstance().createRestClient(this.context, AuthType.JSON.name());
    }

    /**
     * Serializes, sends and parses the request; the status code is not checked here, and callers
     * read it from the response.
     */
    public final RecoveryResponse sendRequest(RecoveryRequest request, String serverUrl, HashMap<String, String> extras) {
        RestParams restParams = new RestParams().setServerUrl(serverUrl).setExtras(extras);

        JsonObject response = restClient.sendRequest(request.toJSON(), restParams);
        
        return RecoveryResponse.fromJson(response);
    }
    
    public List<RecoveryMethod> getMethods(SessionData sessionData, HashMap<String, String> extras) {
        RecoveryRequest request = new RecoveryRequest()
                .setOperation(RecoveryRequest.RecoveryOperation.LIST_METHODS)
                .setSessionData(sessionData);
        
        RecoveryResponse recoveryResponse = sendRequest(request, setupServerUrl, extras);
        
        // Returned as parsed, so it is null if the reply had no methods field.
        return recoveryResponse.methods;
    }
    
    /**
     * Sends a one-element DELETE_METHODS list and returns the raw status code, such as 4000 for
     * SUCCESS, leaving the RecoveryStatus lookup to the caller.
     */
    public int deleteMethod(SessionData sessionData, RecoveryMethod method, HashMap<String, String> extras) {
        List<RecoveryMethod> methods = new ArrayList<>();
        methods.add(method);

        RecoveryRequest request = new RecoveryRequest()
                .setOperation(RecoveryRequest.RecoveryOperation.DELETE_METHODS)
                .setMethods(methods)
                .setSessionData(sessionData);
        
        RecoveryResponse recoveryResponse = sendRequest(request, setupServerUrl, extras);
        
        if (recoveryResponse.methods != null && recoveryResponse.methods.size() > 0) {
            // The first returned method's state and errorCode are copied into the caller's object.
            method.state = recoveryResponse.methods.get(0).state;
            method.errorCode = recoveryResponse.methods.get(0).errorCode;
        }

        return recoveryResponse.statusCode;
    }

    public HashMap<String, RecoveryPolicy> getPolicy(HashMap<String, String> extras) {
        RecoveryRequest request = new RecoveryRequest()
                .setOperation(RecoveryRequest.RecoveryOperation.GET_POLICY);
        
        // Sent with no session data or user name; RecoveryJob uses only the first policy in the
        // map.
        RecoveryResponse response = sendRequest(request, verifyServerUrl, extras);
        
        return response.policies;
    }

    public RecoveryJob startSetup(SessionData sessionData) {
        return new RecoveryJob(this, setupServerUrl, context, RecoveryJob.TransactionType.SETUP, sessionData, null);
    }

    public RecoveryJob startVerify(String userName) {
        return new RecoveryJob(this, verifyServerUrl, context, RecoveryJob.TransactionType.VERIFY, null, userName);
    }
}
