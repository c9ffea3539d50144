/*
 * Builds a PaymentBean from a payment response by handing the whole JSON object to the inherited
 * parseObject, then attaching the page and error info the base task holds.
 */
package com.cybemex.hss.mvm.json.account.payment;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.payment.PaymentBean;

import unnamed.JsonResponseTask;

/**
 * Paymet Info parser
 *
 */
public class PaymentInfoParser extends JsonResponseTask {

	public PaymentInfoParser(Context cntx, String nodeId,
			ResultListener l) {
		super(cntx, nodeId, l);
	}

	@Override
	public Object parseResult(JsonObject responseObject) {
		PaymentBean payment = (PaymentBean) parseObject(responseObject, PaymentBean.class);
		// Page and error info come from the base task, not from fields read out of this response
		// object.
		payment.setErrorInfo(getErrorInfo());
		payment.setPageInfo(getPageInfo());
		return payment;
	}

}
