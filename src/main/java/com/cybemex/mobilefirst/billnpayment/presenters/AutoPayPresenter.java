/*
 * Sends auto-pay save, suspend and add-payment requests through the request executor and decides
 * what happens to each reply. A save reply that is a bill settings model goes to the shared
 * CurrentBillPresenter, which stores it and requests a follow-up bill page; any other reply is
 * published as a response event. Suspend depends on the configured version string: for "3.0" it
 * only publishes the reply; otherwise it hides the spinner, posts a server-response event and, for
 * bill settings, clears the stored settings before showing the new ones. Add-payment replies are
 * always just published.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.AppConfig5;
import unnamed.AutoPayRequestBuilder;
import unnamed.EventBus2;
import unnamed.RequestFromWrapper;
import unnamed.SessionStore2;

public class AutoPayPresenter extends BasePresenter {

	private CurrentBillPresenter currentBillPresenter;
	private EventBus2 stickyEventBus;

	/**
     * Constructor.
     * @param eventBus an instance of this presenter's event bus.
     * @param requestExecutor an instance of this presenter's request executor.
     * @param deviceInfo an instance providing access to information related to the current device.
     * @param reporter an instance of this presenter's analytics reporter.
     */
    public AutoPayPresenter(EventBus2 eventBus,
							RequestExecutor requestExecutor,
                            CurrentBillPresenter currentBillPresenter,
                            DeviceInfo deviceInfo,
                            AnalyticsReporter reporter,
                            EventBus2 stickyEventBus,
							RequestCache requestCache) {

        super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
		this.currentBillPresenter = currentBillPresenter;
		this.stickyEventBus = stickyEventBus;
    }


	 public void saveAutoPay(final Action action) {
		// Only save shows the spinner; suspend and add-payment start without one.
		displayProgressSpinner();
		requestExecutor.executeRequest(
				getResourceToConsume(	action,
										getOnSaveAutoPayToAccountSuccessCallback()));
	}
	 
	 public void suspendAutoPay(final OpenPageAction action) {
		
			// No spinner is shown here, but the non-"3.0" branch of the suspend callback still
			// calls hideProgressSpinner.
			requestExecutor.executeRequest(
					getResourceToConsume(	action,
											getOnSuspendAutoPaySuccessCallback()));
	 }
	 
	 public void addPayment(final OpenPageAction action, final String invoiceNumber) {
		
			
		    // The invoice number is turned into request parameters that travel with the action;
		    // the reply is only published.
		    RequestFromWrapper params = AutoPayRequestBuilder.buildRequest(invoiceNumber);
			requestExecutor.executeRequest(getResourceToConsume(action, params, getAddPaymentSuccesCallback()));
	 }
	 
	 /** Behaviour taken once the save autopay is executed **/
	 private <R extends BaseResponse> Callback<R> getOnSaveAutoPayToAccountSuccessCallback() {
			return new Callback<R>() {
				@Override
				public void notify(R r) {

					if(r instanceof BillSettingsResponseModel){
					// The session's FAB visibility flag picks the follow-up page. When it is
					// hidden, showBillSettings requests the "billOverview" page; when it is
					// visible, showFirstBill requests the "firstBill" page. Both store the reply
					// as the current bill settings first.
					if(!SessionStore2.getInstance().isFabVisible())
						currentBillPresenter.showBillSettings((BillSettingsResponseModel) r);
					else
						currentBillPresenter.showFirstBill((BillSettingsResponseModel) r);

					}
					else{
						publishResponseEvent(r);
					}
				}
			};
		}

	/** Behaviour taken once the suspend autopay is executed **/
	private <R extends BaseResponse> Callback<R> getOnSuspendAutoPaySuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				// A literal comparison against "3.0": any other value, including null, takes the
				// else branch.
				if("3.0".equals(AppConfig5.getInstance().getMobileFirstVersion())) {
					publishResponseEvent(r);
				}
				else {
					hideProgressSpinner();
					// The event is posted on the regular bus for every reply on this branch,
					// before the bill settings check, so subscribers see the reply even when it is
					// a settings model.
					ProcessServerResponseEvent event = new ProcessServerResponseEvent();
					event.setData(r);
					eventBus.post(event);

					if (r instanceof BillSettingsResponseModel) {
						// Clearing first drops the old settings and refreshes the cache;
						// showBillSettings then stores this reply and requests the overview again.
						currentBillPresenter.clearBillSettings();
						currentBillPresenter.showBillSettings((BillSettingsResponseModel) r);
					}
				}
			}
		};
	}

	 /** Behaviour taken once the add payment is executed **/
	 private <R extends BaseResponse> Callback<R> getAddPaymentSuccesCallback() {
			return new Callback<R>() {
				@Override
				public void notify(R r) {
                    publishResponseEvent(r);
				}
			};
		}
	 
	
}
