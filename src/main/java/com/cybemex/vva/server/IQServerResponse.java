package com.cybemex.vva.server;

import com.cybemex.vva.pojo.response.TemplateResponse;

/**
 * Caller of a quick request: gets the server's answer as it came, or null when the request
 * failed.
 */
public interface IQServerResponse {

    void onResponseReceived(TemplateResponse response);
}
