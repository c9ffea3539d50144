/*
 * Groups usage detail pages two levels deep, first by usage id and then by each page's type. It
 * also holds a list of parsed detail beans.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.SafetyModeBean;

import java.util.HashMap;
import java.util.List;

import unnamed.PageNode;

public class UsageDetailBean extends PageNode {

    public void setMinMsgDataUsageDetailBeans(List<MinMsgDataUsageDetailBean> minMsgDataUsageDetailBeans) {
        this.minMsgDataUsageDetailBeans= minMsgDataUsageDetailBeans;
    }

    @SerializedName("minMsgDataUsageDetailBeans")
    private List<MinMsgDataUsageDetailBean> minMsgDataUsageDetailBeans;
    @SerializedName("usageDetailMap")
    private HashMap<String, HashMap<String, PageNode>> usageDetailMap = new HashMap<String, HashMap<String, PageNode>>();
    
    @SerializedName("safetyModeVO")
    private SafetyModeBean  safetyMode = null;

    public void putUsageDetail(String usageInfoId, PageNode usageDetail) {
        // Creates the inner map the first time an id is used. A later detail with the same page
        // type under that id replaces the earlier one.
        if (!usageDetailMap.containsKey(usageInfoId)) usageDetailMap.put(usageInfoId, new HashMap<String, PageNode>());
        // Calls getPageInfo() on the detail, so a null detail or null page info throws
        // NullPointerException.
        usageDetailMap.get(usageInfoId).put(usageDetail.getPageInfo().getPageType(), usageDetail);
    }

    /** The details kept under the usage id (a line's number), by page type; null when none. */
    public HashMap<String, PageNode> getUsageMap(String usageInfoId) {
        // Returns the stored inner map itself, so changes to it alter this bean.
        return usageDetailMap.get(usageInfoId);
    }

}
