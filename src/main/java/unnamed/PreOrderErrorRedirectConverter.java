/*
 * Parses a JSON error-redirect response into a PreOrderErrorRedirectResponseModel. convert
 * delegates to convertErrorRedirect, which deserializes the JSON into PageResponse13 with
 * JsonHelper. toErrorRedirectModel then builds the response header from the page's type, heading
 * and style, attaches the business error from the response info, and adds a base page from
 * toBasePageModel. When the response or its page is missing, the result is null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.preorder.models.PreOrderBasePageModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderErrorRedirectResponseModel;

public class PreOrderErrorRedirectConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertErrorRedirect(jsonString);
    }

    public PreOrderErrorRedirectResponseModel convertErrorRedirect(String jsonString) {
        PageResponse13 responseData = JsonHelper.deserializeObject(PageResponse13.class, jsonString);
        return toErrorRedirectModel(responseData);
    }

    private PreOrderErrorRedirectResponseModel toErrorRedirectModel(PageResponse13 response) {

        PreOrderErrorRedirectResponseModel errorRedirect = null;
        if (response != null && response.getPage() != null) {
            errorRedirect = new PreOrderErrorRedirectResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            // The business error comes from the response-level info, not from the page.
            errorRedirect.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            errorRedirect.setBasePage(toBasePageModel(response.getPage()));
        }
        return errorRedirect;
    }

    /**
     * Copies the page's display fields and resolves buttons only under "PrimaryButton" and
     * "SecondaryButton"; any other keys in the page's button map are not carried over. The null
     * check repeats the caller's check, so this also returns null when called with no page.
     */
    private PreOrderBasePageModel toBasePageModel(StyledPage page) {
        PreOrderBasePageModel model = null;
        if (page != null) {
            model = new PreOrderBasePageModel();
            model.setPageType(page.getPageType());
            model.setScreenHeading(page.getScreenHeading());
            model.setImageUrl(page.getImageURL());
            model.setTitle(page.getTitle());
            model.setMessage(page.getMessage());
            model.setAnalyticsData(page.getAnalyticsData());
            model.setPresentationStyle(page.getPresentationStyle());
            model.setPrimaryAction(ConverterUtils2.getActionByKey(page.getButtonMap(), "PrimaryButton"));
            model.setSecondaryAction(ConverterUtils2.getActionByKey(page.getButtonMap(), "SecondaryButton"));
        }
        return model;
    }
}
