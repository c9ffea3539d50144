/*
 * Converts a create-profile JSON string into a PrepayCreateProfileModel built from three parts of
 * the response. parseCreateProfile deserializes the string, caches the raw JSON and creates the
 * model from the main page header. It then sets the business error from ResponseInfo and fills the
 * profile page, terms page and guideline page in turn. The profile page comes from "Page", while
 * the terms and guideline pages come from entries in the response's page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayGuideLineModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfileModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfilePageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayCreateProfileTnCModel;

public class CreateProfileConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseCreateProfile(json);
    }

    public PrepayCreateProfileModel parseCreateProfile(String json) {
        CreateProfileResponse response = JsonSerializationHelper.deserializeObject(CreateProfileResponse.class, json);
        PrepayModelConverter.cacheResponseJson(json);
        PrepayCreateProfileModel model = new PrepayCreateProfileModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        // The business error is set before the pages are attached, so it is already present even
        // if a later add step throws.
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        addProfilePage(model, response);
        addTnCPage(model, response);
        addGuideLinePage(model, response);
        return model;
    }

    private void addProfilePage(PrepayCreateProfileModel model, CreateProfileResponse response) {
        // The profile page model repeats the main page's header values. It takes the common base
        // fields through copyFrom, then adds email, alternate contact and user id.
        PrepayCreateProfilePageModel profileModel = new PrepayCreateProfilePageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        profileModel.copyFrom(PrepayModelConverter.toPageModel(response.getPage()));
        profileModel.setEmail(response.getPage().getEmail());
        profileModel.setAlternateContact(response.getPage().getAlternateContact());
        profileModel.setUserId(response.getPage().getUserId());
        model.setProfilePage(profileModel);
    }

    private void addTnCPage(PrepayCreateProfileModel model, CreateProfileResponse response) {
        // The terms page is read from the page map, not from Page, and it is dereferenced
        // directly. The response must therefore carry this entry, or the conversion fails here.
        CreateProfileTnC tnc = response.getPageMap().getTermsAndConditions();
        PrepayCreateProfileTnCModel tncModel = new PrepayCreateProfileTnCModel(tnc.getPageType(), tnc.getScreenHeading(), tnc.getPresentationStyle());
        tncModel.setTermsText(tnc.getTermsText());
        tncModel.setParentPage(tnc.getParentPageType());
        // The terms model holds its base page fields as a separate page model instead of copying
        // them in, as the profile page does.
        tncModel.setPageModel(PrepayModelConverter.toPageModel(tnc));
        model.setProfileTnC(tncModel);
    }

    private void addGuideLinePage(PrepayCreateProfileModel model, CreateProfileResponse response) {
        // The guideline entry is dereferenced directly like the terms entry, so it must also be
        // present in the page map.
        GuideLine guideLine = response.getPageMap().getGuideLine();
        PrepayGuideLineModel guideLineModel = new PrepayGuideLineModel(guideLine.getPageType(), guideLine.getScreenHeading(), guideLine.getPresentationStyle());
        guideLineModel.setSteps(guideLine.getSteps());
        guideLineModel.setNotes(guideLine.getNotes());
        guideLineModel.setFootnote(guideLine.getFootnote());
        guideLineModel.setHeadline(guideLine.getHeadline());
        guideLineModel.setPageModel(PrepayModelConverter.toPageModel(guideLine));
        model.setGuideLine(guideLineModel);
    }
}
