/*
 * A response model for the template-based international country selection screen. The constructor
 * forwards the header, page, footer, business error and breadcrumb map to SetupBaseResponseModel.
 * Handling the response creates an IntlCountrySelectionFragment2 from this model. It returns the
 * back-stack variant of the replace-fragment event, whereas IntlCountrySelectionILDModel uses the
 * plain replace event.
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

import unnamed.IntlCountrySelectionFragment2;

public class IntlCountrySelectionTemplateModel extends SetupBaseResponseModel {

	public IntlCountrySelectionTemplateModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> breadCrumbList) {
		super(headerModel, pageModel, footerModel, businessError, breadCrumbList);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The whole model is handed to the fragment, which draws its header, page and footer from
		// it.
		IntlCountrySelectionFragment2 intlCountrySelectionTemplateFragment = IntlCountrySelectionFragment2.newInstance(this);
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(intlCountrySelectionTemplateFragment, this);
	}
}
