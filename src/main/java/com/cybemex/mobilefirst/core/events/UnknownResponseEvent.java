/*
 * Wraps one BaseResponse in a final field. The constructor argument is stored unchanged and
 * returned by getBaseResponse.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class UnknownResponseEvent {

    private final BaseResponse baseResponse;

    public UnknownResponseEvent(BaseResponse mBaseResponse) {
        this.baseResponse = mBaseResponse;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }
}
