package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageInfoBean extends PageNode {
    
    public static final String KEY_USAGE_DETAIL_BEAN = "usageDetailBean";
    
    @SerializedName("mdn")
    private String mdn = "";
    
    /**
     * Explicitly null, unlike most nested beans here, so callers must check it before use.
     */
    @SerializedName("usageOverviewMapBean")
    private UsageOverviewMapBean usageOverviewMap = null;
    
    public String getMdn() {
        return mdn;
    }

    public void setUsageOverviewMap(UsageOverviewMapBean usageOverviewMap) {
        this.usageOverviewMap = usageOverviewMap;
    }
    
}
