/*
 * Presenter for a country-list screen that sends its failures and responses through the inherited
 * BasePresenter flow. The exception callback hands each error to processException. The success
 * callback hides the progress spinner, then either publishes a response that has a page type
 * through publishResponseEvent or posts one without a page type on eventBus as the data of a
 * ProcessServerResponseEvent.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class IntlCountryListPresenter extends BasePresenter {

    /**
     * All six collaborators go straight to the superclass, and this class keeps no fields of its
     * own.
     */
    public IntlCountryListPresenter(EventBus2 eventBus,
                                    RequestExecutor requestExecutor,
                                    DeviceInfo deviceInfo,
                                    AnalyticsReporter analyticsReporter,
                                    EventBus2 stickyEventBus,
                                    RequestCache requestCache) {

        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);

    }


    /**
     * Each call builds a new callback that passes the exception unchanged to processException.
     */
    @Override
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {

            @Override
            public void notify(E thing) {
                processException(thing);
            }
        };
    }

    private <R extends BaseResponse> Callback<R> getSuccessCallback() {
        return new Callback<R>() {

            @Override
            public void notify(R thing) {
                // The spinner is hidden before the branch, so it is cleared whichever way the
                // response is routed.
                hideProgressSpinner();
                // Responses without a page type skip publishResponseEvent and reach eventBus
                // subscribers as raw data in a ProcessServerResponseEvent.
                if (thing.getPageType() != null) {
                    publishResponseEvent(thing);
                } else {
                    ProcessServerResponseEvent event = new ProcessServerResponseEvent();
                    event.setData(thing);
                    eventBus.post(event);
                }
            }
        };
    }


}
