/*
 * Turns a JSON error-page response into an AchErrorPageResponseModel. convert delegates to
 * convertResponse, which deserializes the outer wrapper, takes its page and copies seven page
 * fields into the model through toResponseModel.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AchErrorPageResponseModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class AchErrorPageConverter implements Converter {
    @Override
    public BaseResponse convert(final String response) {
        // The Converter signature returns BaseResponse, so callers that need the ACH-specific
        // model call convertResponse directly.
        return this.convertResponse(response);
    }

    public AchErrorPageResponseModel convertResponse(final String response) {
        // The page is read from the deserialized wrapper without a null check, so the response
        // must contain a page object.
        PageContentResponse pageContentResponse = JsonHelper.deserializeObject(PageContentResponse.class, response);
        PageContent page = pageContentResponse.getPage();
        return this.toResponseModel(page);
    }

    private AchErrorPageResponseModel toResponseModel(final PageContent page) {
        // Only the primary button of the page's button map becomes the model's action; no other
        // button is read.
        ButtonActionExtraParamsBill action = page.getButtonMap().getPrimaryButton();
        String errorMessage = page.getMessage();
        String subTitle = page.getSubTitle();
        String title = page.getTitle();
        String image = page.getErrorImageName();
        String pageHeader = page.getScreenHeading();
        String pageType = page.getPageType();
        return new AchErrorPageResponseModel(action, errorMessage, subTitle, title, image, pageHeader, pageType);
    }
}
