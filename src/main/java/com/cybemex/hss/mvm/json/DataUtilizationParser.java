/*
 * Binds a data utilization response to a DataUtilizationBean and copies the task's page and error
 * info onto it.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.dataUtilization.DataUtilizationBean;

import unnamed.JsonResponseTask;

public class DataUtilizationParser extends JsonResponseTask{

	public DataUtilizationParser(Context context, String content, ResultListener listener) {
		super(context, content, listener);
	}

	@Override
	public Object parseResult(JsonObject json) {
		DataUtilizationBean dataUtilData = (DataUtilizationBean)parseObject(json, DataUtilizationBean.class);
		dataUtilData.setPageInfo(this.getPageInfo());
		dataUtilData.setErrorInfo(this.getErrorInfo());
		// The node id comes from the content string given to the constructor, not from the JSON.
		dataUtilData.setNodeId(content);
		return dataUtilData;
	}
}
