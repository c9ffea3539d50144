package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.SafetyModeBean;

import unnamed.PageNode;

/**
 * safetyMode is read from "safetyModeVO" and stays null when that key is absent.
 */
public class MinMsgDataUsageDetailBean extends PageNode {

    @SerializedName("safetyModeVO")
    private SafetyModeBean  safetyMode = null;

    @SerializedName("usageInfo")
    private UsageInfo usageInfo = new UsageInfo();

    /** The usage the detail is for; its name labels the detail's tab. */
    public UsageInfo getUsageInfo() {
        return usageInfo;
    }
}
