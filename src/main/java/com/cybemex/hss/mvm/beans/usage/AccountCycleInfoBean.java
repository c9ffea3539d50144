/*
 * Carries the bill-cycle messages shown with usage, mapped from JSON keys by Gson; only the two
 * message texts have getters here.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class AccountCycleInfoBean extends PageNode {
    
    /**
     * Starts as "", so an absent key makes the getter return an empty message, never null.
     */
    @SerializedName("homePageUsgDayLftMsg")
    private String usageDaysLeftMessage = "";
    
    @SerializedName("homePageUsgDayEndsOnMsg")
    private String usageDaysEndsOnMessage = "";
    
    @SerializedName("homePageUsgBillCycleEndDate")
    private String billCycleEndDate = "";
    
    @SerializedName("progressColor")
    private String progressColor = "";

    public String getUsageDaysLeftMessage() {
        return usageDaysLeftMessage;
    }

    public String getUsageDaysEndsOnMessage() {
        return usageDaysEndsOnMessage;
    }
    
}
