/*
 * Response model for the settings landing tab that keeps a map of child responses keyed by page
 * type and opens the landing tab page helper when handled. getResponseModel answers only the
 * settings and security keys. Callers must therefore put those responses into the map returned by
 * getResponseModels before asking for them.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;

import unnamed.SettingsLandingTabPageHelper;

public class PrepaySettingsLandingTabModel extends BaseResponse {

    HashMap<String, BaseResponse> responseModels = new HashMap<>();

    private String tabName;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    // The page type is always the settings tab; the given one is ignored.
    public PrepaySettingsLandingTabModel(String pageType, String title) {
        super("settingsPR", title);
    }


    public HashMap<String, BaseResponse> getResponseModels() {
        return responseModels;
    }

    /**
     * Any other key, including null, returns null. A value stored under one of the two keys that
     * is not of the cast type throws ClassCastException.
     */
    public BaseResponse getResponseModel(String key) {
        if ("settingsPR".equals(key)) {
            return (PrepaySettingsModel) getResponseModels().get(key);
        } else if ("securityPR".equals(key)) {
            return (PrepaySecurityModel) getResponseModels().get(key);
        }
        return null;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                SettingsLandingTabPageHelper.newInstance(this), this);
    }
}
