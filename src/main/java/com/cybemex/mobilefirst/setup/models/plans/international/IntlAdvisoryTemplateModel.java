/*
 * A response model for the international advisory template screen. The constructor hands the
 * header, page, footer, business error and breadcrumb map straight to SetupBaseResponseModel. When
 * the response is handled, buildResponseHandlingEven wraps this model in an
 * IntlAdvisoryTemplateFragment and returns the back-stack variant of the replace-fragment event.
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

import unnamed.IntlAdvisoryTemplateFragment;

public class IntlAdvisoryTemplateModel extends SetupBaseResponseModel {

	public IntlAdvisoryTemplateModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> breadCrumbList) {
		super(headerModel, pageModel, footerModel, businessError, breadCrumbList);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this whole model, so it reads the header, page and footer from the
		// instance passed here.
		IntlAdvisoryTemplateFragment intlAdvisoryTemplateFragment = IntlAdvisoryTemplateFragment.newInstance(this);
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(intlAdvisoryTemplateFragment, this);
	}
}
