/*
 * Presenter for a plan-replacement screen that takes everything from BasePresenter except its
 * action exception callback. That callback hands each failure straight to processException. The
 * class holds no state and adds no request methods, so any request made through it uses the
 * inherited flow.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class PlanReplacementPresenter extends BasePresenter {

	public PlanReplacementPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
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
}
