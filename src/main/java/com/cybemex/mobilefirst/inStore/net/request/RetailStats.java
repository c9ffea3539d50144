/*
 * Carries a page type and a list of tab history entries, which Gson writes under pageType and
 * stats.
 */
package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.TabHistoryEntry;

/*class to handle stats request in the Tab mode*/
public class RetailStats {

    @SerializedName(value = "pageType")
    private String pageType;

    /**
     * The list is stored as passed and is null until set; it is written under stats, not under
     * tabHistoryList.
     */
    @SerializedName(value = "stats")
    private List<TabHistoryEntry> tabHistoryList;

    public List<TabHistoryEntry> getTabHistoryList() {
        return tabHistoryList;
    }

    public void setTabHistoryList(List<TabHistoryEntry> tabHistoryList) {
        this.tabHistoryList = tabHistoryList;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

}
