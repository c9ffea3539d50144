/*
 * Maps a global international effective-date response onto an InternationalGlobalEffDateBean with
 * one parseObject call over the whole object, then adds the base task's page and error info to it.
 */
package com.cybemex.hss.mvm.json.manageplan.global;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalEffDateBean;

import unnamed.JsonResponseTask;

/**
 * Manage plan Get effective date parser
 *
 */
public class GlobalInternationalEffDateParser extends JsonResponseTask {

	public GlobalInternationalEffDateParser(Context cntx, String nodeId,
			ResultListener l) {
		super(cntx, nodeId, l);
	}

	@Override
	public Object parseResult(JsonObject responseObject) {
		// The whole response object is mapped; no member is picked out first.
		InternationalGlobalEffDateBean bean = (InternationalGlobalEffDateBean) parseObject(responseObject, InternationalGlobalEffDateBean.class);
		bean.setPageInfo(getPageInfo());
		bean.setErrorInfo(getErrorInfo());
		return bean;
	}

}
