/*
 * Carries one balanceInfo object read from JSON; it has no accessor in this class.
 */
package com.cybemex.hss.mvm.beans.account.ViewBill;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;
import unnamed.BaseSerializable;

public class ViewBillPdfBean extends PageNode {
    @SerializedName("balanceInfo")
    private BaseSerializable balanceInfo = null;
}
