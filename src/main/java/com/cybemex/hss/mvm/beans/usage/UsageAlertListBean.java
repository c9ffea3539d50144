/*
 * Wraps a LinkInfoBean read from the linkInfoBean key; the field starts as an empty LinkInfoBean,
 * so it is not null when that key is missing.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.PageNode;

public class UsageAlertListBean extends PageNode {
    
    public static final String KEY_USAGE_ALERT_LIST = "usageAlertList";
    
    @SerializedName("linkInfoBean")
    private LinkInfoBean linkInfo = new LinkInfoBean();
}
