package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Class is about to save all info related to Usage OverageInfo.
 * 
 */
public class UsageOverageInfo extends PageNode {
    
    // attribute for name
    @SerializedName("name")
    private String name = "";
    
    // attribute for text of usage
    @SerializedName("text")
    private String text = "";
    
    // attribute for msg of usage
    @SerializedName("msg")
    private String message = "";
    
    // attribute for unit
    @SerializedName("unit")
    private String unit = "";
    
    // attribute for total usage
    @SerializedName("totalUsage")
    private String totalUsage = "";
    
    // attribute for overage amount
    @SerializedName("overageAmt")
    private String overageAmount = "";
    
}
