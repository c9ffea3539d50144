/*
 * Presenter that starts a redirect and decides how the server's answer is delivered. startRedirect
 * remembers the expected page name, then either publishes an action that already carries extra
 * info or sends the device info as the request body while the spinner shows. When a reply arrives,
 * handleRedirectResponse hides the spinner. It posts the reply as a ProcessServerResponseEvent if
 * its page type matches the remembered name, and otherwise publishes it.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class RedirectToMvmPresenter extends BasePresenter {

	/**
	 * Each startRedirect call sets this field and the reply handler reads it. A second redirect
	 * started before the first reply arrives replaces the name that the first reply is compared
	 * with.
	 */
	String pageName;

	public RedirectToMvmPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
	}

	public void startRedirect(Action action, String pageName) {
		this.pageName = pageName;
		if (action.getExtraInfo() != null) {
			publishResponseEvent(action);
		} else {
			// The body is built from deviceInfo and a new Credentials object. Only this path shows
			// the spinner.
			BaseBodyServerRequest bodyRequest = DeviceInfoConverter.toTransferObject(deviceInfo, new Credentials());
			this.displayProgressSpinner();
			requestExecutor.executeRequest(getResourceToConsume(action, bodyRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
		}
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

	@Override
	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
		return new Callback<R>() {

			@Override
			public void notify(R thing) {
				handleRedirectResponse(thing);
			}
		};
	}

	private <R extends BaseResponse> void handleRedirectResponse(R response) {
		hideProgressSpinner();
		// The match ignores case. For example, with pageName "home", a reply of page type "Home"
		// goes to eventBus as raw data, and any other page type is published as a page event.
		if (response.getPageType().equalsIgnoreCase(pageName)) {
			ProcessServerResponseEvent event = new ProcessServerResponseEvent();
			event.setData(response);
			eventBus.post(event);
		} else {
			publishResponseEvent(response);
		}
	}

}
