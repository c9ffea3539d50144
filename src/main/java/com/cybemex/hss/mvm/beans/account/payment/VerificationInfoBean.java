/*
 * Holds the result of checking a payment card or account: per-field messages, a status, expiry
 * choices and response info. Setters let code replace these values after parsing.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.ResponseInfoBean;
import java.util.Map;
import unnamed.PageNode;

public class VerificationInfoBean extends PageNode {

	/**
	 * A key name string that nothing in this class reads.
	 */
	public static final String KEY_SELECTED_ACCOUNT = "selectedAccount";

    @SerializedName("accountInfoMaps")
    private Map<String, AccountInfoMap> accountInfoMaps;

    /**
     * Filled only by Gson from "statusInfo"; it has no setter.
     */
    @SerializedName("statusInfo")
    private ErrorInfoBean statusInfo;

    @SerializedName("expiryDateInfo")
    private Map<String, Object> expiryDateInfo;

    @SerializedName("ResponseInfo")
    private ResponseInfoBean responseInfo;

    /** The form's messages by field ("cardNumMap", "cidMap", "zipCodeMap" and the like). */
    public void setAccountInfoMaps(Map<String, AccountInfoMap> accountInfoMaps) {
        this.accountInfoMaps = accountInfoMaps;
    }

    public Map<String, AccountInfoMap> getAccountInfoMaps() {
        return accountInfoMaps;
    }

    /** The check's result: a code other than 0 is an error to show. */
    public ErrorInfoBean getStatusInfo() {
        return statusInfo;
    }

    /** The card's expiry months and years. */
    public Map<String, Object> getExpiryDateInfo() {
        return expiryDateInfo;
    }

    /**
     * Alias of getExpiryDateInfo over the same map.
     */
    public Map<String, Object> getExpDateInfo() {
        return expiryDateInfo;
    }

    public void setExpiryDateInfo(Map<String, Object> expiryDateInfo) {
        this.expiryDateInfo = expiryDateInfo;
    }

    /**
     * responseInfo is stored from "ResponseInfo" or by this setter, but this class declares no
     * getter for it.
     */
    public void setResponseInfo(ResponseInfoBean responseInfo) {
        this.responseInfo = responseInfo;
    }
}
