package com.cybemex.vva.server;

/**
 * Caller of a request sent over the paired device link: gets the answer's text, or null when
 * the request failed.
 */
public interface IBTServerResponse {

    void onResponseReceived(String response);
}
