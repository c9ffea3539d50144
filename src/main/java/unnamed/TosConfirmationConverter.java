/*
 * Converts a JSON page string into a TOSConfirmationModel. convertTosConfirmation deserializes a
 * SetupConfirmationResponse and fills a confirmation page model with two messages, an image URL
 * and analytics data. It then hands the page model and the envelope to buildTosConfirmation, which
 * converts the header, footer, business error and page map and wraps them all together.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TOSConfirmationModel;

public class TosConfirmationConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertTosConfirmation(pageData);
	}

	public TOSConfirmationModel convertTosConfirmation(String pageData) {
        SetupConfirmationResponse response = JsonHelper.deserializeObject(SetupConfirmationResponse.class, pageData);
        SetupConfirmationPageModel setupConfirmationPage = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));

        setupConfirmationPage.setMessage1(response.getPage().getMessage1());
        setupConfirmationPage.setMessage2(response.getPage().getMessage2());
        setupConfirmationPage.setImageUrl(response.getPage().getImageUrl());
        setupConfirmationPage.setAnalyticsData(response.getPage().getAnalyticsData());
        return buildTosConfirmation(setupConfirmationPage, response);
	}

    /**
     * Because this method is protected, it can be overridden to return a different model from the
     * same filled page. The response passed in should be the one the page model came from, since
     * the header and footer are read from it again.
     */
    protected TOSConfirmationModel buildTosConfirmation(SetupConfirmationPageModel setupConfirmationPage, SetupConfirmationResponse response) {
        return new TOSConfirmationModel(SetupModelMapper.toHeaderModel(response.getPage()), setupConfirmationPage, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }
}
