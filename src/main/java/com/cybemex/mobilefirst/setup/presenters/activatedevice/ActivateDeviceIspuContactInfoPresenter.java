/*
 * Submits the ISPU contact form. submitContactInfo stores the caller's Context and wraps the four
 * entered strings in a StoreSendRequest. It executes the request with its own success callback,
 * the base exception callback and its own failure callback. Both response callbacks apply the same
 * rule: a business error with a non-empty field error list is posted on the local bus as a
 * ResponseWrapper2 and the spinner is hidden; anything else goes to propagateResponse.
 */
package com.cybemex.mobilefirst.setup.presenters.activatedevice;

import android.content.Context;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.ResponseWrapper2;
import unnamed.StoreSendRequest;
import unnamed.EventBus2;

public class ActivateDeviceIspuContactInfoPresenter extends BasePresenter {
    /**
     * Replaced by each submitContactInfo call with the Context passed in.
     */
    private Context context;
	
	public ActivateDeviceIspuContactInfoPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 globalEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, globalEventBus, requestCache);
    }

	/**
	 * This will be invoked to submit ISPU contact Info
	 */
	public void submitContactInfo(Action action, String firstName, String lastName, String emailID, String phnNumber,Context context) {
		displayProgressSpinner();
		this.context = context;
		// The argument order is first name, last name, email, then phone; swapping them silently
		// sends the values in the wrong fields.
		StoreSendRequest storeSendRequest = new StoreSendRequest(firstName,lastName,emailID,phnNumber);
		requestExecutor.executeRequest(getResourceToConsume(action, storeSendRequest, getOnSubmitContactInfoSuccessCallback(), getOnActionExceptionCallback(), getOnSubmitContactInfoFailureCallback()));

	}

	/**
	 * Callback is invoked on success of submit ISPU contact info service
	 */
	public <R extends BaseResponse> Callback<R> getOnSubmitContactInfoSuccessCallback() {
		Callback<R> callback = new Callback<R>() {
			@Override
			public void notify(R response) {

				// size() > 0 here and size() != 0 in the failure callback give the same result.
				// For example, a list with one entry posts the wrapper, while an empty or null
				// list propagates.
				if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null
						&& response.getBusinessError().getFieldErrorsList().size() > 0) {
					eventBus.post(new ResponseWrapper2(response));
					hideProgressSpinner();
				} else {

					// This path does not hide the spinner itself and leaves that to
					// propagateResponse.
					propagateResponse(response);
				}

			}
		};

		return callback;
	}

	/**
	 * Uses the same field-error test as the success callback, so a field error list is handled
	 * identically whichever path delivers the response.
	 */
	public <R extends BaseResponse> Callback<R> getOnSubmitContactInfoFailureCallback() {
		Callback<R> callback = new Callback<R>() {
			@Override
			public void notify(BaseResponse response) {

				if (response.getBusinessError() != null && response.getBusinessError().getFieldErrorsList() != null && response.getBusinessError().getFieldErrorsList().size() != 0) {
					eventBus.post(new ResponseWrapper2(response));
					hideProgressSpinner();
				} else {

					propagateResponse(response);
				}
			}
		};
		return callback;
	}
}
