/*
 * Device-activation setup error response that passes header, page, footer, business error and page
 * map straight to the shared setup error base. Its only behavior of its own is to choose how it is
 * shown.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.error;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorModel;

import java.util.Map;

import unnamed.ActivateDeviceErrorFragment;

/**
 * Model for ActivateDeviceErrorModel object.
 */
public class ActivateDeviceErrorModel extends SetupErrorModel {

	public ActivateDeviceErrorModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError error,
			Map<String, BaseResponse> pageMap) {
		super(header, page, footer, error, pageMap);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Builds an ActivateDeviceErrorFragment from this model and replaces the current fragment
		// with it. The same model is also passed as the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(ActivateDeviceErrorFragment.newInstance(this), this);
	}
}
