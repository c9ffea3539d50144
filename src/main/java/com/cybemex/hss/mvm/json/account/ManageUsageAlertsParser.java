/*
 * Maps a usage alerts response onto a ManageUsageAlertsBean, along with page info, error info and
 * the node id. It also attaches the screen messages found under PageInfoResp to the bean's usage
 * alert list.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.account.ManageUsageAlertsBean;
import com.cybemex.hss.mvm.beans.account.usage.UsageAlertsUserMessagesBean;

import unnamed.JsonResponseTask;

/**
 * This class parses the usage alerts information Json response.
 */
public class ManageUsageAlertsParser extends JsonResponseTask {

	public ManageUsageAlertsParser(final Context context, final String manageUsageAlertsUrl,
			final ResultListener resultListener) {
		super(context, manageUsageAlertsUrl, resultListener);

	}

	/**
	 * Parses the usage alerts information
	 */
	@Override
	public Object parseResult(final JsonObject rootNode) {

		final ManageUsageAlertsBean manageUsageAlertsBean = (ManageUsageAlertsBean) parseObject(rootNode,
				ManageUsageAlertsBean.class);
		// These three lookups have no null checks, so the response must contain
		// PageInfoResp.scrnMsgsInfo.scrnMsgMap as nested objects. A missing level yields null, and
		// the next call throws.
		final JsonObject pageInfoResp = rootNode.getAsJsonObject("PageInfoResp");
		final JsonObject scrnMsgsInfo = pageInfoResp.getAsJsonObject("scrnMsgsInfo");
		final JsonObject scrnMsgMap = scrnMsgsInfo.getAsJsonObject("scrnMsgMap");

		final UsageAlertsUserMessagesBean usageAlertsUserMessagesBean = (UsageAlertsUserMessagesBean) parseObject(scrnMsgMap,
				UsageAlertsUserMessagesBean.class);

		manageUsageAlertsBean.setPageInfo(getPageInfo());
		manageUsageAlertsBean.setErrorInfo(getErrorInfo());
		// This requires getUsageAlertList to return a non-null list once parseObject has mapped
		// the root.
		manageUsageAlertsBean.getUsageAlertList().setUserMessages(usageAlertsUserMessagesBean);
		manageUsageAlertsBean.setNodeId(content);

		return manageUsageAlertsBean;
	}

}
