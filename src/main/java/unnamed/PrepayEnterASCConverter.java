/*
 * Turns a JSON response string into a PrepayEnterASCModel. The JSON is deserialized into
 * PrepayEnterASCResponse and cached through PrepayModelConverter, and the Page's type, heading and
 * presentation style seed the model. The business error comes from ResponseInfo. addPage then
 * copies in the shared page model plus the Asc number, error and hint.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayEnterASCModel;

import org.apache.http.util.TextUtils;

public class PrepayEnterASCConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        // Converter entry point that delegates, so callers holding the concrete type can call
        // toEnterASCModel and get the specific model without a cast.
        return toEnterASCModel(json);
    }

    public PrepayEnterASCModel toEnterASCModel(String json) {
        PrepayEnterASCResponse response = JsonSerializationHelper.deserializeObject(PrepayEnterASCResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayEnterASCModel model = new PrepayEnterASCModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        return model;
    }

    private void addPage(PrepayEnterASCModel model, PrepayEnterASCResponse response) {
        PrepayEnterASCPage pigrationPage = response.getPage();
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(pigrationPage);
        model.setAscNumber(pigrationPage.getAscNumber());
        model.setAscError(pigrationPage.getAscError());
        // The hint is set only when it is non-empty, so a null or empty hint leaves whatever value
        // the model already holds.
        if (!TextUtils.isEmpty(pigrationPage.getAscHint())) {
            model.setAscHint(pigrationPage.getAscHint());
        }
        model.setPageModel(prepayPageModel);
    }

}
