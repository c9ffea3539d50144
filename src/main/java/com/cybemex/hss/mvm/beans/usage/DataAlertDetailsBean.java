package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Class is about to save info about data alert details
 */
public class DataAlertDetailsBean extends PageNode {
    
    // attribute for dataUsage name
    @SerializedName("name")
    private String name = "";
    
    // attribute for message used
    @SerializedName("msg")
    private String message = "";
    
    // attribute for dataUsage usage
    @SerializedName("usage")
    private String usage = "";
    
    // attribute for dataUsage max usage
    @SerializedName("max")
    private String max = "";
    
    // attribute for dataUsage unit
    @SerializedName("units")
    private String units = "";
    
    // attribute for usage(used)
    @SerializedName("used")
    private String used = "";
    
    // attribute for progressColor.
    @SerializedName("progressColor")
    private String progressColor = "";
    
    // attribute for percentage of dataUsage
    @SerializedName("percentage")
    private String percentage = "";
    
    // attribute for allowance of dataUsage
    @SerializedName("allowance")
    private String allowance = "";
    
    @SerializedName("proratedWarnMsgInfo")
    private String proratedWarnMessageInfo = "";
    
    @SerializedName("planName")
    private String planName = "";
    
    @SerializedName("usageUnits")
    private String usageUnits = "";
    
    /**
     * Declared as a String, so the JSON value under this key must be a string. A nested object
     * there makes Gson throw.
     */
    @SerializedName("myOffersUsgProdRespVO")
    private String myOffersUsageProductResponse = "";
    
    // Attribute for UsageOverageInfo
    @SerializedName("usageOverageInfo")
    private UsageOverageInfo usageOverageInfo;
    
    // Attribute for AlertThreshold
    private AlertThreshold alertThreshold;
    
    // setters
    public void setAlertThreshold(final AlertThreshold alertThreshold) {
        // The field has no SerializedName, so its JSON key is its Java name, alertThreshold.
        // Renaming the field changes the key.
        this.alertThreshold = alertThreshold;
    }
    
    public void setUsageOverageInfo(final UsageOverageInfo usageOverageInfo) {
        // usageOverageInfo has no default, so it stays null when its key is absent. This setter
        // also accepts null.
        this.usageOverageInfo = usageOverageInfo;
    }
    
}
