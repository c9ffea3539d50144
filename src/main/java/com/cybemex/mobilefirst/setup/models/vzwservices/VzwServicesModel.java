/*
 * Setup response that passes header, page, footer, business error and the plans-info map to
 * SetupBaseResponseModel unchanged. Its only added behaviour is buildResponseHandlingEven, which
 * creates a VzwServicesFragment for this model and wraps both in a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.vzwservices;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.VzwServicesFragment;

public class VzwServicesModel extends SetupBaseResponseModel {
    public VzwServicesModel(SetupHeaderModel setupHeaderModel, SetupPageModel pageModel, SetupFooterModel footer, BusinessError businessError,
								Map<String, BaseResponse> plansInfoMap) {
        super(setupHeaderModel, pageModel, footer, businessError, plansInfoMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(VzwServicesFragment.newInstance(this), this);
    }
}
