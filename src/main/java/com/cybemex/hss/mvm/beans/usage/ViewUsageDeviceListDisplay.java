/*
 * Holds one device's used, max and percentage figures as strings, plus a line message, a total
 * usage and an int index, all from JSON.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewUsageDeviceListDisplay extends PageNode {
    
    @SerializedName("used")
    private String used = "";
    
    @SerializedName("max")
    private String max = "";
    
    @SerializedName("percentage")
    private String percentage = "";
    
    @SerializedName("lineMsg")
    private String lineMessage = "";
    
    @SerializedName("totalUsage")
    private String totalUsage = "";
    
    /**
     * A primitive, so a missing index key leaves 0.
     */
    @SerializedName("index")
    private int index = 0;
    
}
