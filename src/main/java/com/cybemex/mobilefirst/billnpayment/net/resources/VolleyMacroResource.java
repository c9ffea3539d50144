/*
 * Gathers the outcomes of several requests into one macro response keyed by caller-chosen strings.
 * Each callback from the two factory methods stores either a wrapped exception or a wrapped
 * response under its key, then counts down a shared latch, so a thread waiting on that latch can
 * tell when every awaited result has arrived. refresh only empties the action map.
 */
package com.cybemex.mobilefirst.billnpayment.net.resources;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.MacroResponse;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.models.RequestExecutor;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import unnamed.Refreshable;

public class VolleyMacroResource implements Refreshable {
	
	private HashMap<String, Action> actions = new HashMap<>();
	private final RequestExecutor requestExecutor;
	private MacroResponse macroResponse;
	private CountDownLatch latch;
	
	public VolleyMacroResource(final RequestExecutor requestExecutor) {
		super();
		this.requestExecutor = requestExecutor;
	}

	@Override
	public void refresh() {
		actions.clear();
	}
	
	/**
	 * Both callbacks read macroResponse and latch when notify runs, not when the callback is
	 * created, so the result lands in whatever response and latch the instance holds at that
	 * moment.
	 */
	public <E extends Exception> Callback<E> getOnExceptionCallback(final String key) {
		return new Callback<E>(){
			@Override
			public void notify(E e) {
				macroResponse.getDataResults().put(key, DataResult.<BaseResponse>createExceptionResult(e));
				latch.countDown();
			}
		};	
	}
	
	public <R extends BaseResponse> Callback<R> getOnSuccessCallback(final String key) {
		return new Callback<R>(){
			@Override
			public void notify(R r) {
				macroResponse.getDataResults().put(key, DataResult.<BaseResponse>createDataResult(r));
				latch.countDown();
			}
		};	
	}
}
