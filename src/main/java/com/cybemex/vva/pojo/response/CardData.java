/*
 * Holds the data for one response card: its kind, header, layout and action id, the user and
 * forward-to numbers in raw and formatted form, lists of content such as menu options, plans,
 * usage, search results, stores and activities, and error codes with a message. There is no logic
 * here. Every getter returns the stored reference and every setter replaces it, so a list taken
 * from a getter and then changed is changed in the card itself. A Gson instance built to skip
 * unannotated fields reads and writes only the @Expose fields; the rest are filled only through
 * setters.
 */
package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;
import com.cybemex.vva.pojo.response.autocomplete.Li;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardData {

    /**
     * Primitive int, so an unset or absent value reads as 0, never null.
     */
    @Expose
    private int actionId;

    @Expose
    private String type;
    @Expose
    private String header;
    /**
     * The raw and formatted numbers are separate fields, and setting one does not update the
     * other; the same holds for the forward-to pair below.
     */
    @Expose
    private String userMdn;
    @Expose
    private String userMdnFormatted;

    @Expose
    private String fwdToMdn;
    @Expose
    private String fwdToMdnFormatted;

    @Expose
    private List<SubMenuOption> subMenuOptions = new ArrayList<SubMenuOption>();

    /**
     * A list of lists, so a caller indexes twice, first into the outer list and then into the
     * inner one. It starts as an outer list with no inner lists.
     */
    @Expose
    private List<List<SubMenuOptionList>> subMenuOptionList = new ArrayList<List<SubMenuOptionList>>();

    @Expose
    private List<PlanInfo> planInfos = new ArrayList<PlanInfo>();


    private List<String> speechOptions;
    private List<String> noResultOptions;
    private Map<String, String> msgInfo;
    private String vvaErrCd;

    @Expose
    private List<UsageInfo> usageInfo = new ArrayList<UsageInfo>();

    private String errCd;
    private String errMsg;
    private BalanceInfo balanceInfo;
    private boolean eligibleForCallForward;

    private List<List<UsageInfo>> usageInfoList = new ArrayList<List<UsageInfo>>();

    @Expose
    private List<List<SearchResults>> searchResults = new ArrayList<List<SearchResults>>();

    @Expose
    private List<StoreLocator> storeLocators = new ArrayList<StoreLocator>();

    /**
     * Has a getter but no setter, so the shown code can change it only by changing the list that
     * getExistingPmtAcctInfoList returns.
     */
    private List<ExistingPmtAcctInfoList> existingPmtAcctInfoList = new ArrayList<ExistingPmtAcctInfoList>();

    @Expose
    private List<FoundActivity> foundActivities = new ArrayList<FoundActivity>();

    /**
     * Unlike most list fields, countryList and textToSpeech have no initializer, so they are null
     * until set or read from JSON.
     */
    @Expose
    private List<String> countryList;

    @Expose
    private List<String> textToSpeech;

    @Expose
    private String layout;

    @Expose
    private Li li;

    public boolean isEligibleForCallForward() {
        return eligibleForCallForward;
    }

    public void setEligibleForCallForward(boolean eligibleForCallForward) {
        this.eligibleForCallForward = eligibleForCallForward;
    }


    public List<String> getSpeechOptions() {
        return speechOptions;
    }

    public void setSpeechOptions(List<String> speechOptions) {
        this.speechOptions = speechOptions;
    }

    /**
     * Returns the live list, not a copy, so adding to the result adds to this card.
     */
    public List<StoreLocator> getStoreLocator(){
        return storeLocators;
    }

    /**
     * Replaces the list reference, so after a null argument getStoreLocator returns null.
     */
    public void setStoreLocator(List<StoreLocator> g) {
        this.storeLocators=g;
    }

    public List<String> getNoResultOptions() {
        return noResultOptions;
    }

    public void setNoResultOptions(List<String> noResultOptions) {
        this.noResultOptions = noResultOptions;
    }

    public Map<String, String> getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(Map<String, String> msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getVvaErrCd() {
        return vvaErrCd;
    }

    public void setVvaErrCd(String vvaErrCd) {
        this.vvaErrCd = vvaErrCd;
    }


    public List<List<SubMenuOptionList>> getSubMenuOptionList() {
        return subMenuOptionList;
    }

    public void setSubMenuOptionList(List<List<SubMenuOptionList>> subMenuOptionList) {
        this.subMenuOptionList = subMenuOptionList;
    }

    public String getUserMdn() {
        return userMdn;
    }

    public void setUserMdn(String userMdn) {
        this.userMdn = userMdn;
    }

    public String getUserMdnFormatted() {
        return userMdnFormatted;
    }

    public void setUserMdnFormatted(String userMdnFormatted) {
        this.userMdnFormatted = userMdnFormatted;
    }

    public String getFwdToMdn() {
        return fwdToMdn;
    }

    public void setFwdToMdn(String fwdToMdn) {
        this.fwdToMdn = fwdToMdn;
    }

    public String getFwdToMdnFormatted() {
        return fwdToMdnFormatted;
    }

    public void setFwdToMdnFormatted(String fwdToMdnFormatted) {
        this.fwdToMdnFormatted = fwdToMdnFormatted;
    }

    public BalanceInfo getBalanceInfo() {
        return balanceInfo;
    }

    public void setBalanceInfo(BalanceInfo balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public String getErrCd() {
        return errCd;
    }

    public void setErrCd(String errCd) {
        this.errCd = errCd;
    }

    public List<List<UsageInfo>> getUsageInfoList() {
        return usageInfoList;
    }

    public void setUsageInfoList(List<List<UsageInfo>> usageInfoList) {
        this.usageInfoList = usageInfoList;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SubMenuOption> getSubMenuOptions() {
        return subMenuOptions;
    }

    public void setSubMenuOptions(List<SubMenuOption> subMenuOptions) {
        this.subMenuOptions = subMenuOptions;
    }

    public List<PlanInfo> getPlanInfo() {
        return planInfos;
    }

    public void setPlanInfo(List<PlanInfo> planInfo) {
        this.planInfos = planInfo;
    }

    public List<String> getCountryList() {
        return countryList;
    }

    /**
     * Stores the given list as countryList, which getCountryList reads back.
     */
    public void setCountryLists(List<String> countryList) {
        this.countryList = countryList;
    }

    public List<String> getTextToSpeech() {
        return textToSpeech;
    }

    public void setTextToSpeech(List<String> textToSpeech) {
        this.textToSpeech = textToSpeech;
    }

    public List<UsageInfo> getUsageInfo() {
        return usageInfo;
    }

    public void setUsageInfo(List<UsageInfo> usageInfo) {
        this.usageInfo = usageInfo;
    }

    public List<List<SearchResults>> getSearchResults() {
        return searchResults;
    }

    public List<FoundActivity> getFoundActivities() {
        return foundActivities;
    }

    public void setFoundActivities(List<FoundActivity> foundActivities) {
        this.foundActivities = foundActivities;
    }

    public void setSearchResults(List<List<SearchResults>> searchResults) {
        this.searchResults = searchResults;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) { this.layout = layout; }

    /**
     * Returns the live list, which is the only shown way to fill it.
     */
    public List<ExistingPmtAcctInfoList> getExistingPmtAcctInfoList() {
        return existingPmtAcctInfoList;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int id) {
        this.actionId = id;
    }

    public Li getLi() {
        return li;
    }

    public void setLi(Li li) {
        this.li = li;
    }
}
