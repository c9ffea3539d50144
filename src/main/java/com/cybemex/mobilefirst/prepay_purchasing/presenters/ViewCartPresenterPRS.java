/*
 * Handles cart-screen navigation. It swaps in an order-state fragment or a cart-summary fragment
 * by posting a ResponseHandlingEvent with "push" presentation, and it hands cart actions to the
 * inherited executeAction.
 */
package com.cybemex.mobilefirst.prepay_purchasing.presenters;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import unnamed.CartSummaryFragment;
import unnamed.ProductOrderStateFragment;
import unnamed.EventBus2;

public class ViewCartPresenterPRS extends BasePresenter {


	public ViewCartPresenterPRS(EventBus2 eventBus, RequestExecutor mRequestExecutorFactory,
                                DeviceInfo mDeviceInfo, AnalyticsReporter mAnalyticsReporter,
                                EventBus2 eventBus2, RequestCache secondaryCache) {
		super(eventBus, mRequestExecutorFactory, mDeviceInfo, mAnalyticsReporter, eventBus2, secondaryCache);
	}

	/**
	 * Sends every response, success or not, straight to propagateResponse.
	 */
	private Callback<BaseResponse> getChooseNumberSuccessCallback() {

		return new Callback<BaseResponse>() {
			@Override
			public void notify(BaseResponse baseResponse) {
				propagateResponse(baseResponse);
			}
		};
	}


	public void showResponseFragment(CartResponseModelPRS cartResponseModel, BaseResponse baseResponse) {
		// Sets the presentation style on the caller's response object itself before it is posted
		// with the replacement fragment.
		baseResponse.setPresentationStyle("push");
		eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(ProductOrderStateFragment
			.newInstance(cartResponseModel.getOrderState()), baseResponse));
	}

	public void executeCartAction(CartResponseModelPRS cartResponseModel, final ActionMapModel action) {
		// Only the action is used; it goes to the inherited executeAction.
		executeAction(action);
	}

	public void showResponseFragmentAt(CartResponseModelPRS cartResponseModel, int index, BaseResponse baseResponse) {
		baseResponse.setPresentationStyle("push");
		// The index is passed with the cart model to CartSummaryFragment.newInstance.
		eventBus.post(ResponseHandlingEvent.createEventToReplaceFragment(CartSummaryFragment
			.newInstance(cartResponseModel, index), baseResponse));
	}

}
