/*
 * Holds the current balance heading, the amount and its color as strings read from JSON, plus a
 * nested last-payment map, all exposed through getters only.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.payment.LastPaymentMapBean;

import unnamed.PageNode;

public class PaymentMapBean extends PageNode {

    public static final String KEY_PMTHEADERMAP_pmtHeaderMsg = "pmtHeaderMsg";
    public static final String KEY_PMTHEADERMAP_pmtHeaderDate = "pmtHeaderDate";
    public static final String KEY_PMTHEADERMAP_pmtHeaderAmt = "pmtHeaderAmt";


    @SerializedName("currentBalHdg")
    private String currentBalanceHeading = "";

    @SerializedName("currentBalAmtColor")
    private String currentBalanceAmountColor = "";

    @SerializedName("currentBalAmt")
    private String currentBalanceAmount = "";

    /**
     * Stays null when the JSON has no lastPmtMap entry, so callers must check it before use.
     */
    @SerializedName("lastPmtMap")
    private LastPaymentMapBean lastPaymentMap = null;

    public String getCurrentBalanceHeading() {
        return currentBalanceHeading;
    }

    public String getCurrentBalanceAmountColor() {
        return currentBalanceAmountColor;
    }

    /**
     * Returns the amount string as received; no parsing or formatting happens here.
     */
    public String getCurrentBalance() {
        return currentBalanceAmount;
    }

    public LastPaymentMapBean getLastPaymentMap() {
        return lastPaymentMap;
    }
}
