/*
 * Maps a bill PDF detail response onto a ViewBillPdfDetailBean and attaches the error and page
 * info the base task already holds.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillPdfDetailBean;

import unnamed.JsonResponseTask;

public class ViewBillPdfDetailParser extends JsonResponseTask {

	public ViewBillPdfDetailParser(Context context, String mUri, ResultListener mResultListener)
	{
		super(context, mUri, mResultListener);
	
	}

	@Override
	public Object parseResult(JsonObject jsonRoot) {
		ViewBillPdfDetailBean viewBillPdfDetailBean = (ViewBillPdfDetailBean ) parseObject(jsonRoot, ViewBillPdfDetailBean.class);
	   // Both values come from the base task's getters, not from the bean's own parse.
	   viewBillPdfDetailBean.setErrorInfo(getErrorInfo());
	   viewBillPdfDetailBean.setPageInfo(getPageInfo());

		return viewBillPdfDetailBean;
	}

}
