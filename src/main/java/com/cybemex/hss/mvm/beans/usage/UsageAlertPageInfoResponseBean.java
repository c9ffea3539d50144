/*
 * Holds the page type and the screen heading and subheading from JSON; each starts as "" and keeps
 * that value when its key is absent.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageAlertPageInfoResponseBean extends PageNode {
    
    
    @SerializedName("pageType")
    private String pageType = "";
    
    @SerializedName("scrnHdg")
    private String screenHeading = "";
    
    @SerializedName("scrnSubHdg")
    private String screenSubHeading = "";
}
