/*
 * Submits the chosen start date for a new plan. handleAction shows the spinner, puts the date into
 * an AddressBlockRequest inside a GenericRequest2 and executes it. On success the spinner is
 * hidden and the response is published as the next page; exceptions go to processException.
 */
package com.cybemex.mobilefirst.routermanagement.presenter;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import unnamed.AddressBlockRequest;
import unnamed.EventBus2;
import unnamed.GenericRequest2;

/**
 * Presenter for the new plan start date page.
 */
public class NewPlanStartDatePresenter extends FiveGSetupPresenter {

	/**
	 * Instantiates a new plan start date presenter.
	 *
	 * @param eventBus       the event bus
	 * @param requestExecutor the request executor
	 * @param deviceInfo     the device info
	 */
	public NewPlanStartDatePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter,stickyEventBus,requestCache);
	}

	public void handleAction(Action action, String startDateRequest) {
		displayProgressSpinner();
		// The spinner is shown before execution so the success callback has one to hide; the
		// exception callback itself does not hide it.
		requestExecutor.executeRequest(getResourceToConsume(action, buildPlanStartDateRequest(startDateRequest), getOnSuccessCallback(), getOnActionExceptionCallback()));
	}

	/**
	 * Success callback that publishes the response
	 * @param <R> response type
	 * @return callback
     */
	public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {

		return new Callback<R>(){
			@Override
			public void notify(R result) {
				hideProgressSpinner();
				publishResponseEvent(result);
			}
		};
	}

	@Override
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		return new Callback<E>() {
			@Override
			public void notify(E result) {
				// Delegates every exception to the base presenter's processException without
				// touching the spinner.
				processException(result);
			}
		};
	}

	private GenericRequest2<AddressBlockRequest> buildPlanStartDateRequest(String startdatsel) {
		GenericRequest2<AddressBlockRequest> wrapper = new GenericRequest2<AddressBlockRequest>();
		AddressBlockRequest addressBlockRequest = new AddressBlockRequest();
		// The selected value is passed through unchanged as the effective date cycle; no date
		// parsing or validation happens here.
		addressBlockRequest.setEffectiveDateCycle(startdatsel);
		wrapper.setRequestParams(addressBlockRequest);
		return wrapper;
	}
}
