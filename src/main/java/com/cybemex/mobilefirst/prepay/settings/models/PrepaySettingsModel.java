/*
 * Response model for the settings screen that pairs a page model with a settings module map and
 * opens PrepaySettingsFragment when handled. The landing tab model's getResponseModel casts the
 * value stored under its settings key to this type.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepaySettingsFragment;

public class PrepaySettingsModel extends BaseResponse {

    private PrepayPageModel prepayPage;
    private PrepaySettingsModuleMapModel moduleMap;

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public PrepaySettingsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepaySettingsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepaySettingsModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * The fragment receives this whole model, so it can reach both prepayPage and moduleMap.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepaySettingsFragment.newInstance(this), this);
    }

}
