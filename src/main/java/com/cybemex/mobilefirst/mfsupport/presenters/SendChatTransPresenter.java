/*
 * Sends a chat transcript request for a given Action through the shared request executor. On
 * success it only prints a line to standard output; the exception and error callbacks have empty
 * bodies, so the caller gets no result back in either case.
 */
package com.cybemex.mobilefirst.mfsupport.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;
import unnamed.SessionStore2;

public class SendChatTransPresenter extends BasePresenter {


	public SendChatTransPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 mainEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, mainEventBus, requestCache);
	}

	public void sendChatTranscript(Action action){
		// The resource is built from the action with null as its second argument, and the last
		// error in the SessionStore2 singleton is sent with the request.
		requestExecutor.executeRequest(getResourceToConsume(action, null, getOnSuccessCallback(), getOnActionExceptionCallback(), getOnErrorCallBack()),
				SessionStore2.getInstance().getLastError());
	}


	/**
	 * Public and not marked as an override, so the success callback is defined only here.
	 */
	public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
		return new Callback<R>() {

			@Override
			public void notify(R t1) {
				System.out.println("Successfully sent email to chat server... ");
			}
		};
	}

	@Override
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		// The callback body is empty, so an exception during the request leaves no trace here.
		return new Callback<E>() {

			@Override
			public void notify(E t1) {
			}
		};
	}

	/**
	 * Private and passed only in sendChatTranscript as the error callback.
	 */
	private <R extends BaseResponse> Callback<R> getOnErrorCallBack() {
		return new Callback<R>() {

			@Override
			public void notify(R t1) {
			}
		};
	}
}
