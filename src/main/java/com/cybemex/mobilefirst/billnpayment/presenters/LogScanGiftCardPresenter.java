/*
 * Sends a one-off statistic, named by the caller, as a "logStat" request and ignores every
 * outcome: the success, exception and error callbacks all have empty bodies.
 */
package com.cybemex.mobilefirst.billnpayment.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import unnamed.EventBus2;
import unnamed.StatParams;
import unnamed.StatWrapper;

public class LogScanGiftCardPresenter extends BasePresenter {

	
	public LogScanGiftCardPresenter(EventBus2 eventBus,
			 RequestExecutor requestExecutor,
             DeviceInfo deviceInfo,
             AnalyticsReporter reporter,
             EventBus2 stickyEventBus,
			 RequestCache requestCache) {
		super(eventBus, requestExecutor, deviceInfo, reporter, stickyEventBus, requestCache);
		
	}
	
	public void logScanGiftCard(String logValue) {
		// The caller's value becomes the stat name, and the StatParams are wrapped in a
		// StatWrapper that is sent as the request parameters.
		StatParams params = new StatParams();
		 params.setStatName(logValue);
		 StatWrapper statWrapper = new StatWrapper();
		 statWrapper.setRequestParams(params);
		requestExecutor.executeRequest(getResourceToConsume(logStatAction(),statWrapper,getOnSuccessCallback(), getOnActionExceptionCallback(), getOnErrorCallBack()));
	}
	
	
	private OpenPageAction logStatAction(){
		
		// Unlike the log-stat action in CurrentBillPresenter, all arguments except the second are
		// empty here.
		return new OpenPageAction("", "logStat","","");
	}
	
	 public <R extends BaseResponse> Callback<R> getOnSuccessCallback() {
			return new Callback<R>() {
				@Override
				public void notify(R r) {
				}
			};
		}
	 
	 @Override
		public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
			return new Callback<E>() {
				@Override
				public void notify(E e) {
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
}
