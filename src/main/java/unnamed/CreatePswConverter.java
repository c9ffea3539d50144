/*
 * Converts a create-password JSON string into a PrepayCreatePswModel. The flow is deserialize,
 * cache the raw JSON, build the model from the page header and set the business error from
 * ResponseInfo. It then attaches a password page built from "Page" and a guideline page taken from
 * the page map. The password page copies only selected base fields, while the guideline keeps a
 * full base page model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayGuideLineModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayCreatePswModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayCreatePswPageModel;

public class CreatePswConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseCreatePsw(json);
    }

    public PrepayCreatePswModel parseCreatePsw(String json) {
        CreatePswResponse response = JsonSerializationHelper.deserializeObject(CreatePswResponse.class, json);
        PrepayModelConverter.cacheResponseJson(json);
        PrepayCreatePswModel model = new PrepayCreatePswModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addPswPage(model, response);
        addGuideLine(model, response);
        return model;
    }

    private void addPswPage(PrepayCreatePswModel model, CreatePswResponse response) {
        CreatePswPage createPswPage = response.getPage();
        PrepayCreatePswPageModel pageModel = new PrepayCreatePswPageModel(createPswPage.getPageType(), createPswPage.getScreenHeading(), createPswPage.getPresentationStyle());
        // Builds the shared base page once, then copies four of its fields individually instead of
        // calling copyFrom. Any other base field is not carried over to the password page.
        PrepayPageModel basePageModel = PrepayModelConverter.toPageModel(createPswPage);
        pageModel.setButtonMap(basePageModel.getButtonMap());
        pageModel.setMessage(basePageModel.getMessage());
        pageModel.setTitle(basePageModel.getTitle());
        pageModel.setAnalyticsData(basePageModel.getAnalyticsData());
        // Only the two field labels come straight from the response page. Everything else on the
        // password page comes from the base page model.
        pageModel.setNewPasswordLabel(createPswPage.getNewPasswordLabel());
        pageModel.setConfirmPasswordLabel(createPswPage.getConfirmPasswordLabel());
        model.setPswPage(pageModel);
    }

    private void addGuideLine(PrepayCreatePswModel model, CreatePswResponse response) {
        // Read from the page map and dereferenced directly, so the response must carry a guideline
        // entry.
        GuideLine guideLine = response.getPageMap().getGuideLine();
        PrepayGuideLineModel guideLineModel = new PrepayGuideLineModel(guideLine.getPageType(), guideLine.getScreenHeading(), guideLine.getPresentationStyle());
        guideLineModel.setPageModel(PrepayModelConverter.toPageModel(guideLine));
        // Only the tips list is copied from the guideline. Steps, notes, footnote and headline,
        // which the profile converter uses, are not set here.
        guideLineModel.setTips(guideLine.getTips());
        model.setGuideLine(guideLineModel);
    }
}
