/*
 * Loads and updates bill settings. loadSettings builds request parameters from the silent flag,
 * shows the spinner, and hands a bill settings reply to CurrentBillPresenter, which requests the
 * overview or the first-bill page depending on the session's FAB flag. updateSettings pairs its
 * request with a success callback that posts a settings reply as a sticky BillSettingsWrapper
 * event, and with an exception callback that passes failures to processException. Replies of any
 * other type are published as response events.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.AccountRequestFactory;
import unnamed.BillSettingsWrapper;
import unnamed.EventBus2;
import unnamed.ParamsWrapperV;
import unnamed.SessionStore2;

public class BillSettingsDetailPresenter extends BasePresenter {
	
	private CurrentBillPresenter currentBillPresenter;
	private EventBus2 stickyEventBus;
	private boolean settingsEnabled = false;

	/**
     * Constructor.
     * @param eventBus an instance of this presenter's event bus.
     * @param requestExecutor an instance of this presenter's request executor.
     * @param deviceInfo an instance providing access to information related to the current device.
     * @param reporter an instance of this presenter's analytics reporter.
     */
    public BillSettingsDetailPresenter(EventBus2 eventBus,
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
    
    /**
     * Requests an update of the bill settings.
     * @param action the action to execute.
     */
	 public void updateSettings(final Action action) {
			
			// No spinner is shown for updates, though the non-settings path of the success
			// callback hides one.
			requestExecutor.executeRequest(
					getResourceToConsume(	action,
							getOnSuccessUpdatingSettingsCallback(),
							getOnActionExceptionCallback()));
	}
	 public void loadSettings(final OpenPageAction action, boolean loadOnSilent) {
		 //Create a Request to consume with the changes done .
		 this.settingsEnabled = loadOnSilent;
		 // The same silent flag is both stored in settingsEnabled and handed to the factory that
		 // builds the request parameters.
		 ParamsWrapperV params = AccountRequestFactory.createRequest(loadOnSilent);
		 
		 displayProgressSpinner();
		 requestExecutor.executeRequest(
					getResourceToConsume(	action,params,
											getOnSuccessCallback()));
	 }
	 
	 @Override
		public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
			return new Callback<E>() {
				@Override
				public void notify(E e) {
					processException(e);
				}
		    };
		}
	 
	 /** Behaviour taken once the settings update succeeds **/
	 public <R extends BaseResponse> Callback<R> getOnSuccessUpdatingSettingsCallback() {
		 return new Callback<R>() {
				@Override
				public void notify(R r) {
					
					if(r instanceof BillSettingsResponseModel){
						BillSettingsWrapper requestFactory = new BillSettingsWrapper((BillSettingsResponseModel)r);
						// Sent with postSticky rather than post, and the spinner is not hidden on
						// this path.
						stickyEventBus.postSticky(requestFactory);
					}else{
						hideProgressSpinner();
						publishResponseEvent(r);
					}
					
				}
		 };
	 }

	 public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				// The spinner is hidden before branching, so both outcomes end the spinner started
				// by loadSettings.
				hideProgressSpinner();
				if(r instanceof BillSettingsResponseModel){
				// Same page choice as the auto-pay save callback: FAB hidden leads to the
				// overview, FAB visible to the first bill.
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
}
