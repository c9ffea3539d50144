package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Class is about to save all primitive info related to Alert Threshold.
 */
public class AlertThreshold extends PageNode {
    
    /**
     * Static, so Gson skips it and it never appears among the serialized fields.
     */
    public static final String KEY_USAGE_THRESHOLD_LIST = "thrsholdList";
    
    // attribute for the threshold name
    @SerializedName("name")
    private String name = "";
    
    // attribute for alert threshold text
    @SerializedName("text")
    private String thresholdText = "";
    
}
