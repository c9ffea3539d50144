package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.PlanMapBean;
import com.cybemex.hss.mvm.beans.SafetyModeBean;
import com.cybemex.hss.mvm.beans.usage.AccountSummeryBean;

import java.util.HashMap;

import unnamed.AppConfig3;
import unnamed.PageNode;

public class MyAccountBean extends PageNode {

	/**
	 * The wire key is "mDeepLinkMap", with the leading m.
	 */
	@SerializedName(value = "mDeepLinkMap")
	private HashMap<String, LinkBean> deepLinkMap;


	public void setDeepLinkMap(HashMap<String, LinkBean> deepLinkMap) {
				this.deepLinkMap = deepLinkMap;
	}


	@SerializedName(value = "PaymentMap")
	private MyAccountPaymentMapBean paymentMap = null;
	/**
	 * No annotation, so Gson uses the key "linkInfo". It starts as an empty bean rather than null.
	 */
	private LinkInfoBean linkInfo = new LinkInfoBean();
	@SerializedName(value = "safetyModeVO")
	private SafetyModeBean safetyMode = null;
	
	@SerializedName(value = "planMap")
	private PlanMapBean planMap = null;
	/**
	 * Starts as an empty AccountInfoBean, so getAcctInfo is non-null unless the JSON sends
	 * AcctInfo as null.
	 */
	@SerializedName(value = "AcctInfo")
	private AccountInfoBean acctInfo = new AccountInfoBean();
	/**
	 * The wire key is spelled "UsagInfo". Changing it breaks the mapping.
	 */
	@SerializedName(value = "UsagInfo")
	private AccountSummeryBean usageInfo;

	/**
	 * Neither static nor transient, so a default Gson also reads and writes this field under the
	 * key "extras".
	 */
	AppConfig3 extras = new AppConfig3();
	
	public MyAccountBean(){
	}

	public AppConfig3 getExtras() {
			return extras;
	}


	public void setSafetyMode(SafetyModeBean safetyMode) {
				this.safetyMode = safetyMode;
	}

	public void setLinkInfo(LinkInfoBean linkInfo) {
		this.linkInfo = linkInfo;
	}

	public void setUsageInfo(AccountSummeryBean usageInfo) {
		this.usageInfo = usageInfo;
	}

	/**  Getter for: Account info of account
	 * 
	 * @return {@link AccountInfoBean}
	 */
	public AccountInfoBean getAcctInfo() {
			return acctInfo;
	}	

	public MyAccountPaymentMapBean getPaymentMap() {
		return paymentMap;
	}

	public class AlertMap extends PageNode {

	}
}
