/*
 * Page node whose usage alert list Gson fills from usageAlertListVO. getUsageAlertList returns it,
 * or null when the key is absent.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.account.usage.UsageAlertsListBean;

import unnamed.PageNode;

public class ManageUsageAlertsBean extends PageNode {


	public UsageAlertsListBean getUsageAlertList() {
		return usageAlertListVo;
	}
	@SerializedName(value = "usageAlertListVO")
	private UsageAlertsListBean usageAlertListVo;
}
