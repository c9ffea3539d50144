/*
 * Fetches the bill pages and joins them with the bill data they depend on. Other presenters hand
 * it bill settings; it keeps them and requests the overview or the first-bill page. When that
 * reply arrives, the stored settings, plus any stored history, what's-changed and next-bill
 * models, are attached to it before it is propagated. requestFirstBill sends a request flagged
 * from preferences, and its reply goes through dispatchResponse, which posts typed holder events
 * and decides whether the reply is also published. The class also sends PDF and log-stat requests,
 * and clearBillSettings resets the stored settings and the cache.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import unnamed.AccountRequestResult;
import unnamed.BillHistoryHolder;
import unnamed.BillResponseHolder;
import unnamed.BillSettingsCarrier;
import unnamed.DynamicTabPunchOutHolder;
import unnamed.EventBus2;
import unnamed.LogStatPayload;
import unnamed.LogStatRequest;
import unnamed.NextBillHolder;
import unnamed.PaymentResultWrapper;
import unnamed.Refreshable;
import unnamed.RequestFactoryHelper;
import unnamed.ResultRequestFactory;
import unnamed.WhatsChangedHolder;

public class CurrentBillPresenter extends BasePresenter {

	/**
	 * Used only by clearBillSettings, which calls refresh on it.
	 */
	private final Refreshable cache;
	
	//save Bill setting
	private BillSettingsResponseModel billSettings;
	
	private BillHistoryResponseModel billHistory;
	
	private WhatsChangedResponseModel whatsChanged;
	
	private NextBillResponseModel nextBill;
	
	/**
	 * Holds the "requestFirstBillFlag" entry: requestFirstBill reads it with a default of true,
	 * and saveFirstBillFlag stores false.
	 */
	PreferencesRepository preferences;

	/**
     * Constructor.
     * @param eventBus an instance of this presenter's event bus.
     * @param requestExecutor an instance of this presenter's request executor.
     * @param deviceInfo an instance providing access to information related to the current device.
     * @param reporter an instance of this presenter's analytics reporter.
     */
	public CurrentBillPresenter(EventBus2 eventBus,
								Refreshable cache,
								RequestExecutor requestExecutor,
								DeviceInfo deviceInfo, AnalyticsReporter reporter,
								EventBus2 stickyEventBus,
								RequestCache requestCache,
								PreferencesRepository preferences) {

        super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
		this.cache = cache;
		this.preferences = preferences;
	}
    
    
    public void requestFirstBill(final Action action) {
    	
    	displayProgressSpinner();

		//Create a Wrapper with the parameter indicating if in fact this request is for first time.
		PaymentResultWrapper requestWrapper = RequestFactoryHelper.createRequest(preferences.read("requestFirstBillFlag", true));

    	// The wrapper built just above carries the preference value, which stays true until
    	// saveFirstBillFlag runs. The reply goes through dispatchResponse, and exceptions go to
    	// processException.
    	requestExecutor.executeRequest(
    							getResourceToConsume(	action,
    													requestWrapper,
    													getOnFeatureResponseSuccessCallback(),
    													getOnActionExceptionCallback()
    						));
    }

	/**
	 * Stores the bill settings and requests the bill overview.
	 * @param response
	 */
    public void showBillSettings(final BillSettingsResponseModel response){
    	
		// Stored before the request is sent so that the overview success callback can attach it to
		// the BillResponse.
		this.billSettings = response;
		OpenPageAction action = new OpenPageAction("My Bill","billOverview");
		
    	requestExecutor.executeRequest(
    			getResourceToConsume(	action,
						getOnCurrentBillSuccessCallback(),
						getOnActionExceptionCallback(),false));
    }
    
    /**
	 * Stores the bill settings and requests the first bill.
	 * @param response
	 */
    public void showFirstBill(final BillSettingsResponseModel response){
    	
		this.billSettings = response;
		// Stored for attachNextBillData, which adds it to a NextBillResponseModel reply.
		OpenPageAction action = new OpenPageAction("My Bill","firstBill");
		
    	requestExecutor.executeRequest(
    			getResourceToConsume(	action,
						getOnFirstBillSuccessCallback(),
						getOnActionExceptionCallback(),false));
    }

	/** This guy is used to view PDF's**/
	@Override
	public void addInvoiceNumberForViewPdf(OpenPageAction action, final String invoiceNumber) {
		
		displayProgressSpinner();
		// The invoice number becomes the request result object sent with the action; the reply
		// hides the spinner and is propagated unchanged.
		AccountRequestResult req = ResultRequestFactory.createResult(invoiceNumber);
		
		requestExecutor.executeRequest(
				getResourceToConsume(	action,req,
							getOnPdfBillSuccessCallback()));
		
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

	/**
	 * Clears bill settings variable and refreshes the cache
	 */
	public void clearBillSettings(){
		// Once this is null, later overview or first-bill replies get no "billSettings" entry
		// until showBillSettings or showFirstBill stores new settings.
		this.billSettings = null;
		cache.refresh();
	}

    /** Dispatches feature responses to their listeners and publishes the rest **/
	private <R extends BaseResponse> Callback<R> getOnFeatureResponseSuccessCallback() {
		
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				
				hideProgressSpinner();
				
				// A true result means a typed event fully handled the reply. Otherwise the reply
				// is also published, so a BillResponse is both posted as a holder and published.
				if(dispatchResponse(r))
					return;
				
				publishResponseEvent(r);
			}
		};
	}
	
	/**
	 * The checks are not exclusive: every matching instanceof posts its own holder event, and the
	 * last check that matches sets the outcome. Example: a DynamicTabPunchOutModel with page type
	 * "billOverview" is posted and returns false, so it is published as well. Any reply whose page
	 * type is "firstBill" returns false, whatever matched before.
	 */
	private boolean dispatchResponse(BaseResponse r) {
		boolean outcome = false;
		
		if(r instanceof BillHistoryResponseModel){
			eventBus.post(new BillHistoryHolder((BillHistoryResponseModel)r));
			outcome = true;
		}
		if(r instanceof BillSettingsResponseModel){
			eventBus.post(new BillSettingsCarrier((BillSettingsResponseModel)r));
			outcome = true;
		}
		if(r instanceof WhatsChangedResponseModel){
			eventBus.post(new WhatsChangedHolder((WhatsChangedResponseModel)r));
			outcome = true;
		}
		if(r instanceof BillResponse){
			eventBus.post(new BillResponseHolder((BillResponse)r));
			// A bill response is posted but left unhandled, so it is published too, unless a later
			// check sets the outcome to true.
			outcome = false;
		}
		
		if(r instanceof NextBillResponseModel){
			eventBus.post(new NextBillHolder((NextBillResponseModel)r));
			outcome = true;
		}
		
		if (r instanceof DynamicTabPunchOutModel) {
			eventBus.post(new DynamicTabPunchOutHolder((DynamicTabPunchOutModel)r));

			// getPageType must return non-null here and at the "firstBill" check below, which runs
			// for every reply; otherwise equalsIgnoreCase throws.
			if(r.getPageType().equalsIgnoreCase("billOverview"))
				outcome = false;
			else
				outcome = true;
		}
		if(r.getPageType().equalsIgnoreCase("firstBill"))
			outcome = false;
		
		return outcome;
	}

	private <R extends BaseResponse> Callback<R> getOnCurrentBillSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				// Only a BillResponse gets the stored data attached; any other reply is propagated
				// as received.
				if(r instanceof BillResponse){
					BillResponse billResponse = (BillResponse) r;
					//Attach the bill Settings History to the response
					attachBillData(billResponse);
                    propagateResponse(billResponse);
				} else {
                    propagateResponse(r);
                }
			}
		};
	}
	
	private <R extends BaseResponse> Callback<R> getOnFirstBillSuccessCallback() {
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				
				// Only a NextBillResponseModel gets the stored data attached; other replies are
				// propagated untouched.
				if(r instanceof NextBillResponseModel){
					NextBillResponseModel nextBillResponse = (NextBillResponseModel) r;
					//Attach the bill Settings History to the response
					attachNextBillData(nextBillResponse);
                    propagateResponse(nextBillResponse);
				} else {
                    propagateResponse(r);
                }
			}
		};
	}

	/** 
	 * Attaches the stored bill data to the response.
	 * @param response
	 * @return whether any data was attached
	 */
	private boolean attachBillData(BillResponse response){
		// Each stored model that is present overwrites the tab set before it, so the tab ends up
		// from the last non-null model in the order settings, history, what's-changed, next bill.
		// Example: with only settings and history stored, both go into the data results and the
		// tab comes from the history model.
		boolean attached =  false;
		if(billSettings!=null){
			response.setTab(billSettings.getTab());
			response.putDataResult("billSettings", this.billSettings);
			attached = true;
		}
		
		if(billHistory!=null){
			response.setTab(billHistory.getTab());
			response.putDataResult("paymentHistory", this.billHistory);
			attached = true;
		}
		
		if(whatsChanged!=null){
			response.setTab(whatsChanged.getTab());
			response.putDataResult("whatsChanged", this.whatsChanged);
			attached = true;
		}
		
		if(nextBill!=null){
			response.setTab(nextBill.getTab());
			response.putDataResult("nextBill", this.nextBill);
			attached = true;
		}
		
		return attached;
	}
	
	/** 
	 * Attaches the stored bill data to the next bill response.
	 * @param response
	 * @return whether any data was attached
	 */
	private boolean attachNextBillData(NextBillResponseModel response){
		// Works like attachBillData but uses addDataResult and has no what's-changed step, so the
		// tab comes from the last non-null model among settings, history and next bill.
		boolean attached =  false;
		if(billSettings!=null){
			response.setTab(billSettings.getTab());
			response.addDataResult("billSettings", this.billSettings);
			attached = true;
		}
		
		if(billHistory!=null){
			response.setTab(billHistory.getTab());
			response.addDataResult("paymentHistory", this.billHistory);
			attached = true;
		}

		if(nextBill!=null){
			response.setTab(nextBill.getTab());
			response.addDataResult("nextBill",this.nextBill);
			attached = true;
		}
		
		return attached;
	}
	
	private <R extends BaseResponse> Callback<R> getOnPdfBillSuccessCallback() {
		
		return new Callback<R>() {
			@Override
			public void notify(R r) {
				// Hides the spinner that addInvoiceNumberForViewPdf started before the reply is
				// passed on.
				hideProgressSpinner();
				propagateResponse(r);
			}
		};
	}
	
	/**
	 * Save the flag to indicate wheter or not is the first time a "First Bill" is requested
	 */
	public void saveFirstBillFlag(){
		// After this call, requestFirstBill reads false, so later first-bill requests are no
		// longer marked as first-time.
		preferences.save("requestFirstBillFlag", false);
	}
	
	private OpenPageAction writeServerStatAction() {
		
		// A new action is built for each log call; only its second and third arguments are
		// non-empty.
		return new OpenPageAction("", "logStat","mobileFirstSS","");
	}
	
	public void logServerStat(String logValue) {
		LogStatPayload statPayload = new LogStatPayload(logValue);
		LogStatRequest logStatRequest = new LogStatRequest(statPayload);
		// The success and error callbacks do nothing, and only exceptions reach processException,
		// so nothing is shown for a successful stat.
		requestExecutor.executeRequest(getResourceToConsume(writeServerStatAction(),logStatRequest,getOnSuccessCallback(), getOnActionExceptionCallback(), getOnErrorCallBack()));
		
	}
	
	 /**
	  * Empty, so log-stat replies are dropped; it is public, so any other caller gets the same
	  * no-op.
	  */
	 public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
			return new Callback<R>() {
				@Override
				public void notify(R r) {
				}
			};
		}
	 
	 private <R extends BaseResponse> Callback<R> getOnErrorCallBack(){
		 return new Callback<R>() {
				@Override
				public void notify(R r) {
				}
			};
	 }
	 
	 /**
	  * Built from the action alone, with no spinner and none of this class's callbacks.
	  */
	 public void silentRequest(final Action action) {
			requestExecutor.executeRequest(
					getResourceToConsume(action));
				
		 }


}
