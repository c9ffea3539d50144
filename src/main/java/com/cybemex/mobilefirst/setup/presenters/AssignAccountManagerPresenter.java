/*
 * Sends account manager assignment requests and routes their replies. Each public method shows the
 * spinner, builds a Resource from the OpenPageAction, optionally with a request body, and executes
 * it. The shared success callback hides the spinner, publishes responses that name a page type,
 * and posts the rest as a ProcessServerResponseEvent on the event bus. Failures go to
 * processException.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.RequestParamsHolder3;
import unnamed.RequestParamsBody3;
import unnamed.SsnRequestContainer;
import unnamed.SsnRequestParams;
import unnamed.EventBus2;

public class AssignAccountManagerPresenter extends BasePresenter {

    public AssignAccountManagerPresenter(final EventBus2 eventBus, final RequestExecutor requestExecutor, final DeviceInfo deviceInfo, final AnalyticsReporter analyticsReporter, final EventBus2 secondary, final RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter,secondary,requestCache);
    }

    /**
     * Sends the action with no request body.
     */
    public void assignAccountManager(OpenPageAction action) {
        displayProgressSpinner();
        Resource resource = getResourceToConsume(action, getSuccessCallback(),
                getOnActionExceptionCallback());
        requestExecutor.executeRequest(resource);
    }

    /**
     * Shared by all three request methods, so every reply takes the same routing.
     */
    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R result) {
                hideProgressSpinner();
                // A result with a page type goes through publishResponseEvent. A null page type
                // instead wraps the result in a ProcessServerResponseEvent posted on eventBus.
                if (result.getPageType() != null) {
                    publishResponseEvent(result);
                } else {
                    ProcessServerResponseEvent pageEvent = new ProcessServerResponseEvent();
                    pageEvent.setData(result);
                    eventBus.post(pageEvent);
                }
            }
        };
    }

    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(final E error) {
                processException(error);
            }
        };
    }

    /**
     * Places the two PIN codes and the SSN in SsnRequestParams inside an SsnRequestContainer body.
     */
    public void submitAssignmentWithName(OpenPageAction action, String description, String bspwPin, String cbspwPin, String ssn) {
        displayProgressSpinner();
        SsnRequestParams params = new SsnRequestParams();
        params.setBspwCode(bspwPin);
        params.setCbspwCode(cbspwPin);
        params.setSsn(ssn);

        SsnRequestContainer requastData = new SsnRequestContainer();
        requastData.setRequestParams(params);

        Resource resource = getResourceToConsume(action, requastData,
                getSuccessCallback(),
                getOnActionExceptionCallback());
        requestExecutor.executeRequest(resource);
    }

    /**
     * Places the mobile number, first and last name and email in RequestParamsBody3 inside a
     * RequestParamsHolder3 body. The routing is the same as the PIN and SSN variant.
     */
    public void submitAssignmentWithDetails(OpenPageAction action, String description, String mobileNum, String fname, String lname, String email) {
        displayProgressSpinner();
        RequestParamsBody3 params = new RequestParamsBody3();
        params.setMobileNumber(mobileNum);
        params.setFirstName(fname);
        params.setLastName(lname);
        params.setEmailAddress(email);

        RequestParamsHolder3 requastData = new RequestParamsHolder3();
        requastData.setRequestParams(params);
        Resource resource = getResourceToConsume(action, requastData,
                getSuccessCallback(),
                getOnActionExceptionCallback());
        requestExecutor.executeRequest(resource);
    }
}
