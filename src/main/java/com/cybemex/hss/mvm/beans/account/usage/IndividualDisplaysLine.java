/*
 * Holds one line's usage figures as read by Gson: used and max amounts, percentages, a message,
 * totals, a nickname and freeBeeData. Every value stays a string that defaults to "", and the
 * class declares no accessors.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class IndividualDisplaysLine extends PageNode {

    @SerializedName("used")
    private String used           = "";
    @SerializedName("max")
    private String max            = "";
    /**
     * The percentages are text here, unlike the int fields of OverviewInfo.
     */
    @SerializedName("percentage")
    private String percentage     = "";
    @SerializedName("shrPercentage")
    private String shrPercentage  = "";
    @SerializedName("lineMsg")
    private String lineMsg        = "";
    @SerializedName("totalUsage")
    private String totalUsage     = "";
    @SerializedName("nickName")
    private String nickName       = "";
    @SerializedName("totalShrUsage")
    private String totalShrUsage  = "";
    @SerializedName("freeBeeData")
    private String freeBeeData    = "";
}
