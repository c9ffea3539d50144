/*
 * Runs a two-step account signup: a phone-number request, then a details request with user ID,
 * greeting name and email. Both steps build a PrepayAccountRequest, show the spinner and execute
 * the request with the success callback. The second step takes the phone number and security code
 * from the PrepayCredentialCache singleton. The callback copies this presenter's fields into that
 * cache, then routes the response as a ProcessServerResponseEvent or through publishResponseEvent,
 * depending on its page type.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;
import unnamed.PrepayAccountRequest;
import unnamed.PrepayCredentialCache;
import unnamed.RequestWrapper2;

public class PrepaySignupPresenter extends BasePresenter {

	String phoneNumber;
	String oneTimeSecret;
	String answer;
	String pageName;
	
	public PrepaySignupPresenter(EventBus2 bus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter analyticsReporter, EventBus2 otpSecurityPinEventsObserver,
			RequestCache requestCache) {
		super(bus, requestExecutor, deviceInfo, analyticsReporter, otpSecurityPinEventsObserver, requestCache);
	}

	/**
	 * The same phone number fills both the user name and the MDN of the request; it is also kept
	 * in a field so that the callback caches it.
	 */
	public void sendPhoneNumberRequest(Action action, String phoneNum, String pgeName) {
		final RequestWrapper2<PrepayAccountRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
                deviceInfo);
        PrepayAccountRequest request = new PrepayAccountRequest();
        request.setUserName(phoneNum);
        request.setMdn(phoneNum);
		openPageActionRequestWrapper.setRequestParams(request);
		this.phoneNumber = phoneNum;
        this.pageName = pgeName;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, openPageActionRequestWrapper,
                getOnActionSuccessCallback()));
	}

	public void submitSignupDetails(Action action, String userID, String firstName, String email, String pgeName) {
		final RequestWrapper2<PrepayAccountRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
                deviceInfo);
        PrepayAccountRequest request = new PrepayAccountRequest();
		// These cached values come from an earlier step and are kept in fields so that
		// handleResponse stores them back unchanged.
		phoneNumber = PrepayCredentialCache.getInstance().getPhoneNumber();
		oneTimeSecret = PrepayCredentialCache.getInstance().getAccSecCode();
        request.setMdn(phoneNumber);
        request.setMdn(phoneNumber);
        request.setAccSecCode(oneTimeSecret);

        request.setUserId(userID);
        request.setGreetingName(firstName);
        request.setEmail(email);

        openPageActionRequestWrapper.setRequestParams(request);
        this.pageName = pgeName;
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(action, openPageActionRequestWrapper,
                getOnActionSuccessCallback()));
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
		PrepayCredentialCache.getInstance().setPhoneNumber(phoneNumber);
        PrepayCredentialCache.getInstance().setAccSecCode(oneTimeSecret);
        PrepayCredentialCache.getInstance().setAnswer(answer);

        // The response's page type is the receiver, so it must be non-null; a null pageName makes
        // equalsIgnoreCase return false, and the response is then published instead.
        if(response.getPageType().equalsIgnoreCase(pageName)) {
			ProcessServerResponseEvent processEvent = new ProcessServerResponseEvent();
			processEvent.setData(response);
			eventBus.post(processEvent);
		} else {
			publishResponseEvent(response);
		}
	}
}
