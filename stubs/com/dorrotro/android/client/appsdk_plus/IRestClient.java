// Stand-in for the missing UAF client SDK class com.dorrotro.android.client.appsdk_plus.IRestClient: only lets the project's code run.
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

/** Sends a JSON request to the server and returns its JSON answer. */
public interface IRestClient {
    JsonObject sendRequest(JsonObject request, RestParams params);
}
