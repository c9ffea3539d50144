/*
 * Presenter that sends a plan confirmation to the server and publishes the reply. handleAction
 * shows the progress spinner and sends a body that wraps a new AccountUpdateParams with no fields
 * set. The success callback hides the spinner and publishes the response through
 * publishResponseEvent. The exception callback hands failures to processException.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.AccountUpdateParams;
import unnamed.EventBus2;
import unnamed.ParamsEnvelope;

public class PlanConfirmationPresenter extends BasePresenter {

	public PlanConfirmationPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
	}

	/**
	 * The body is the same for every call, so only the action differs between confirmations.
	 */
	public void handleAction(Action action) {
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildConfirmationRequest(), getOnSuccessCallback(), getOnActionExceptionCallback()));
	}

	public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R thing) {
				hideProgressSpinner();
				publishResponseEvent(thing);
			}
		};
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

	/**
	 * The envelope still holds a params object even though this method sets none of its fields.
	 */
	private ParamsEnvelope buildConfirmationRequest() {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestEnvelope.setRequestParams(requestObject);
		return requestEnvelope;
	}

}
