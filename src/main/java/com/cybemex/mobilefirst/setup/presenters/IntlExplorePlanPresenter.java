/*
 * Presenter for an international plan flow that routes actions either locally or to the server and
 * submits three kinds of selection: a selected MDN, plan options, and a plan list. Each submit
 * method wraps an AccountUpdateParams in a ParamsEnvelope and passes it to getResourceToConsume
 * with a success and an exception callback, and requestExecutor runs the result. The success
 * callback hides the spinner, then publishes a response that has a page type or posts one without
 * a page type on eventBus as a ProcessServerResponseEvent. Failures go to processException.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

import unnamed.AccountUpdateParams;
import unnamed.EventBus2;
import unnamed.ParamsEnvelope;

public class IntlExplorePlanPresenter extends BasePresenter {

	public IntlExplorePlanPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {

		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);

	}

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
				hideProgressSpinner();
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

	/**
	 * An openPage action (matched ignoring case) that already carries extra info is published
	 * locally, and an openPage action without extra info goes to executeAction. Every other action
	 * type is published locally.
	 */
	public void routeAction(Action action) {
		if (action.getActionType().equalsIgnoreCase("openPage")) {
			if (action.getExtraInfo() != null) {
				publishResponseEvent(action);
			} else {
				executeAction(action);
			}
		} else {
			publishResponseEvent(action);
		}
	}

	/**
	 * Sends the selected MDN as the only field of the body and does not show the progress spinner
	 * first.
	 */
	public void submitSelectedMdn(Action action, String selectedMdn) {
		ParamsEnvelope requestParams = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setSelectedMdn(selectedMdn);
		requestParams.setRequestParams(requestObject);
		// Both callbacks are built fresh for each request.
		requestExecutor.executeRequest(this.getResourceToConsume(action, requestParams, this.getSuccessCallback(), this.getOnActionExceptionCallback()));

	}

	/**
	 * Sends one device id, the visited-country list and the caller's requestFrom tag in a single
	 * body, and the single device id string goes through setSelectedDeviceIds.
	 */
	public void submitPlanOptions(Action action, String selectedDeviceId, List<String> visitedCountries, String requestFrom) {
		ParamsEnvelope requestParams = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setSelectedDeviceIds(selectedDeviceId);
		requestObject.setDestinations(visitedCountries);
		requestObject.setRequestFrom(requestFrom);
		requestParams.setRequestParams(requestObject);
		requestExecutor.executeRequest(this.getResourceToConsume(action, requestParams, this.getSuccessCallback(), this.getOnActionExceptionCallback()));

	}

	/**
	 * Unlike the two submits above, this one shows the progress spinner before sending, and the
	 * success callback's hideProgressSpinner clears it.
	 */
	public void submitPlanList(Action action, List<String> selectedDeviceId, String requestFrom) {
		ParamsEnvelope requestParams = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setDeviceIdList(selectedDeviceId);
		requestObject.setRequestFrom(requestFrom);
		requestParams.setRequestParams(requestObject);
		displayProgressSpinner();
		requestExecutor.executeRequest(this.getResourceToConsume(action, requestParams, this.getSuccessCallback(), this.getOnActionExceptionCallback()));
	}

}
