/*
 * Holds a bill's account summary as read by Gson: seven balance records and three charge groups
 * kept as loose maps, each null when its key is absent. Two getters regroup these fields into
 * lists in a fixed order.
 */
package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.PageNode;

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
     * The charge groups stay untyped maps, so callers must cast the values they read.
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

    /** The overview's records in the order the bill lists them (absent ones are null). */
    public List<ViewBillBalanceRecordBean> getRecords() {
        // Arrays.asList returns a fixed-size list over a new array on each call, so add or remove
        // throw UnsupportedOperationException. Nulls keep their slots, so previousBalance is
        // always at index 0 and totalCharges at index 6.
        return Arrays.asList(previousBalance, balanceForward, charges, accountAdjustment, equipmentCharges,
                taxesSurCharges, totalCharges);
    }

    /** The overview's charge groups: Verizon charges, monthly account charges, usage and purchases. */
    public List<Map<String, Object>> getChargeGroups() {
        // Same kind of fixed-size list: three slots, any of which may be null.
        return Arrays.asList(vzwCharges, monthlyAccountCharges, usagePurchaseCharges);
    }
}
