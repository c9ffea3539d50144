package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Four text fields, each "" when absent, fdpExist included.
 */
public class PmtInfo extends PageNode {

    @SerializedName("newPmtAcctHdg")
    private String newPmtAcctHdg = "";
    @SerializedName("savedPmtAcctHdg")
    private String savedPmtAcctHdg = "";
    @SerializedName("alertMsg")
    private String alertMsg = "";
    @SerializedName("fdpExist")
    private String fdpExist = "";
}
