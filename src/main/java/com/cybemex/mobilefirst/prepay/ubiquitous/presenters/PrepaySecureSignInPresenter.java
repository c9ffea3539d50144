/*
 * Sends a sign-in request carrying a touch-ID enable flag and reports the server's reply. signIn
 * records the page type and wraps a PrepayTouchIdRequest with the device info. It then shows the
 * progress spinner and hands the action to the inherited executeAction. The callback from
 * getOnActionSuccessCallback hides the spinner and publishes the response through the base
 * presenter.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;
import unnamed.PrepayTouchIdRequest;
import unnamed.RequestWrapper2;

public class PrepaySecureSignInPresenter extends BasePresenter {

	private String mPageType = "";

	public PrepaySecureSignInPresenter(EventBus2 bus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter analyticsReporter, EventBus2 otpSecurityPinEventsObserver,
			RequestCache requestCache) {
		super(bus, requestExecutor, deviceInfo, analyticsReporter, otpSecurityPinEventsObserver, requestCache);
	}

	/**
	 * The value passed as mDN goes into the request's password field, and switchStatus is sent
	 * unchanged as the enable-touch-ID value.
	 */
	public void signIn(Action action, String mDN, String pageType, String switchStatus) {
		mPageType = pageType;
		final RequestWrapper2<PrepayTouchIdRequest> accountUpdateRequestWrapper = new RequestWrapper2<>(
				deviceInfo);
		PrepayTouchIdRequest request = new PrepayTouchIdRequest();
		request.setPassword(mDN);
		request.setEnableTouchId(switchStatus);

		accountUpdateRequestWrapper.setRequestParams(request);
		// handleResponse hides this spinner once a success response arrives through the callback.
		displayProgressSpinner();
		executeAction(action, accountUpdateRequestWrapper);
	}
	@Override
	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R response) {
				handleResponse(response);
			}
		};
	}

	private <R extends BaseResponse> void handleResponse(R response) {
		hideProgressSpinner();
		publishResponseEvent(response);
	}
}
