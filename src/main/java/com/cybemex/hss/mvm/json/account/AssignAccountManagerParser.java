package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.profile.AssignAccountManagerBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the assign account manager Json response.
 */
public class AssignAccountManagerParser extends JsonResponseTask {

	/**
	 * Holds the bean from the latest parseResult call; each call replaces it.
	 */
	private AssignAccountManagerBean assignAccountManagerBean;

	/***
	 * This method calls the super constructor
	 * 
	 * @param context
	 * @param mdn
	 * @param resultListener
	 */
	public AssignAccountManagerParser(final Context context, final String mdn,
			final ResultListener resultListener) {
		super(context, mdn, resultListener);

	}

	/**
	 * Parses the assign account manager information
	 */
	@Override
	public Object parseResult(final JsonObject rootNode) {

		assignAccountManagerBean = (AssignAccountManagerBean) parseObject(rootNode,
				AssignAccountManagerBean.class);

		// Page and error info come from the task rather than from this bean's JSON, so they are
		// set on the newly deserialized bean.
		assignAccountManagerBean.setPageInfo(getPageInfo());

		assignAccountManagerBean.setErrorInfo(getErrorInfo());
		return assignAccountManagerBean;
	}

}
