/*
 * Holds a label with its data, shared data, bold text and tooltip heading and message, each a JSON
 * string that stays "" when its key is absent.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewUsageDetailInfo extends PageNode {
    
    @SerializedName("data")
    private String data = "";
    
    @SerializedName("lbl")
    private String label = "";
    
    @SerializedName("bold")
    private String boldText = "";
    
    @SerializedName("shrData")
    private String sharedData = "";
    
    @SerializedName("tooltipHdg")
    private String tooltipHeading = "";
    
    @SerializedName("tooltipMsg")
    private String tooltipMessage = "";
}
