/*
 * Holds one usage detail row's messages and tooltip texts, along with an index, all read from
 * JSON.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewUsageDetailBean extends PageNode {
    
    public static final String KEY_VIEW_USAGE_DETAIL_INFO = "Dtl";
    
    /**
     * A primitive int, so it reads as 0 when the JSON has no index key; the strings likewise
     * default to "".
     */
    @SerializedName("index")
    private int index = 0;
    
    @SerializedName("msg")
    private String message = "";
    
    @SerializedName("lineMsg")
    private String lineMessage = "";
    
    @SerializedName("shrMsg")
    private String sharedMessage = "";
    
    @SerializedName("tooltipHdg")
    private String tooltipHeading = "";
    
    @SerializedName("tooltipMsg")
    private String tooltipMessage = "";
    
    @SerializedName("usageReportedTxt")
    private String usageReportedText = "";
    
}
