/*
 * One labelled amount on the bill, with its value kept as text; value and label start as "" and
 * toolTipId starts as null.
 */
package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewBillBalanceRecordBean extends PageNode {

    @SerializedName("value")
    public String value = "";

    @SerializedName("label")
    public String label = "";

    @SerializedName("toolTipId")
    public String toolTipId = null;

}
