/*
 * Converts a security-question JSON response into a PrepaySecurityQueModel. After the JSON is
 * deserialized and cached, the model takes the Page's type, heading and presentation style plus
 * the business error. addPage builds a question page model holding buttons, message, title,
 * analytics data, the question and the answer. addForgotSecQue runs only when a PageMap is present
 * and attaches a forgot-password model built from the PageMap's generic page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayForgotSecQueModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepaySecQuePageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepaySecurityQueModel;

public class PrepaySecurityQueConverter implements Converter{

    @Override
    public BaseResponse convert(String json) {
        return toSecurityQueModel(json);
    }

    public PrepaySecurityQueModel toSecurityQueModel(String json) {
        PrepaySecurityQueResponse response = JsonSerializationHelper.deserializeObject(PrepaySecurityQueResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepaySecurityQueModel model = new PrepaySecurityQueModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        // Without a PageMap, the model's forgot-question entry stays unset.
        if (response.getPageMap() != null) {
            addForgotSecQue(model, response);
        }
        return model;
    }

    private void addPage(PrepaySecurityQueModel model, PrepaySecurityQueResponse response) {
        PrepaySecurityQuePage page = response.getPage();
        PrepaySecQuePageModel pageModel = new PrepaySecQuePageModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());
        // Instead of copyFrom, four fields are copied one by one, so nothing else that toPageModel
        // sets is carried onto this page model.
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        pageModel.setButtonMap(prepayPageModel.getButtonMap());
        pageModel.setMessage(prepayPageModel.getMessage());
        pageModel.setTitle(prepayPageModel.getTitle());
        pageModel.setAnalyticsData(prepayPageModel.getAnalyticsData());
        // The question and the answer come straight from the raw page, not from the common page
        // model.
        pageModel.setSecurityQuestion(page.getSecurityQuestion());
        pageModel.setSecurityAnswer(page.getSecurityAnswer());
        model.setSecQuePage(pageModel);
    }

    private void addForgotSecQue(PrepaySecurityQueModel model, PrepaySecurityQueResponse response) {
        // The forgot-password model keeps the whole common page model through setPage rather than
        // copying single fields.
        PrepayPage page = response.getPageMap().getForgotPswPage();
        String pageType = page.getPageType();
        String screenHeading = page.getScreenHeading();
        String presentationStyle = page.getPresentationStyle();
        PrepayForgotSecQueModel pageModel = new PrepayForgotSecQueModel(pageType, screenHeading, presentationStyle);
        pageModel.setPage(PrepayModelConverter.toPageModel(page));
        model.setForgotSecQue(pageModel);
    }
}
