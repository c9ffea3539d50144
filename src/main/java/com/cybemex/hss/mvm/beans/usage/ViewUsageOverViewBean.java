/*
 * Holds the figures for a usage overview bar, both own and shared: used and max amounts,
 * percentages and progress colors. It also holds a label, a picture name, a change-plan link
 * description, an estimated date-time and a cycle-days percent.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

@Deprecated
public class ViewUsageOverViewBean extends PageNode {
    
    @SerializedName("pic_nm")
    private String picName = "";
    
    @SerializedName("lbl")
    private String label = "";
    
    @SerializedName("used")
    private String used = "";
    
    @SerializedName("shrUsed")
    private String sharedUsed = "";
    
    @SerializedName("chgPlnLnkDesc")
    private String changePlanLinkDesc = "";
    
    @SerializedName("max")
    private String max = "";
    
    /**
     * Unlike the string fields, the own percentage is an int that is 0 when its key is absent,
     * while shrPercentage is kept as text.
     */
    @SerializedName("percentage")
    private int percentage = 0;
    
    @SerializedName("shrPercentage")
    private String sharedPercentage = "";
    
    @SerializedName("progressColor")
    private String progressColor = "";
    
    @SerializedName("shrProgressColor")
    private String sharedProgressColor = "";
    
    @SerializedName("estDtTime")
    private String estimatedDateTime = "";
    
    @SerializedName("cycDaysPrct")
    private String cycleDaysPercent = "";
    
}
