/*
 * Response model for the four-label template screen. Construction and state go to
 * SetupBaseResponseModel, and buildResponseHandlingEven wraps a FourLabelTemplateFragment built
 * from this model in a replace-fragment back-stack event.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.FourLabelTemplateFragment;

public class FourLabelTemplateModel extends SetupBaseResponseModel{

    public FourLabelTemplateModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> models) {
        super(headerModel, pageModel, footerModel, businessError, models);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The model is passed both to the fragment factory and as the event's second argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FourLabelTemplateFragment.newFourLabelTemplate(this),this);
    }
}
