package com.cybemex.mobilefirst.setup.models.plans.international;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.IntlLearnMoreFragment;

/**
 * Response for the international learn more screen. It adds no state, so all data lives in the
 * superclass header, page, footer and page map.
 */
public class IntlLearnMoreModel extends SetupBaseResponseModel {

    /**
     * Constructor to build Models of Superclass {@link SetupBaseResponseModel}
     *
     * @param setupHeaderModel Model for setup header.
     * @param setupPageModel   Model for page.
     * @param setupFooterModel Model for footer section.
     * @param businessError    Business error of the response.
     * @param pageMap          Map of pages
     */
    public IntlLearnMoreModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> pageMap) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, pageMap);
    }

    /**
     * Replaces the current fragment with the learn more fragment, adding it to the back stack.
     *
     * @return the ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The event adds the fragment to the back stack, so back navigation returns to the
        // previous screen.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlLearnMoreFragment.newInstance(this), this);
    }

}
