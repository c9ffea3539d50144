/*
 * Models the account landing page: primary and secondary account info, usage summary, payments,
 * plan, safety mode, deep links, promos, upgrade prompt, alert and header. Gson fills most of it
 * from the keys shown. Some fields start as fresh objects, so their getters return non-null even
 * when the JSON omits them; the others stay null until present or set. Three static nested
 * PageNode types model the alert, the upgrade prompt and the header.
 */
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
	 * String-keyed map of LinkBeans; within this class only setDeepLinkMap writes it.
	 */
	@SerializedName(value = "mDeepLinkMap")
	private HashMap<String, LinkBean> deepLinkMap;


	public void setDeepLinkMap(HashMap<String, LinkBean> deepLinkMap) {
				this.deepLinkMap = deepLinkMap;
	}


	@SerializedName(value = "PaymentMap")
	private MyAccountPaymentMapBean paymentMap = null;
	/**
	 * Has no SerializedName, but starts as a new LinkInfoBean, so getLinkInfo returns non-null
	 * until setLinkInfo replaces it.
	 */
	private LinkInfoBean linkInfo = new LinkInfoBean();
	@SerializedName(value = "safetyModeVO")
	private SafetyModeBean safetyMode = null;
	
	@SerializedName(value = "planMap")
	private PlanMapBean planMap = null;
	/**
	 * Created up front so getAcctInfo is non-null when AcctInfo is missing; an explicit JSON null
	 * still replaces it with null.
	 */
	@SerializedName(value = "AcctInfo")
	private AccountInfoBean acctInfo = new AccountInfoBean();
	/**
	 * The key is spelled UsagInfo, so a UsageInfo key would not match.
	 */
	@SerializedName(value = "UsagInfo")
	private AccountSummeryBean usageInfo;

	/**
	 * Package-private and created along with the bean; getExtras returns this same instance on
	 * every call.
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

	/**
	 * Unlike acctInfo, this field has no default, so getSecondaryAccountInfo returns null when
	 * secondaryAcctInfo is absent.
	 */
	@SerializedName(value = "secondaryAcctInfo")
	private AccountInfoBean secondaryAccountInfo;

	@SerializedName(value = "alertMap")
	private AlertMap alertMap;

	@SerializedName(value = "promosInfo")
	private PromosInfoBean promosInfo;

	@SerializedName(value = "upgradeInfo")
	private UpgradeInfo upgradeInfo;

	@SerializedName(value = "headerInfo")
	private HeaderInfo headerInfo = new HeaderInfo();

	public AccountInfoBean getSecondaryAccountInfo() {
		return secondaryAccountInfo;
	}

	/** The usage summary of the account (its "UsagInfo"). */
	public AccountSummeryBean getAccountSummary() {
		return usageInfo;
	}

	public AlertMap getAlertMap() {
		return alertMap;
	}

	public PromosInfoBean getPromosInfo() {
		return promosInfo;
	}

	public UpgradeInfo getUpgradeInfo() {
		return upgradeInfo;
	}

	public HeaderInfo getHeaderInfo() {
		return headerInfo;
	}

	/** The account's links (LinksInfo): the pages the landing page leads to. */
	public LinkInfoBean getLinkInfo() {
		return linkInfo;
	}

	/** A one-time alert shown over the landing page. */
	public static class AlertMap extends PageNode {
		@SerializedName(value = "message")
		private String message;
		@SerializedName(value = "buttonText")
		private String buttonText;
		@SerializedName(value = "link")
		private LinkBean link;

		public String getMessage() {
			return message;
		}

		public String getButtonText() {
			return buttonText;
		}

		public LinkBean getLink() {
			return link;
		}

		/** An alert with neither title nor message has nothing to show. */
		public boolean isEmpty() {
			// Example: an empty title with a null message gives true, while any non-empty message
			// gives false even with no title.
			return (title == null || title.isEmpty()) && (message == null || message.isEmpty());
		}
	}

	/** The optional upgrade prompt's texts. */
	public static class UpgradeInfo extends PageNode {
		@SerializedName(value = "upgradeTitle")
		private String upgradeTitle;
		@SerializedName(value = "upgradeMsg")
		private String upgradeMessage;

		public String getUpgradeTitle() {
			return upgradeTitle;
		}

		public String getUpgradeMessage() {
			return upgradeMessage;
		}
	}

	/** The landing page's header. */
	public static class HeaderInfo extends PageNode {
		/**
		 * Defaults to empty text, so getHeaderText returns null only when the JSON sends an
		 * explicit null.
		 */
		@SerializedName(value = "headerText")
		private String headerText = "";

		public String getHeaderText() {
			return headerText;
		}
	}
}
