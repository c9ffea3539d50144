/*
 * Presenter that serves cached responses. It passes six collaborators to BasePresenter and keeps
 * the CacheRepository for itself. getLatestInfo looks up a key off the calling thread and hands
 * whatever it finds to the inherited publishResponseEvent.
 */
package com.cybemex.mobilefirst.commonviews.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;

public class PageViewPresenter extends BasePresenter {
	private final CacheRepository cacheRepository;

	public PageViewPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
			DeviceInfo deviceInfo, CacheRepository cacheRepository,
			AnalyticsReporter analyticsReporter,EventBus2 responseEventBus,RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo,analyticsReporter,responseEventBus,requestCache);
		this.cacheRepository = cacheRepository;
	}

	/**
	 * Returns at once because each call starts its own thread; two calls made close together may
	 * publish in either order.
	 */
	public void getLatestInfo(final Key key) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				BaseResponse baseResponse = cacheRepository.findByKey(key);
				// Runs on the background thread, so the publish happens on that thread rather than
				// the caller's.
				publishResponseEvent(baseResponse);
			}
		}).start();
	}
}
