/*
 * Groups the usage heading, the bill-cycle info and the shared-plan link for an account summary,
 * read by Gson from the keys shown. The nested AccountCycleInfoBean is read in the same Gson pass
 * from accountCycleInfoBean, and its setter can swap it out.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.PageNode;

public class AccountSummeryBean extends PageNode {
    
    public static final String KEY_USAGE_INFO_BEAN = "usageInfoBean";
    
    @SerializedName("homePageUsgHdg")
    private String homePageUsageHeading = "";
    
    @SerializedName("lineLevalPageUsgHdg")
    private String lineLevelPageUsageHeading = "";
    
    /**
     * Starts as an empty AccountCycleInfoBean, so getAccountCycleInfo returns a usable object
     * unless something replaces it.
     */
    @SerializedName("accountCycleInfoBean")
    private AccountCycleInfoBean accountCycleInfo = new AccountCycleInfoBean();
    
    /**
     * Has no initializer, so unlike the cycle info this link is null until the JSON carries it or
     * the setter runs; callers of the getter must allow for null.
     */
    @SerializedName("deviceUsgSharedPlanLnk")
    private LinkBean deviceUsageSharedPlanLink;
    
    /**
     * A primitive, so it is false when the key is absent.
     */
    @SerializedName("isMultiLineAccount")
    private boolean multiLineAccount;
    
    public String getHomePageUsageHeading() {
        return homePageUsageHeading;
    }

    public AccountCycleInfoBean getAccountCycleInfo() {
        return accountCycleInfo;
    }

    public LinkBean getDeviceUsageSharedPlanLink() {
        return deviceUsageSharedPlanLink;
    }

    public void setDeviceUsageSharedPlanLink(LinkBean deviceUsageSharedPlanLink) {
        this.deviceUsageSharedPlanLink = deviceUsageSharedPlanLink;
    }
    
    public void setAccountCycleInfo(AccountCycleInfoBean accountCycleInfo) {
        this.accountCycleInfo = accountCycleInfo;
    }
    
    public void setMultiLineAccount(boolean multiLineAccount) {
        this.multiLineAccount = multiLineAccount;
    }
    
}
