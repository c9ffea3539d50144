/*
 * Turns a number-validation JSON response into a PrepayValidateNumberModel. The JSON is
 * deserialized and cached, and the model is created from the Page's type, heading and presentation
 * style along with its business error. addPage then adds the phone number and the common page
 * model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayValidateNumberModel;

public class PrepayValidateNumberConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toValidateNumberModel(json);
    }

    public PrepayValidateNumberModel toValidateNumberModel(String json) {
        PrepayValidateNumberResponse response = JsonSerializationHelper.deserializeObject(PrepayValidateNumberResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayValidateNumberModel model = new PrepayValidateNumberModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        return model;
    }

    private void addPage(PrepayValidateNumberModel model, PrepayValidateNumberResponse response) {
        PrepayValidateNumberPage page = response.getPage();
        // Unlike the sign-in flow, no parent page is set on this model.
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        model.setPhoneNumber(page.getPhoneNumber());
        model.setPage(prepayPageModel);
        // This response marks the number verified, in contrast to the sign-in converter, which
        // builds the same model type with verified set to false.
        model.setVerified(true);
    }
}
