/*
 * Holds the texts and buttons of the promo landing page, filled by Gson from JSON. These are the
 * page type and parent page type, the heading, the search bar placeholder, the no-results header
 * and footer texts, and a map of named button actions. All fields carry @Expose. Any missing key
 * leaves its field null, since every field is an object type.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class RetailPromoLandingPage {
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    /**
     * Gson matches the JSON key searchBarPlaceHolder through this annotation, so the field and its
     * accessors can be renamed, but the annotation value must stay equal to the key.
     */
    @Expose
    @SerializedName("searchBarPlaceHolder")
    private String searchBarDefault;
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;
    /**
     * The footer and header no-results texts come from keys ending in Str. The header field keeps
     * that suffix in its Java name, while the footer field spells out String, so the getters are
     * getNoResultsHeaderStr and getNoResultsFooterString.
     */
    @Expose
    @SerializedName("noResultsFooterStr")
    private String noResultsFooterString;
    @Expose
    @SerializedName("noResultsHeaderStr")
    private String noResultsHeaderStr;

    public RetailPromoLandingPage() {
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(final String pageType) {
        this.pageType = pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(final String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(final String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getSearchBarDefault() {
        return searchBarDefault;
    }

    public void setSearchBarDefault(final String searchBarDefault) {
        this.searchBarDefault = searchBarDefault;
    }

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(final Map<String, ButtonAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getNoResultsFooterString() {
        return noResultsFooterString;
    }

    public void setNoResultsFooterString(final String noResultsFooterString) {
        this.noResultsFooterString = noResultsFooterString;
    }

    public String getNoResultsHeaderStr() {
        return noResultsHeaderStr;
    }

    public void setNoResultsHeaderStr(final String noResultsHeaderStr) {
        this.noResultsHeaderStr = noResultsHeaderStr;
    }
}
