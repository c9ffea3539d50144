/*
 * Ties an mdn to its usage overview map and exposes PageNode's children by key through
 * getBeanList, which passes the key to the inherited getChildren as it is.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import unnamed.PageNode;

public class UsageInfoBean extends PageNode {
    
    public static final String KEY_USAGE_DETAIL_BEAN = "usageDetailBean";
    
    @SerializedName("mdn")
    private String mdn = "";
    
    /**
     * Starts null, unlike the string field, so getUsageOverviewMap returns null until Gson or the
     * setter supplies a map.
     */
    @SerializedName("usageOverviewMapBean")
    private UsageOverviewMapBean usageOverviewMap = null;
    
    public String getMdn() {
        return mdn;
    }

    public void setUsageOverviewMap(UsageOverviewMapBean usageOverviewMap) {
        this.usageOverviewMap = usageOverviewMap;
    }

    public UsageOverviewMapBean getUsageOverviewMap() {
        return usageOverviewMap;
    }

    /** The beans kept under key (such as KEY_USAGE_DETAIL_BEAN), or null. */
    public ArrayList<PageNode> getBeanList(String key) {
        return getChildren(key);
    }
}
