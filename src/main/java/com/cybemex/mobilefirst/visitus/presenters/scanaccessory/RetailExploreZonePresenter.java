/*
 * Loads the retail explore zone for the user's selected items and posts the result on the event
 * bus. loadExploreZone shows the spinner and sends the selections in an ExploreZoneRequest. The
 * reply goes to a success callback that posts an event and then hides the spinner.
 */
package com.cybemex.mobilefirst.visitus.presenters.scanaccessory;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneActionMapModel;
import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneResponseModel;

import java.util.List;

import unnamed.EventBus2;
import unnamed.ExploreZoneActionHolder;
import unnamed.ExploreZoneLoadedEvent;
import unnamed.ExploreZoneRequest;

public class RetailExploreZonePresenter extends BasePresenter {

	 public static String TAG = "RetailExploreZonePresenter";

	public RetailExploreZonePresenter(EventBus2 eventbus,
                                      RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                      AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
		 super(eventbus, requestExecutor, deviceInfo, reporter,stickyEventBus,requestCache);
	}

	public void loadExploreZone(ExploreZoneActionMapModel actionMapModel,List<String> selectedItems){
		displayProgressSpinner();
		ExploreZoneRequest exploreRequest = new ExploreZoneRequest(selectedItems);
		// Only a success callback is passed with this request; the callback is bound to the same
		// action map that was sent.
		requestExecutor.executeRequest(getResourceToConsume(actionMapModel, exploreRequest, exploreZoneSuccessCallback(actionMapModel)));
	}
	
	 /**
	  * An ExploreZoneResponseModel reply is posted as an ExploreZoneLoadedEvent. Any other reply
	  * type is posted in an ExploreZoneActionHolder together with the action that triggered it.
	  * The spinner is hidden in both cases.
	  */
	 private <R extends BaseResponse> Callback<R> exploreZoneSuccessCallback(final ExploreZoneActionMapModel actionMapModel) {
		return new Callback<R>() {
			@Override
			public void notify(R response) {
				if (response instanceof ExploreZoneResponseModel) {
					eventBus.post(new ExploreZoneLoadedEvent(response));
				} else {
					eventBus.post(new ExploreZoneActionHolder(response,actionMapModel));
				}
				hideProgressSpinner();
			}
		};
	}
}
