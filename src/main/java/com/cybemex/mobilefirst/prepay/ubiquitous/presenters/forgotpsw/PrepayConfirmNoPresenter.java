/*
 * Drives a step-by-step credential flow: phone number, one-time code, answer, then a new PIN
 * entered twice. Each step builds a PrepayCredentialRequest, keeps the values it used in fields,
 * shows the spinner and executes the request with the success callback. Later steps reload the
 * phone number, code and answer from the PrepayCredentialCache singleton, and the callback writes
 * the fields back into that cache. The steps must therefore run in order for each one to find what
 * the previous step stored. A response whose page type matches the requested page name is posted
 * as a ProcessServerResponseEvent, and any other is published through the base presenter.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw;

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
import unnamed.PrepayCredentialCache;
import unnamed.PrepayCredentialRequest;
import unnamed.RequestWrapper2;

public class PrepayConfirmNoPresenter extends BasePresenter {

	/**
	 * These are the values of the current step, copied into PrepayCredentialCache by
	 * handleResponse; pageName decides how that response is dispatched.
	 */
	String phoneNumber;
	String oneTimeSecret;
	String answer;
	String pageName;
	
	public PrepayConfirmNoPresenter(EventBus2 bus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
			AnalyticsReporter analyticsReporter, EventBus2 otpSecurityPinEventsObserver,
			RequestCache requestCache) {
		super(bus, requestExecutor, deviceInfo, analyticsReporter, otpSecurityPinEventsObserver, requestCache);
	}

	public void sendPhoneNumberRequest(Action action, String phoneNumber, String pageName) {
		final RequestWrapper2<PrepayCredentialRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
				deviceInfo);
		PrepayCredentialRequest request = new PrepayCredentialRequest();
		request.setMdn(phoneNumber);

		openPageActionRequestWrapper.setRequestParams(request);
		this.phoneNumber = phoneNumber;
		this.pageName = pageName;
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(action, openPageActionRequestWrapper,
				getOnActionSuccessCallback()));
	}
	public void sendOneTimeSecretRequest(Action action, String oneTimeSecret, String pageName) {
		final RequestWrapper2<PrepayCredentialRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
				deviceInfo);
		PrepayCredentialRequest request = new PrepayCredentialRequest();
		// Reads the number stored after the phone-number step; the single code is then sent in
		// three request fields: account security code, SMS code and account PIN.
		phoneNumber = PrepayCredentialCache.getInstance().getPhoneNumber();
		request.setMdn(phoneNumber);
		request.setAccSecCode(oneTimeSecret);
        request.setSmsCode(oneTimeSecret);
        request.setAccountPin(oneTimeSecret);
		openPageActionRequestWrapper.setRequestParams(request);
		this.oneTimeSecret = oneTimeSecret;
		this.pageName = pageName;
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(action, openPageActionRequestWrapper,
				getOnActionSuccessCallback()));
	}
	
	public void submitAnswer(Action action, String answer, String pageName) {
		final RequestWrapper2<PrepayCredentialRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
				deviceInfo);
		PrepayCredentialRequest request = new PrepayCredentialRequest();
		// Both values come from the cache, so the code step must have succeeded first; the answer
		// is kept in a field so that handleResponse caches it.
		phoneNumber = PrepayCredentialCache.getInstance().getPhoneNumber();
		oneTimeSecret = PrepayCredentialCache.getInstance().getAccSecCode();
		request.setMdn(phoneNumber);
		request.setAccSecCode(oneTimeSecret);
		request.setAnswer(answer);
		this.answer = answer;
		openPageActionRequestWrapper.setRequestParams(request);
		this.pageName = pageName;
		displayProgressSpinner();
		requestExecutor.executeRequest(getResourceToConsume(action, openPageActionRequestWrapper,
				getOnActionSuccessCallback()));
	}
	public void submitSecurityAnswers(Action action, String pinNumber, String reenteredPin, String pageName) {
		final RequestWrapper2<PrepayCredentialRequest> openPageActionRequestWrapper = new RequestWrapper2<>(
				deviceInfo);
		PrepayCredentialRequest request = new PrepayCredentialRequest();
		// All three cached values are reloaded into fields although only the phone number goes
		// into this request, so handleResponse writes the same values back and the cache keeps
		// them.
		phoneNumber = PrepayCredentialCache.getInstance().getPhoneNumber();
		oneTimeSecret = PrepayCredentialCache.getInstance().getAccSecCode();
		answer = PrepayCredentialCache.getInstance().getAnswer();
		request.setMdn(phoneNumber);
		request.setNewPassword(pinNumber);
        request.setReNewPassword(reenteredPin);
		openPageActionRequestWrapper.setRequestParams(request);
		this.pageName = pageName;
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
		// This runs on every success, so whatever the fields hold, including null for a step not
		// yet reached in this presenter, replaces the cached values.
		PrepayCredentialCache.getInstance().setPhoneNumber(phoneNumber);
		PrepayCredentialCache.getInstance().setAccSecCode(oneTimeSecret);
		PrepayCredentialCache.getInstance().setAnswer(answer);
		
		// Example: pageName "abc" and response page type "ABC" match ignoring case, so the event
		// goes to eventBus; a null pageName always falls through to publishResponseEvent.
		if(pageName != null && pageName.equalsIgnoreCase(response.getPageType())) {
			ProcessServerResponseEvent processEvent = new ProcessServerResponseEvent();
			processEvent.setData(response);
			eventBus.post(processEvent);
		} else {
			publishResponseEvent(response);
		}
	}
}
