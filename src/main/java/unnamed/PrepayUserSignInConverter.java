/*
 * Builds a PrepayUserSignInModel from a JSON sign-in response. The JSON is deserialized and
 * cached, the model is created from the Page's type, heading and presentation style, and
 * ResponseInfo supplies its business error. addPage fills a sign-in page model with
 * credential-entry fields, a privacy policy action and the common buttons, message and title.
 * addValidateNumber runs only when a PageMap exists and adds a number-validation model marked
 * unverified.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayUserSignInModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayUserSignInPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayValidateNumberModel;

public class PrepayUserSignInConverter implements Converter{
    @Override
    public BaseResponse convert(String json) {
        return toUserSignInModel(json);
    }

    public PrepayUserSignInModel toUserSignInModel(String json) {
        PrepayUserSignInResponse response = JsonSerializationHelper.deserializeObject(PrepayUserSignInResponse.class, json);

        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();
        PrepayUserSignInModel model = new PrepayUserSignInModel(pageType, screenHeading, presentationStyle);
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPage(model, response);
        // Without a PageMap, the validation model stays unset.
        if (response.getPageMap() != null) {
            addValidateNumber(model, response);
        }
        return model;
    }

    private void addPage(PrepayUserSignInModel model, PrepayUserSignInResponse response) {
        PrepayUserSignInPage page = response.getPage();
        PrepayUserSignInPageModel pageModel = new PrepayUserSignInPageModel(page.getPageType(), page.getScreenHeading(),
                page.getPresentationStyle());
        PrepayPageModel prepayPageModel = PrepayModelConverter.toPageModel(page);
        pageModel.setPassword(page.getPassword());
        // The PrivacyPolicyLink entry is looked up in the raw page's button map and converted
        // separately. The button map set below still comes from toPageModel, and the raw button
        // map must be non-null here.
        pageModel.setPrivatePolicy(SetupActionConverter.toModel(page.getButtonMap().get("PrivacyPolicyLink")));
        pageModel.setUserId(page.getUserId());
        pageModel.setPin(page.getPin());
        pageModel.setConfirmPin(page.getConfirmPin());
        pageModel.setMdn(page.getMdn());
        pageModel.setAccountCode(page.getAccountCode());
        // Only buttons, message and title are taken from the common page model. Unlike the other
        // converters here, analytics data is not copied.
        pageModel.setButtonMap(prepayPageModel.getButtonMap());
        pageModel.setMessage(prepayPageModel.getMessage());
        pageModel.setTitle(prepayPageModel.getTitle());
        model.setSignInPage(pageModel);
    }

    private void addValidateNumber(PrepayUserSignInModel model, PrepayUserSignInResponse response) {
        PrepayValidateNumberPage page = response.getPageMap().getValidateNumberPage();
        String pageType = page.getPageType();
        String screenHeading = page.getScreenHeading();
        String presentationStyle = page.getPresentationStyle();
        PrepayValidateNumberModel pageModel = new PrepayValidateNumberModel(pageType, screenHeading, presentationStyle);
        pageModel.setPhoneNumber(page.getPhoneNumber());
        pageModel.setParentPage(page.getParentPageType());
        pageModel.setPage(PrepayModelConverter.toPageModel(page));
        // Reaching this model through sign-in marks the number unverified, whereas
        // PrepayValidateNumberConverter sets verified to true for its own response.
        pageModel.setVerified(false);
        model.setValidateNumber(pageModel);
    }
}
