/*
 * Sends one request carrying appData and later reports the result through the given response
 * callback; FidoAgentApi passes its request Intent as appData.
 */
package com.dorrotro.android.client.fidoagentapi;

public interface ICommunicationClient {


    long sendRequest(String method, String requestParams, Object appData, ICommunicationClientResponse response);

}
