/*
 * Turns a JSON participation response into a VZSelectParticipationModel. toParticipationResponse
 * deserializes the text into a PageMapPageResponse2 and builds the model from its participation
 * page. It adds a button map when the page has a details container. When the response's page map
 * holds a full agreement page, it also attaches a full agreement model. The map keys and steps
 * match the participation handling in the landing converter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectParticipationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * This class converts the participation response into a VZSelectParticipationModel
 */
public class VZSelectParticipationConverter implements Converter {
    

    private final String primaryButtonKey = "PrimaryButton";

    private final String secondaryButtonKey = "SecondaryButton";

    private final String fullAgreementKey = "FullAgreementLink";

    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toParticipationResponse(jsonResponseString);
    }


    /**
     * The method builds the participation model and its full agreement details, or returns null when the
     * response has no page
     */
    public VZSelectParticipationModel toParticipationResponse(String jsonResponseString) {
        PageMapPageResponse2 pageMapResponse = JsonHelper.deserializeObject(PageMapPageResponse2.class,
                jsonResponseString);
        ParticipationPage page = pageMapResponse.getPage();

        // A missing page yields null instead of a model, so callers of convert must handle a null
        // response.
        if (page == null)
            return null;

        VZSelectParticipationModel model = new VZSelectParticipationModel(page.getPageType(), page.getPageId(),
                page.getTitle(), page.getMsg(), page.getFooterText());

        ViewDetailsContainer container = page.getDetailsContainer();
        model.setSubTitle(page.getSubTitle());

        if (container != null) {
            // Without a container no button map is set; with one, all three keys are always put,
            // whether or not each button exists.
            Map<String, Action> buttonMap = new HashMap<String, Action>();
            buttonMap.put(primaryButtonKey, SetupActionConverter.buildActionModel(container.getPrimaryButton()));
            buttonMap.put(secondaryButtonKey, SetupActionConverter.buildActionModel(
                    container.getSecondaryButton()));
            buttonMap.put(fullAgreementKey, SetupActionConverter.buildActionModel(
                    container.getFullAgreementLink()));
            model.setButtonMap(buttonMap);
        }

        LandingPageMap landingPageMap = pageMapResponse.getPageMap();
        // Here the page map itself may be null, so both it and its full agreement page are checked
        // before use.
        if (landingPageMap != null && landingPageMap.getFullAgreementPage() != null) {
            model.setFullAgreement(toFullAgreementModel(landingPageMap.getFullAgreementPage()));
        }

        return model;
    }


    /**
     * The method returns a model for the full agreement details
     */
    private VZSelectFullAgreementModel toFullAgreementModel(FullAgreementPage agreementPage) {
        // The agreement page's details container is required; only its primary button becomes the
        // agreement's action.
        return new VZSelectFullAgreementModel(agreementPage.getPageType(), agreementPage.getPageId(),
                agreementPage.getTitle(), agreementPage.getAgreementText(),
                SetupActionConverter.buildActionModel(agreementPage.getDetailsContainer().getPrimaryButton()));
    }
}
