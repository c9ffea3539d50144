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
}
