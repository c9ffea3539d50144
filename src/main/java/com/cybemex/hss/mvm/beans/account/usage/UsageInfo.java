/*
 * Holds header data for one usage list: its type, heading, subheading, cycle end date, nickname,
 * tooltip and reported-usage text, all strings defaulting to "".
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageInfo extends PageNode {

    @SerializedName("listType")
    private String   listType             = "";

    /**
     * Only hdg is exposed, through getName; the other fields have no getters.
     */
    @SerializedName("hdg")
    private String   hdg                  = "";

    @SerializedName("subHdg")
    private String   subHdg               = "";

    @SerializedName("cycEndDt")
    private String   cycEndDt             = "";

    @SerializedName("nickName")
    private String   nickName             = "";

    @SerializedName("tooltipHdg")
    private String   tooltipHdg           = "";

    @SerializedName("tooltipMsg")
    private String   tooltipMsg           = "";

    @SerializedName("usageReportedTxt")
    private String   usageReportedTxt     = "";

    /** The usage's name: its heading. */
    public String getName() {
        return hdg;
    }
}
