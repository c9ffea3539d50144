/*
 * Converts an authentication-options JSON string into a PrepayAuthOptionModel. It deserializes the
 * string as a PrepayFeedbackOptionResponse, caches the raw JSON and builds the model from the page
 * header. It then sets the business error from ResponseInfo, attaches the base page model, and
 * converts the auth option block's module list into options.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayAuthOptionModel;

public class PrepayAuthOptionConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return convertAuthOption(json);
    }

    public PrepayAuthOptionModel convertAuthOption(String json) {
        PrepayFeedbackOptionResponse response = JsonSerializationHelper.deserializeObject(PrepayFeedbackOptionResponse.class, json);
        PrepayModelConverter.cacheResponseJson(json);
        PrepayAuthOptionModel model = new PrepayAuthOptionModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        setPageDetails(model, response);
        setAdditionalInfo(model, response);
        return model;
    }

    private void setPageDetails(PrepayAuthOptionModel model, PrepayFeedbackOptionResponse response) {
        // The whole base page is kept as a nested page model, not copied field by field.
        model.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
    }

    private void setAdditionalInfo(PrepayAuthOptionModel model, PrepayFeedbackOptionResponse response) {
        AuthOptionBlock authOption = response.getModuleMap().getAuthOptionBlock();
        // Options are set only when the block and its module list both exist. Otherwise the
        // model's options are left untouched.
        if (authOption != null && authOption.getModuleList() != null) {
            model.setOptions(PrepayModelConverter.convert(authOption.getModuleList()));
        }
    }
}
