/*
 * Holds a usage view's list type, heading, subheading, cycle end date, tooltip texts and
 * usage-reported text, plus a nested overview bean read from viewUsageOverView. All strings start
 * as "" and keep that value for absent keys.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewUsageInfoBean extends PageNode {
    
    
    public static final String KEY_VIEW_USAGE_DETAIL = "viewUsageUsageDetail";
    
    public static final String KEY_VIEW_USAGE_DEVICE_LIST = "viewUsageDeviceList";
    
    @SerializedName("listType")
    private String listType = "";
    
    @SerializedName("hdg")
    private String heading = "";
    
    @SerializedName("subHdg")
    private String subHeading = "";
    
    @SerializedName("cycEndDt")
    private String cycleEndDate = "";
    
    @SerializedName("viewUsageOverView")
    private ViewUsageOverViewBean viewUsageOverView = null;
    
    @SerializedName("tooltipHdg")
    private String tooltipHeading = "";
    
    @SerializedName("tooltipMsg")
    private String tooltipMessage = "";
    
    @SerializedName("usageReportedTxt")
    private String usageReportedText = "";
    
    public void setViewUsageOverView(ViewUsageOverViewBean viewUsageOverView) {
        this.viewUsageOverView = viewUsageOverView;
    }
    
}
