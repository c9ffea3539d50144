/*
 * Builds a ConfirmZipSSNModel from a JSON page string by deserializing a BasilEnvelope and mapping
 * its page to the shared setup page fields. It then copies the zip code, the security code and the
 * validated flag onto the page model. The header, footer, business error and page map are
 * converted from the same envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.ConfirmZipSSNModel;
import com.cybemex.mobilefirst.setup.models.signup.ConfirmZipSSNPageModel;

public class ConfirmZipSsnConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertConfirmZipSsn(pageData);
	}

	public ConfirmZipSSNModel convertConfirmZipSsn(String pageData) {
		BasilEnvelope response = JsonHelper.deserializeObject(BasilEnvelope.class, pageData);
		ConfirmZipSSNPageModel confirmZipSsnPageModel = new ConfirmZipSSNPageModel(
				SetupModelMapper.toSetupPageModel(response.getPage()));

		confirmZipSsnPageModel.setZipCode(response.getPage().getZipCode());
		// The page's security code is stored in the model's SSN field, so the two sides use
		// different names for the same value.
		confirmZipSsnPageModel.setSsn(response.getPage().getSecurityCode());
		confirmZipSsnPageModel.setValidated(response.getPage().isValidated());
		ConfirmZipSSNModel confirmZipSSNModel = new ConfirmZipSSNModel(SetupModelMapper.toHeaderModel(response.getPage()),
				confirmZipSsnPageModel, SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));

		return confirmZipSSNModel;
	}
}
