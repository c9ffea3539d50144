/*
 * Holds a BaseResponse that is null under the implicit no-argument constructor until setResponse
 * fills it.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class OnSearchSuggestionsResponseEvent {

    private BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
