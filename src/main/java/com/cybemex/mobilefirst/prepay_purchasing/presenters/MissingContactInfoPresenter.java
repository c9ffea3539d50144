/*
 * Submits an email address and a phone number for an action. submitContactInfo shows a progress
 * spinner, wraps the two values in a ContactInfoRequest and sends it through requestExecutor with
 * three callbacks. Success goes to a private callback that propagates every response unchanged.
 * Exceptions and page errors use the callbacks inherited from BasePresenter.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import unnamed.ContactInfoRequest;
import unnamed.EventBus2;

public class MissingContactInfoPresenter extends BasePresenter {

    public MissingContactInfoPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                       AnalyticsReporter analyticsReporter, EventBus2 eventBus1,
                                       RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus1, requestCache);
    }

    public void submitContactInfo(String email, String number, ActionMapModel action) {
        displayProgressSpinner();
        ContactInfoRequest r = new ContactInfoRequest(email, number);
        // The request body is the ContactInfoRequest rather than RequestParams, and failure paths
        // are routed to the base class's handlers.
        requestExecutor.executeRequest(getResourceToConsume(action, r, getOnsubmitSuccessCallback(),
                getOnActionExceptionCallback(), getOnPageErrorCallback()));
    }

    /**
     * Unlike the overridable action success callback, this one applies no page-type filter before
     * propagating.
     */
    private Callback<BaseResponse> getOnsubmitSuccessCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                propagateResponse(response);
            }
        };
    }
}
