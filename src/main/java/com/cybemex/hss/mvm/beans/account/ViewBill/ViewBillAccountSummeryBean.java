package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.PageNode;

/**
 * Each field is filled only from the JSON key of the same name. Any record whose key is missing
 * stays null.
 */
public class ViewBillAccountSummeryBean extends PageNode {
    @SerializedName("previousBalance")
    private ViewBillBalanceRecordBean previousBalance = null;
    @SerializedName("balanceForward")
    private ViewBillBalanceRecordBean balanceForward = null;
    @SerializedName("taxesSurCharges")
    private ViewBillBalanceRecordBean taxesSurCharges = null;
    @SerializedName("totalCharges")
    private ViewBillBalanceRecordBean totalCharges = null;
    @SerializedName("equipmentCharges")
    private ViewBillBalanceRecordBean equipmentCharges = null;

    /**
     * Gson maps these untyped groups to nested maps and lists, with every JSON number read as a
     * Double.
     */
    @SerializedName("vzwCharges")
    private Map<String, Object> vzwCharges = null;

    @SerializedName("monthlyAccountCharges")
    private Map<String, Object> monthlyAccountCharges = null;

    @SerializedName("usagePurchaseCharges")
    private Map<String, Object> usagePurchaseCharges = null;

    @SerializedName("charges")
    private ViewBillBalanceRecordBean charges = null;
    @SerializedName("accountAdjustment")
    private ViewBillBalanceRecordBean accountAdjustment = null;
}
