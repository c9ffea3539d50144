package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Class is about to save primitive info related to Threshold Info.
 */
public class ThresholdInfo extends PageNode {
    
    // attribute for thresholdInfo name
    @SerializedName("name")
    private String name = "";
    
}
