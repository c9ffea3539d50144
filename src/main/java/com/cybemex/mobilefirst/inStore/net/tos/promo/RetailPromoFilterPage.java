/*
 * Carries the texts and buttons of a filter screen as Gson parses them: page type, parent page
 * type, heading and a map of named button actions. Every field carries @Expose, so each one is
 * read and written whether or not the Gson instance excludes unexposed fields.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class RetailPromoFilterPage {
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
     * Keys are the property names inside the ButtonMap JSON object, and each maps to its parsed
     * ButtonAction. The map is null when ButtonMap is missing from the JSON.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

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

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(final Map<String, ButtonAction> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
