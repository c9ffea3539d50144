package com.cybemex.vva.persistentsearch;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of a NetworkRequestorGet: the response body, or the request's error.
 */
public interface INetworkRequestGetCallback {

    void onRequestSuccess(String response);

    void onRequestError(VolleyError error);
}
