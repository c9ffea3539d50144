package com.cybemex.hss.mvm.beans;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageNode;

/**
 * The "PageInfo" block of a legacy server page: which page it is (pageType, pageSubType), its
 * headings, the login it needs, and the URLs an SSO page opens. The parsers also hand over the
 * raw block (setPageInfoJson); its members, such as "scrnMsgMap", are then read as a map through
 * getMessageMaps and the other map getters. Title and node id come from PageNode.
 */
public class PageInfoBean extends PageNode {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageSubType")
    private String pageSubType;

    @SerializedName("scrnHdg")
    private String screenHeading;

    @SerializedName("scrnSubHdg")
    private String screenSubHeading;

    @SerializedName("scrnTitle")
    private String screenTitle;

    @SerializedName("pageTitle")
    private String pageTitle;

    @SerializedName("tagName")
    private String tagName;

    @SerializedName("loginType")
    private String loginType;

    @SerializedName("isSecure")
    private String isSecure;

    @SerializedName("browserURL")
    private String browserUrl;

    @SerializedName("appURL")
    private String appUrl;

    @SerializedName("value")
    private String value;

    @SerializedName("userMsg")
    private String userMessage;

    @SerializedName("requestParams")
    private Map<String, String> requestParams;

    /** The raw page-info members, kept as plain maps, lists and strings. */
    private HashMap<String, Object> pageInfoMap;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageSubType() {
        return pageSubType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getScrnHdg() {
        return screenHeading;
    }

    public String getScreenSubHeading() {
        return screenSubHeading;
    }

    /** The screen title, or the heading when the page gives no title. */
    public String getScreenTitle() {
        return screenTitle != null ? screenTitle : screenHeading;
    }

    public String getPageTitle() {
        return pageTitle != null ? pageTitle : screenHeading;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isSecure() {
        return "Y".equalsIgnoreCase(isSecure) || "true".equalsIgnoreCase(isSecure);
    }

    public void setIsSecure(String isSecure) {
        this.isSecure = isSecure;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getValue() {
        return value;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

    /** Keeps the members of the raw page-info block, converted to maps, lists and strings. */
    public void setPageInfoJson(JsonObject pageInfoJson) {
        if (pageInfoJson == null) {
            pageInfoMap = null;
            return;
        }
        pageInfoMap = new Gson().fromJson(pageInfoJson, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /** The page-info members by key, e.g. "scrnMsgMap"; an empty map when none were kept. */
    public Map<String, Object> getMessageMaps() {
        if (pageInfoMap == null) {
            pageInfoMap = new HashMap<String, Object>();
        }
        return pageInfoMap;
    }

    public Map<String, Object> getMessageMap() {
        return getMessageMaps();
    }

    public Map<String, Object> getScreenMessages() {
        return getMessageMaps();
    }

    public Map<String, Object> getScreenData() {
        return getMessageMaps();
    }

    public Map<String, Object> getMetaData() {
        return getMessageMaps();
    }

    public Map<String, Object> getPageData() {
        return getMessageMaps();
    }

    public Map<String, Object> getResponseMap() {
        return getMessageMaps();
    }

    public Map<String, Object> getScreenMessageMap() {
        return getMessageMaps();
    }

    public Map<String, Object> getDataMap() {
        return getMessageMaps();
    }

    /** The heading shown over a screen, as a header bean names it. */
    public String getHeaderText() {
        return screenHeading;
    }

    public String getMessage() {
        return userMessage;
    }

    /** The account a page is requested for. */
    @SerializedName("accountId")
    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
