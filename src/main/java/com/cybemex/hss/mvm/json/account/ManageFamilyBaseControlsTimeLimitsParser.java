/*
 * Maps a family base time limits response onto a ManageFamilybaseControlsTimeLimitsBean, then adds
 * page info, error info and the inherited content value as the node id.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.ManageFamilybaseControlsTimeLimitsBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the family base time limits Json response.
 */
public class ManageFamilyBaseControlsTimeLimitsParser extends JsonResponseTask {

	public ManageFamilyBaseControlsTimeLimitsParser(final Context context, final String url,
			final ResultListener resultListener) {
		super(context, url, resultListener);

	}

	/**
	 * Parses the family base time limits information
	 */
	@Override
	public Object parseResult(final JsonObject rootNode) {

		final ManageFamilybaseControlsTimeLimitsBean mainBean = (ManageFamilybaseControlsTimeLimitsBean) parseObject(rootNode,
				ManageFamilybaseControlsTimeLimitsBean.class);

		// The setters must come after parseObject, since the bean they write to is the object
		// parseObject returns.
		mainBean.setPageInfo(getPageInfo());
		mainBean.setErrorInfo(getErrorInfo());
		mainBean.setNodeId(content);
		return mainBean;
	}

}
