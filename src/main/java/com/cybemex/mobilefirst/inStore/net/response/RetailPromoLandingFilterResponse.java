/*
 * Receives a promo landing filter page that Gson fills with a page type, a parent page type, a
 * title and a map of buttons. It only stores these values and defines no equals or hashCode.
 */
package com.cybemex.mobilefirst.inStore.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class RetailPromoLandingFilterResponse {
    @SerializedName(value="pageType")
    @Expose
    private String pageType;
    @SerializedName(value = "parentPageType")
    @Expose
    private String parentPageType;
    @SerializedName(value = "title")
    @Expose
    private String title;

    /**
     * Buttons are keyed by name under ButtonMap; the getter returns the stored map, so callers
     * share the same instance.
     */
    @SerializedName(value = "ButtonMap")
    @Expose
    private Map<String,ButtonAction> buttonMap;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ButtonAction> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
