/*
 * Maps a verification response onto a VerificationInfoBean in one pass over the whole JSON object,
 * then attaches the page and error info the base task provides before returning it.
 */
package com.cybemex.hss.mvm.json.account.payment;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.payment.VerificationInfoBean;

import unnamed.JsonResponseTask;

/**
 * Verification data parser
 *
 */
public class VerificationDataParser extends JsonResponseTask {
	
	/**
	 * Constructor
	 */
	public VerificationDataParser(Context cntx, String nodeid,
			ResultListener l) {
		super(cntx, nodeid, l);
	}


	@Override
	public Object parseResult(JsonObject responseObject) {
		// The cast relies on parseObject yielding an instance of the class passed in.
		VerificationInfoBean b = (VerificationInfoBean) parseObject(responseObject, VerificationInfoBean.class);
		b.setPageInfo(getPageInfo());
		b.setErrorInfo(getErrorInfo());
		return b;
	}

}
