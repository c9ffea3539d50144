/*
 * Presenter for removing a multi-user entry, built on SetupBasePresenter with one change to the
 * action success callback. Before the response moves on through propagateResponse, the callback
 * saves the current config model from the AppConfig5 singleton as system parameters in the shared
 * preferences.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import unnamed.AppConfig5;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public class RemoveMultiUserPresenter extends SetupBasePresenter {

	public RemoveMultiUserPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AppPreferences sharedPreferencesUtil, CacheRepository cacheRepository, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, sharedPreferencesUtil, cacheRepository, analyticsReporter, stickyEventBus, requestCache);
	}

	@Override
	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R thing) {
				// Saving runs before propagation, so anything reacting to the response already
				// finds the stored parameters.
				sharedPreferencesUtil.saveSystemParams(AppConfig5.getInstance().getConfigModel());
				propagateResponse(thing);
			}
		};
	}
}
