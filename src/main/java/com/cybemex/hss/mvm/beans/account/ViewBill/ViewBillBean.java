package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;
import unnamed.BaseSerializable;

/**
 * Gson fills balanceInfo by its declared type, so only BaseSerializable's own fields are read.
 */
public class ViewBillBean extends PageNode {
    @SerializedName("balanceInfo")
    private BaseSerializable balanceInfo = null;

    /**
     * The account overview and charges-by-line parts that the view-bill tab host hands to its two
     * tabs; null when absent.
     */
    @SerializedName("accountSummary")
    private ViewBillAccountSummeryBean accountSummary = null;

    @SerializedName("chargesByLineInfo")
    private ViewBillChargesByLineInfoBean chargesByLineInfo = null;

    public ViewBillAccountSummeryBean getAccountSummary() {
        return accountSummary;
    }

    public ViewBillChargesByLineInfoBean getChargesByLineInfo() {
        return chargesByLineInfo;
    }
}
