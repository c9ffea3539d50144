/*
 * Presenter that sends plan start-date choices and link-based requests to the server and publishes
 * the replies. handleAction, requestByStartDate and requestWithParameters each show the progress
 * spinner, then build an AccountUpdateParams in a ParamsEnvelope and run it through
 * requestExecutor. They pass getOnSuccessCallback, which hides the spinner and publishes the
 * response, and an exception callback that calls processException. executeWithCache goes through
 * executeAction instead and can attach a cache key built from the action's page type.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.Map;

import unnamed.AccountUpdateParams;
import unnamed.EventBus2;
import unnamed.ParamsEnvelope;

public class NewPlanStartDatePresenter extends BasePresenter {

	public NewPlanStartDatePresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
	}

	/**
	 * The start date string is stored as the effective date cycle by buildStartDateRequest, and no
	 * format check is made here.
	 */
	public void handleAction(Action action, String startDate) {
		this.displayProgressSpinner();
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, buildStartDateRequest(startDate), getOnSuccessCallback(), getOnActionExceptionCallback()));
	}

	/**
	 * Sends only the given link id in the body.
	 */
	public void requestByStartDate(Action action, String LinkId) {
		this.displayProgressSpinner();
		ParamsEnvelope requestParams = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setLinkId(LinkId);
		requestParams.setRequestParams(requestObject);
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, requestParams, this.getOnSuccessCallback(), this.getOnActionExceptionCallback()));
	}

	/**
	 * Works like requestByStartDate but carries the extraParams map with the link id in one body.
	 */
	public void requestWithParameters(Action action, String linkId, Map<String, String> extraParams) {
		this.displayProgressSpinner();
		ParamsEnvelope requestParams = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setLinkId(linkId);
		requestObject.setExtraParameters(extraParams);
		requestParams.setRequestParams(requestObject);
		this.requestExecutor.executeRequest(this.getResourceToConsume(action, requestParams, this.getOnSuccessCallback(), this.getOnActionExceptionCallback()));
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
	 * When shouldSave is true, the resource is built with getOnActionSuccessCallback rather than
	 * getOnSuccessCallback and carries a Key made from the action's page type. When shouldSave is
	 * false, the body goes to executeAction with no key. Neither branch shows the spinner here.
	 */
	public <BodyRequest> void executeWithCache(Action action, BodyRequest body, boolean shouldSave) {
		if (shouldSave) {
			executeAction(action, getResourceToConsume(action, body, getOnActionSuccessCallback(), getOnActionExceptionCallback(), new Key(action.getPageType())));
		} else {
			executeAction(action, body);
		}
	}

	/**
	 * The returned body has only the effective date cycle set by this method.
	 */
	private ParamsEnvelope buildStartDateRequest(String date) {
		ParamsEnvelope requestEnvelope = new ParamsEnvelope();
		AccountUpdateParams requestObject = new AccountUpdateParams();
		requestObject.setEffectiveDateCycle(date);
		requestEnvelope.setRequestParams(requestObject);
		return requestEnvelope;
	}

}
