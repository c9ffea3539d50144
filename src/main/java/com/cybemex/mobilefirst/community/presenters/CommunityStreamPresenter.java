/*
 * Turns Actions into requests for the community stream. Each request goes through
 * BasePresenter.executeAction with a Resource built in getResourceToConsume. That Resource looks
 * in the cache under the action's page type, sends business errors to the page error callback, and
 * uses either a location body or the device info as the request body. A toggle flow stores a
 * listener and wraps the success callback. On a "Success" business error it hides the spinner,
 * tells the listener the action and position, and then publishes the error.
 * executeActionUsingResponseMap answers from a map of ready responses when that map holds the
 * action's page type.
 */
package com.cybemex.mobilefirst.community.presenters;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.EventBus2;
import unnamed.LocationBodyFactory;

public class CommunityStreamPresenter extends BasePresenter {
	/**
	 * Holds the listener from the latest executeToggleAction call, and every toggle callback reads
	 * it when it fires. A second toggle therefore replaces the listener that an earlier,
	 * still-pending toggle will notify.
	 */
	private ToggleListener toggleListener;
	private final Application application;

	public CommunityStreamPresenter(Application application, EventBus2 eventBus, RequestExecutor requestExecutor,
									DeviceInfo deviceInfo, AnalyticsReporter reporter,
									EventBus2 eventBusError, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter, eventBusError, requestCache);
		this.application = application;
	}

	public void executeWithCallbacks(final Action action, final Callback<BaseResponse> successCallback, final Callback<Exception> exceptionCallback) {
		final WeakReference<Callback> successCallbackWeakReference = new WeakReference<>(successCallback);
		final WeakReference<Callback> exceptionCallbackWeakReference = new WeakReference<>(exceptionCallback);
		// The cache key is the page type alone, so actions for the same page share one cache
		// entry.
		super.executeAction(action, getResourceToConsume(action, successCallbackWeakReference.get(), exceptionCallbackWeakReference.get(), new Key(action.getPageType())));
	}

	@Override
	public void executeAction(Action action) {
		super.executeAction(action,
				getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), new Key(action.getPageType())));
	}

	@Override
	public Resource getResourceToConsume(Action action, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback, Key key) {

		// Only actions of type "openPage" are logged; other types skip logging.
		if ("openPage".equals(action.getActionType())) {
			logAction(action);
		}

		Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(),
				successCallback,
				exceptionCallback);
		resourceBuilder.onBusinessError(getOnPageErrorCallback());
		resourceBuilder.resourceKeyInCache(key);
		resourceBuilder.extraParameters(action.getExtraParams());
		resourceBuilder.lookIntoCache(true);
		resourceBuilder.presentationStyle(action.getPresentationStyle());

		// Case-insensitive match. Only "clearSpotSelector" sends a location body, built with null
		// and false; every other page type sends the device info converted to a transfer object.
		if ("clearSpotSelector".equalsIgnoreCase(action.getPageType())) {
			resourceBuilder.bodyRequest(LocationBodyFactory.create(application, null, false));
		} else {
			resourceBuilder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo));
		}

		return resourceBuilder.build();
	}

	public void executeToggleAction(ToggleListener listener, Action action, int position){
		toggleListener = listener;
		// The success callback captures action and position, so the listener later gets back
		// exactly the row that started the toggle.
		super.executeAction(action, getResourceToConsume(action, getOnToggleSuccessCallback(action, position), getOnToggleExceptionCallback()));
	}

	public <R extends BaseResponse> Callback<R> getOnToggleSuccessCallback(final Action action, final int position) {
		return new Callback<R>() {
			@Override
			public void notify(final R response) {
				// A null response fails the instanceof check and is propagated. So is a response
				// whose business error is missing or has any type other than "Success".
				if (response instanceof BaseResponse &&
						response.getBusinessError() != null &&
						"Success".equalsIgnoreCase(response.getBusinessError().getType())) {
					hideProgressSpinner();
					if(toggleListener != null){
						toggleListener.onToggled(action, position);
					}
					// Runs after the listener, so the row is updated before the business error is
					// published.
					CommunityStreamPresenter.this.publishBusinessError(response);
				} else {
					propagateResponse(response);
				}
			}
		};
	}

	public <E extends Exception> Callback<E> getOnToggleExceptionCallback() {
		return super.getOnActionExceptionCallback();
	}

	public void executeActionWithoutExtraTrackAction(Action action) {
		// Only "restart" actions, case-insensitive, use the overload with false as its last
		// argument. Every other action goes through the normal executeAction path.
		if (null != action && "restart".equalsIgnoreCase(action.getActionType())) {
			executeAction(action, getResourceToConsume(action, super.getOnActionSuccessCallback(),
					super.getOnActionExceptionCallback(), false));
		} else {
			executeAction(action);
		}
	}

	/**
	 * A null map always falls back to a normal request. With a map, a null action or null page
	 * type does nothing. For example, a map {"feed": r} and an action with page type "feed"
	 * publishes r without any request. A page type missing from the map falls back to a request.
	 */
	public void executeActionUsingResponseMap(Action action, Map<String, BaseResponse> pageMap) {
		if (null == pageMap) {
			executeActionWithoutExtraTrackAction(action);
		} else if (action != null && null != action.getPageType()) {
			if (pageMap.containsKey(action.getPageType())) {
				publishResponseEvent(pageMap.get(action.getPageType()));
			} else {
				executeActionWithoutExtraTrackAction(action);
			}
		}
	}

	/**
	 * Called only from the toggle success callback, after a "Success" business error.
	 */
	public interface ToggleListener{
		void onToggled(Action action, int position);
	}
}
