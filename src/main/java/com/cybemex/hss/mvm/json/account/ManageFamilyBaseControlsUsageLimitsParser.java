/*
 * Maps a family base usage limits response onto a ManageFamilyBaseControlsUsageLimitsBean, then
 * adds page info, error info and the inherited content value as the node id.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.ManageFamilyBaseControlsUsageLimitsBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the family base usage limits Json response.
 */
public class ManageFamilyBaseControlsUsageLimitsParser extends JsonResponseTask {

	public ManageFamilyBaseControlsUsageLimitsParser(final Context context, final String url,
			final ResultListener resultListener) {
		super(context, url, resultListener);

	}

	/**
	 * Parses the family base usage limits information
	 */
	@Override
	public Object parseResult(final JsonObject rootNode) {

		final ManageFamilyBaseControlsUsageLimitsBean mainBean = (ManageFamilyBaseControlsUsageLimitsBean) parseObject(rootNode,
				ManageFamilyBaseControlsUsageLimitsBean.class);

		// The setters must come after parseObject, since the bean they write to is the object
		// parseObject returns.
		mainBean.setPageInfo(getPageInfo());
		mainBean.setErrorInfo(getErrorInfo());
		mainBean.setNodeId(content);
		return mainBean;
	}

}
