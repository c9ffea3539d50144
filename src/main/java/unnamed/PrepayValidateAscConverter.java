/*
 * Converts a JSON Asc validation response into a PrepayValidateAscModel. The JSON is deserialized
 * into PrepayValidateAscResponse and cached, the model takes the Page's type, heading and
 * presentation style, and ResponseInfo provides the business error. addPage then builds a
 * dedicated page model and attaches it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayValidateAscModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayValidateAscPageModel;

public class PrepayValidateAscConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toValidateAscModel(json);
    }

    public PrepayValidateAscModel toValidateAscModel(String json) {
        PrepayValidateAscResponse response = JsonSerializationHelper.deserializeObject(PrepayValidateAscResponse.class, json);

        // The raw JSON is cached before any field is read, so it is stored even if building the
        // model fails later.
        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayValidateAscModel model = new PrepayValidateAscModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        return model;
    }

    private void addPage(PrepayValidateAscModel model, PrepayValidateAscResponse response) {
        PrepayValidateAscPage page = response.getPage();
        PrepayValidateAscPageModel pageModel = new PrepayValidateAscPageModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());
        // The common page model serves only as a source. Its buttons, message, title and analytics
        // data are copied onto the dedicated page model, while the Asc number comes straight from
        // the raw page.
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        pageModel.setAscNumber(page.getAscNumber());
        pageModel.setButtonMap(prepayPageModel.getButtonMap());
        pageModel.setMessage(prepayPageModel.getMessage());
        pageModel.setTitle(prepayPageModel.getTitle());
        pageModel.setAnalyticsData(prepayPageModel.getAnalyticsData());
        model.setValidateAscPage(pageModel);
    }
}
