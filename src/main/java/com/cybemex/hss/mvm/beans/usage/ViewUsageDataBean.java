/*
 * Gathers the device detail list, the link info and the view-usage info for a usage view. The
 * first two come from JSON keys, and all three start as new beans, never null.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;

import unnamed.PageNode;

public class ViewUsageDataBean extends PageNode {
    
    public static final String KEY_VIEW_USAGE_MDN = "mdnInfo";
    
    @SerializedName("deviceDetailList")
    private DeviceDetailListBean deviceDetailList = new DeviceDetailListBean();
    
    @SerializedName("linkInfoBean")
    private LinkInfoBean linkInfo = new LinkInfoBean();
    
    private ViewUsageInfoBean viewUsageInfo = new ViewUsageInfoBean();
    
    public void setLinkInfo(LinkInfoBean linkInfo) {
        this.linkInfo = linkInfo;
    }
    
    public void setViewUsageInfo(ViewUsageInfoBean viewUsageInfo) {
        this.viewUsageInfo = viewUsageInfo;
    }
    
}
