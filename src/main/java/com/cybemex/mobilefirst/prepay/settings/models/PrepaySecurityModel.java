/*
 * Response model for the security screen that pairs a page model with a module map holding the
 * security module data. getPageModel exposes prepayPage through the BaseResponse contract, so
 * callers that know only BaseResponse see the same page object. The class adds no parceling or
 * navigation override of its own.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySecurityModel extends BaseResponse {

    private PrepayPageModel prepayPage;
    private PrepaySecurityModuleMapModel moduleMap;

    @Override
    public PageModel getPageModel() {
        return getPrepayPage();
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public PrepaySecurityModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepaySecurityModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepaySecurityModel(String pageType, String title) {
        super(pageType, title);
    }

}
