// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.RestClientFactory: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.JsonObject;

/**
 * Makes the REST client of the SDK. The SDK's transport is not part of this build, so the client
 * it makes fails every request with a connection error.
 */
public class RestClientFactory {

    private static final RestClientFactory INSTANCE = new RestClientFactory();

    public static RestClientFactory getInstance() {
        return INSTANCE;
    }

    public IRestClient createRestClient(Context context, String params) {
        return new IRestClient() {
            @Override
            public JsonObject sendRequest(JsonObject request, RestParams restParams) {
                throw new AppSDKException(ResultType.CONNECTION_ERROR, "The UAF client SDK transport is not available");
            }
        };
    }
}
