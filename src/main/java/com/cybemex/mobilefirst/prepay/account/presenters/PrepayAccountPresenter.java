/*
 * Runs a server action for the prepay account screen and passes the reply on through the event
 * bus. consumeActionResource hands the action to executeAction, together with a success callback
 * and the exception callback supplied by BasePresenter, and then shows the progress spinner. The
 * success callback hides the spinner again. When the reply is a PrepayOrderHistoryTabModel, it
 * posts a ProcessServerResponseEvent carrying only the module stored under that model's tab name.
 */
package com.cybemex.mobilefirst.prepay.account.presenters;

import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryTabModel;

import unnamed.EventBus2;

public class PrepayAccountPresenter extends BasePresenter {


	/**
	 * Passes all six collaborators straight to BasePresenter; this presenter keeps no state of its
	 * own.
	 */
	public PrepayAccountPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                  AnalyticsReporter analyticsReporter, EventBus2 eventBus2, RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, eventBus2, requestCache);
	}

	public void consumeActionResource(Action action) {
		executeAction(action, getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
		this.displayProgressSpinner();
	}
	private Callback<BaseResponse> getTabOnSuccessCallback() {
		return new Callback<BaseResponse>() {
			@Override
			public void notify(BaseResponse response) {
				// Stays null for any other response type, or when the tab name has no entry in the
				// module map, so subscribers then receive an event whose data is null.
				BaseResponse tabResponse = null;
				if(response instanceof PrepayOrderHistoryTabModel) {
					PrepayOrderHistoryTabModel tabModel = (PrepayOrderHistoryTabModel) response;
					// Pick the module response that belongs to the selected tab
					tabResponse = tabModel.getModules().get(tabModel.getTabName());
				}
				PrepayAccountPresenter.this.hideProgressSpinner();
				ProcessServerResponseEvent prepayPlansAndFeaturesEvent = new ProcessServerResponseEvent();
				prepayPlansAndFeaturesEvent.setData(tabResponse);
				eventBus.post(prepayPlansAndFeaturesEvent);
			}
		};
	}
}
