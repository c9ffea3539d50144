package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryDetails;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.BillHistoryRequestFactory;
import unnamed.BillSummaryWrapper;
import unnamed.EventBus2;

public class HistoryDetailPresenter extends BasePresenter {
	
	private BillHistoryDetails billHistoryDetails;
	
	/**
     * Constructor.
     * @param eventBus an instance of this presenter's event bus.
     * @param requestExecutor an instance of this presenter's request executor.
     * @param deviceInfo an instance providing access to information related to the current device.
     * @param reporter an instance of this presenter's analytics reporter.
     */
    public HistoryDetailPresenter(EventBus2 eventBus,
							 RequestExecutor requestExecutor,
                             DeviceInfo deviceInfo,
                             AnalyticsReporter reporter,
                             EventBus2 stickyEventBus,
							 RequestCache requestCache) {

        super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
    }
	
	/**
	 * The details are kept before the request is sent and are also turned into its parameters.
	 */
	public void loadDetails(final OpenPageAction action, BillHistoryDetails details) {
		
		//Create a Request to consume with the changes done .
		this.billHistoryDetails = details;
		BillSummaryWrapper params = BillHistoryRequestFactory.createBillHistoryRequest(details);
		
		displayProgressSpinner();
		requestExecutor.executeRequest(
					getResourceToConsume(	action,params,
											getOnHistoryDetailSuccessCallback()));
	}

	/**
	 * Routes failures through processException. The request in loadDetails does not pass this
	 * callback.
	 */
	@Override
	public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
		return new Callback<E>() {
		@Override
		public void notify(E e) {
			processException(e);
		}
};
}
	
	public <R extends BaseResponse> Callback<R> getOnHistoryDetailSuccessCallback() {
		 return new Callback<R>() {
				@Override
				public void notify(R r) {
					// Pairs with the spinner shown in loadDetails.
					hideProgressSpinner();
					publishResponseEvent(r);
				}
		 };
	 }
}
