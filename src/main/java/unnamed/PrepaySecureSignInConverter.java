/*
 * Maps a JSON secure sign-in response to a PrepaySecureSignInModel. The JSON is deserialized and
 * cached, and the model is built from the Page's type, heading and presentation style along with
 * its business error. addPage then creates a dedicated page model that holds the sign-in text plus
 * the shared page fields.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin.PrepaySecureSignInModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin.PrepaySecureSignInPageModel;

public class PrepaySecureSignInConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toSecureSignInModel(json);
    }

    public PrepaySecureSignInModel toSecureSignInModel(String json) {
        PrepaySecureSignInResponse response = JsonSerializationHelper.deserializeObject(PrepaySecureSignInResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepaySecureSignInModel model = new PrepaySecureSignInModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        return model;
    }

    private void addPage(PrepaySecureSignInModel model, PrepaySecureSignInResponse response) {
        PrepaySecureSignInPage page = response.getPage();
        PrepaySecureSignInPageModel pageModel = new PrepaySecureSignInPageModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        // The sign-in text is taken from the page's confirmPin value, not from a field with a
        // sign-in name.
        pageModel.setSignInText(page.getConfirmPin());
        // The common page model from toPageModel is merged into the dedicated page model before
        // that page model is attached.
        pageModel.copyFrom(prepayPageModel);
        model.setPageModel(pageModel);
    }
}
