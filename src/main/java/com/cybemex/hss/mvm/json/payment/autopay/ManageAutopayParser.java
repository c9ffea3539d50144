/*
 * Turns a manage-autopay response into a ManageAutopayBean through the inherited parseObject, then
 * attaches page and error info; unlike the JsonResponseTask parsers it reports through a
 * ResponseListener.
 */
package com.cybemex.hss.mvm.json.payment.autopay;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.payment.autopay.ManageAutopayBean;

import unnamed.JsonParserTask;
import unnamed.ResponseListener;

/**
 * Payment Manage Autopay parser
 *
 */
public class ManageAutopayParser extends JsonParserTask {

	public ManageAutopayParser(Context cntx, String nodeId,
			ResponseListener l) {
		super(cntx, nodeId, l);
	}

	@Override
	public Object parseResult(JsonObject responseObject) {
		// The cast relies on parseObject returning the class passed in.
		ManageAutopayBean bean = (ManageAutopayBean) parseObject(responseObject, ManageAutopayBean.class);
		bean.setPageInfo(getPageInfo());
		bean.setErrorInfo(getErrorInfo());
		return bean;
	}

}
