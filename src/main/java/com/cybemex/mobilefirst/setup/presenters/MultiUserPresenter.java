/*
 * Presenter for a multi-user setup screen whose only change to SetupBasePresenter is the action
 * success callback. On each successful response, the callback clears the stored international
 * country code unless the page type is userSignIn. It then saves the page tag of a LaunchAppModel
 * response in the cache under the reviewAlertPopUpPage key and finally passes the response on
 * through propagateResponse.
 */
package com.cybemex.mobilefirst.setup.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;

import unnamed.AppPreferences;
import unnamed.EventBus2;
import unnamed.InternationalPlanState;

public class MultiUserPresenter extends SetupBasePresenter {

	public MultiUserPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AppPreferences sharedPreferencesUtil, CacheRepository cacheRepository, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, sharedPreferencesUtil, cacheRepository, analyticsReporter, stickyEventBus, requestCache);
	}

	@Override
	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R thing) {

				// The constant is the receiver, so a null page type counts as not userSignIn and
				// clears the country code without throwing.
				if (!"userSignIn".equalsIgnoreCase(thing.getPageType())) {
					InternationalPlanState.getInstance().setCountryCode("");
				}

				if (thing instanceof LaunchAppModel) {
					LaunchAppModel launchAppModel = (LaunchAppModel) thing;
					// A null tag skips the save, so this callback leaves whatever the cache held
					// under that key as it was.
					if (launchAppModel.getPageTag() != null) {
						cacheRepository.save(new Key("reviewAlertPopUpPage"), launchAppModel.getPageTag());
					}
				}

				// Propagation comes last, so the country code and cache are already updated when
				// the response moves on.
				propagateResponse(thing);
			}
		};
	}
}
