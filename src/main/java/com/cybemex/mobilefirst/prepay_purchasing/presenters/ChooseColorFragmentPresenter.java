/*
 * Sends page actions to the server and hands the replies on, showing a progress spinner first.
 * performAction runs an action with empty request params through the inherited executeAction.
 * executeWithContractTerm adds a contractTerm param and builds the request itself with this
 * class's success callback. That callback overrides the base one so it can drop replies whose page
 * type is productReviewsPRS and propagate the rest.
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

import unnamed.EventBus2;
import unnamed.RequestParams;

public class ChooseColorFragmentPresenter extends BasePresenter {

    public ChooseColorFragmentPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                        AnalyticsReporter analyticsReporter, EventBus2 eventBus1,
                                        RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus1, requestCache);
    }

    public void performAction(ActionMapModel action) {
        displayProgressSpinner();
        executeAction(action, new RequestParams());
    }

    /**
     * str is sent under the contractTerm key, and the request goes straight to requestExecutor
     * with the overridden success callback.
     */
    public void executeWithContractTerm(ActionMapModel action, String str) {
        displayProgressSpinner();
        RequestParams r = new RequestParams();
        r.addParams("contractTerm", str);
        requestExecutor.executeRequest(getResourceToConsume(action, r, getOnActionSuccessCallback()));
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify (R response){
                // The comparison ignores case, so productreviewsprs is dropped too. getPageType is
                // called without a null check, so a reply reaching here needs a page type.
                if (!response.getPageType().equalsIgnoreCase("productReviewsPRS")) {
                    propagateResponse(response);
                }
            }
        };
    }
}
