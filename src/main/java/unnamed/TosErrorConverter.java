/*
 * Builds a TOSErrorModel from a JSON page string. A MixAndMatchPromoResponse is deserialized, and
 * its page is mapped to an error page model with a footnote, a closable flag and an image URL. The
 * header, footer, business error and page map are converted from the same envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TOSErrorModel;

public class TosErrorConverter implements Converter  {
	@Override
	public BaseResponse convert(String pageData) {
		return convertTosError(pageData);
	}

	public TOSErrorModel convertTosError(String pageData) {
        MixAndMatchPromoResponse response = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, pageData);
        SetupErrorPageModel setupErrorPage = new SetupErrorPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));

        setupErrorPage.setFootnote(response.getPage().getFootnote());
        setupErrorPage.setClosable(response.getPage().isClosable());
        setupErrorPage.setImageUrl(response.getPage().getImageURL());
        TOSErrorModel tosErrorModel = new TOSErrorModel(SetupModelMapper.toHeaderModel(response.getPage()), setupErrorPage, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));

        // Progress percent and error message are set on the outer model after construction, not on
        // the page model.
        tosErrorModel.setProgressPercent(response.getPage().getProgressPercent());
        tosErrorModel.setErrorMessage(response.getPage().getErrorMessage());
        return tosErrorModel;
	}
}
