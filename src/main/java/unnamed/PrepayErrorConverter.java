/*
 * Builds a PrepayErrorModel from a JSON error response. The JSON is deserialized and cached, then
 * the model is created from the Page's type, heading and presentation style and given the business
 * error from ResponseInfo. addPage always fills an error page model with the shared page fields
 * and an image name. addPageMap runs only when the response has a PageMap and adds a
 * device-compatibility error page with a title and message.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayErrorPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayErrorPageMapPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayErrorModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayErrorPageModel;

public class PrepayErrorConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toErrorModel(json);
    }

    public PrepayErrorModel toErrorModel(String json) {
        PrepayErrorResponse response = JsonSerializationHelper.deserializeObject(PrepayErrorResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayErrorModel model = new PrepayErrorModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        // PageMap is optional; when it is absent, the model's error page map stays unset.
        if (response.getPageMap() != null) {
            addPageMap(model, response);
        }
        return model;
    }

    private void addPage(PrepayErrorModel model, PrepayErrorResponse response) {
        PrepayErrorPage page = response.getPage();
        PrepayErrorPageModel deviceError = new PrepayErrorPageModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());
        // The common page fields are copied first and the image name is set afterwards, so the
        // copy cannot replace it.
        deviceError.copyFrom(PrepayModelConverter.toPageModel(page));
        deviceError.setImageName(page.getImageName());
        model.setErrorPage(deviceError);
    }

    private void addPageMap(PrepayErrorModel model, PrepayErrorResponse response) {
        // Expects the PageMap to carry device-compatibility details. fillPageModel copies the
        // shared page fields onto the new page model before the error title and message are set.
        DeviceCompatibilityError error = response.getPageMap().getDeviceCompatibilityErrorDetails();
        PrepayErrorPageMapPageModel errorPage = new PrepayErrorPageMapPageModel(error.getPageType(),
                error.getScreenHeading());
        PrepayModelConverter.fillPageModel(error, errorPage);
        errorPage.setErrorTitle(error.getErrorTitle());
        errorPage.setErrorMessage(error.getErrorMessage());
        PrepayErrorPageMapModel errorPageMap = new PrepayErrorPageMapModel();
        errorPageMap.setPage(errorPage);
        model.setErrorPageMap(errorPageMap);
    }

}
