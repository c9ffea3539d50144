/*
 * Converts a JSON page string into a ConfirmNumberModel. An AspenEnvelope is deserialized, and its
 * page supplies the shared setup page fields, the header and the footer. The phone number is
 * copied onto the page model before the whole response is assembled with the converted response
 * info and page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.ConfirmNumberModel;
import com.cybemex.mobilefirst.setup.models.signup.ConfirmNumberPageModel;

public class ConfirmNumberConverter2 implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertConfirmNumber(pageData);
	}

	public ConfirmNumberModel convertConfirmNumber(String pageData) {
        AspenEnvelope response = JsonHelper.deserializeObject(AspenEnvelope.class, pageData);
        ConfirmNumberPageModel confirmNumberPageModel = new ConfirmNumberPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));

        // The phone number is the one value this page adds beyond the shared setup page fields.
        confirmNumberPageModel.setPhoneNumber(response.getPage().getPhoneNumber());
        ConfirmNumberModel confirmNumberModel = new ConfirmNumberModel(
                SetupModelMapper.toHeaderModel(response.getPage()), confirmNumberPageModel,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return confirmNumberModel;
	}
}
