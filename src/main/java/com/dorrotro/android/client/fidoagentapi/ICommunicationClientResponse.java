/*
 * Callback for the reply to one request; FidoAgentApi casts responseData to FidoOut.
 */
package com.dorrotro.android.client.fidoagentapi;

public interface ICommunicationClientResponse {

    void onResponse(String requestDetails, Object responseData);

}
