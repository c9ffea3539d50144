/*
 * Converts a JSON response into a PrepayFeedbackOptionModel. It deserializes the JSON, caches it,
 * builds the model from the Page's type, heading and presentation style, and attaches the business
 * error. It then sets the plain page model, followed by a module list converted from the
 * ModuleMap's auth option block when that block is present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayFeedbackOptionModel;

public class PrepayFeedbackOptionConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toFeedbackOptionModel(json);
    }

    public PrepayFeedbackOptionModel toFeedbackOptionModel(String json) {
        PrepayFeedbackOptionResponse response = JsonSerializationHelper.deserializeObject(PrepayFeedbackOptionResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayFeedbackOptionModel model = new PrepayFeedbackOptionModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        addModule(model, response);
        return model;
    }

    private void addPage(PrepayFeedbackOptionModel model, PrepayFeedbackOptionResponse response) {
        model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
    }

    private void addModule(PrepayFeedbackOptionModel model, PrepayFeedbackOptionResponse response) {
        // A ModuleMap is expected here. Only a missing auth option block or module list is
        // tolerated: the method returns early and the model's module list stays unset.
        AuthOptionBlock authOptionBlock = response.getModuleMap().getAuthOptionBlock();
        if (authOptionBlock == null || authOptionBlock.getModuleList() == null) {
            return;
        }
        model.setModuleList(PrepayModelConverter.convert(authOptionBlock.getModuleList()));
    }
}
