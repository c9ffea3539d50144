/*
 * Turns a JSON landing response into a VZSelectLandingResponse holding a landing page model and an
 * optional page map model. toLandingResponse deserializes the text into a PageAndPageMapResponse3
 * and builds the landing page model from the page. If a page map is present, it also builds a
 * participation model and a view detail model from it. Each of those two attaches its own full
 * agreement model when the page map has a full agreement page, so the agreement is converted twice
 * into separate objects. The three key fields name the button map entries that both sub-models
 * use.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectDeviceModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingPageMapModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingPageModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectLandingResponse;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectParticipationModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectViewDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VZSelectLandingConverter implements Converter {
    

    /**
     * Key for a details container's primary button action in the participation and view detail
     * button maps.
     */
    private final String primaryButtonKey = "PrimaryButton";

    private final String secondaryButtonKey = "SecondaryButton";

    /**
     * Key for the full agreement link action, used in both the participation and view detail
     * button maps.
     */
    private final String fullAgreementKey = "FullAgreementLink";

    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toLandingResponse(jsonResponseString);
    }


    /**
     * The method builds the landing page model and the page map model for vz select landing response
     */
    public VZSelectLandingResponse toLandingResponse(String jsonResponseString) {
        PageAndPageMapResponse3 pageAndMapResponse = JsonHelper.deserializeObject(PageAndPageMapResponse3.class,
                jsonResponseString);

        LandingPage page = pageAndMapResponse.getPage();
        LandingPageMap pageMap = pageAndMapResponse.getPageMap();

        // The page must be non-null, because its type and id are read before any check. The page
        // map may be null, and then the page map model is null.
        VZSelectLandingResponse response = new VZSelectLandingResponse(page.getPageType(), page.getPageId(),
                toLandingPageModel(page), toLandingPageMapModel(pageMap),
                BusinessErrorConverter.toModel(pageAndMapResponse.getResponseInfo()));

        return response;
    }


    /**
     * Builds the participation model from the page map, or null when it has no participation page
     */
    private VZSelectParticipationModel toParticipationModel(LandingPageMap pageMap) {
        // Returns null when there is no participation page, so a page map model can exist with a
        // null participation part.
        ParticipationPage participationPage = pageMap.getParticipationPage();

        if (participationPage == null)
            return null;

        VZSelectParticipationModel model = new VZSelectParticipationModel(participationPage.getPageType(),
                participationPage.getPageId(), participationPage.getTitle(), participationPage.getMsg(),
                participationPage.getFooterText());

        ViewDetailsContainer container = participationPage.getDetailsContainer();
        model.setSubTitle(participationPage.getSubTitle());

        // Without a details container no button map is set at all. With one, all three keys are
        // put even if a button is absent, and the stored value then depends on how
        // buildActionModel treats a missing button.
        if (container != null) {
            Map<String, Action> buttonMap = new HashMap<String, Action>();
            buttonMap.put(primaryButtonKey, SetupActionConverter.buildActionModel(container.getPrimaryButton()));
            buttonMap.put(secondaryButtonKey, SetupActionConverter.buildActionModel(
                    container.getSecondaryButton()));
            buttonMap.put(fullAgreementKey, SetupActionConverter.buildActionModel(
                    container.getFullAgreementLink()));
            model.setButtonMap(buttonMap);
        }

        if (pageMap.getFullAgreementPage() != null) {
            model.setFullAgreement(toFullAgreementModel(pageMap.getFullAgreementPage()));
        }

        return model;
    }


    /**
     * Builds the view detail model from the page map, or null when it has no view detail page
     */
    private VZSelectViewDetailModel toViewDetailModel(LandingPageMap pageMap) {
        ViewDetailPage viewDetailPage = pageMap.getViewDetailPage();

        if (viewDetailPage == null)
            return null;

        ViewDetailsContainer container = viewDetailPage.getDetailsContainer();
        // Unlike the participation model, this map is always created and passed on, so a missing
        // container gives an empty map rather than null. Only the primary and full agreement keys
        // are ever put here.
        Map<String, Action> buttonMap =
                new HashMap<String, Action>();

        if (container != null) {
            buttonMap.put(primaryButtonKey, SetupActionConverter.buildActionModel(container.getPrimaryButton()));
            buttonMap.put(fullAgreementKey, SetupActionConverter.buildActionModel(container.getFullAgreementLink()));
        }

        VZSelectViewDetailModel model = new VZSelectViewDetailModel(viewDetailPage.getPageType(),
                viewDetailPage.getPageId(), viewDetailPage.getTitle(), viewDetailPage.getMsg(), buttonMap);

        if (pageMap.getFullAgreementPage() != null) {
            model.setFullAgreement(toFullAgreementModel((pageMap.getFullAgreementPage())));
        }

        return model;
    }


    /**
     * This method sets participation model and view detail model values
     */
    private VZSelectLandingPageMapModel toLandingPageMapModel(LandingPageMap pageMap) {
        // Both sub-models come from the same page map, and either may be null on its own.
        return pageMap != null
                ? new VZSelectLandingPageMapModel(toParticipationModel(pageMap), toViewDetailModel(pageMap))
                : null;
    }


    /**
     * The method returns a model for the vz select full agreement
     */
    private VZSelectFullAgreementModel toFullAgreementModel(FullAgreementPage agreementPage) {
        // The agreement page's details container must be present; only its primary button becomes
        // the agreement's action.
        return new VZSelectFullAgreementModel(agreementPage.getPageType(), agreementPage.getPageId(),
                agreementPage.getTitle(), agreementPage.getAgreementText(),
                SetupActionConverter.buildActionModel(agreementPage.getDetailsContainer().getPrimaryButton()));
    }


    /**
     * The method returns vzselectdevice modal by setting all device information
     */
    private VZSelectDeviceModel toDeviceModel(DeviceInfo deviceInfo) {
        return new VZSelectDeviceModel(deviceInfo.getTitle(), deviceInfo.getMsg(), deviceInfo.getImgName());
    }


    /**
     * The method is used to set fields for landing page
     */
    private VZSelectLandingPageModel toLandingPageModel(LandingPage page) {
        // The page's buttons object is required, since every button read below calls getButtons
        // without a null check.
        VZSelectLandingPageModel model = new VZSelectLandingPageModel(page.getTitle(), page.getPageId(),
                page.getPrimaryText(), page.getSecondaryText());
        model.setBottomMsg(page.getBottomMessage());

        /* Set the device model label msg and image */
        if (page.getDeviceInfo() != null) {
            model.setDeviceModel(toDeviceModel(page.getDeviceInfo()));
        }
        /* Read values of secondaryAction */
        if (page.getButtons().getExtraButton() != null) {
            // The extra button fills the second action only when it exists.
            model.setSecondAction(SetupActionConverter.buildActionModel(page.getButtons().getExtraButton()));
        }
        /* Set anaylitics data in landing page */
        if (page.getAnalyticsData() != null) {
            model.setAnalyticsData(page.getAnalyticsData());
        }

        // Primary and link actions are set unconditionally, even when those buttons are absent;
        // the third action is set only when its button exists.
        model.setPrimaryAction(SetupActionConverter.buildActionModel(page.getButtons().getPrimaryButton()));
        model.setFirstAction(SetupActionConverter.buildActionModel(page.getButtons().getLinkButton()));
        if (page.getButtons().getThirdButton() != null) {
            model.setThirdAction(SetupActionConverter.buildActionModel(page.getButtons().getThirdButton()));
        }
        if (page.getDeviceList() != null) {
            // The single deviceInfo above and this device list fill separate fields; the list is
            // converted in input order.
            model.setDevices(toDeviceModels(page.getDeviceList()));
        }
        return model;
    }


    /**
     * The method adds all the nick names for the lines associated with the account by setting values for nick name
     * modal, button label, secondary label etc and returns list of vzselect lines
     */
    private List<VZSelectDeviceModel> toDeviceModels(List<NicknameInfo2> deviceList) {
        // Each nickname entry gives one device model: nickname as subtitle, formatted number as
        // footer, raw number as mdn, the normal and opted-out messages as button and secondary
        // labels, and the opted-out value as the extra label. The list must not hold null entries.
        List<VZSelectDeviceModel> lines = new ArrayList<VZSelectDeviceModel>();
        for (NicknameInfo2 nickNameModel : deviceList) {
            VZSelectDeviceModel model = new VZSelectDeviceModel();
            model.setSubtitle(nickNameModel.getDeviceNickName());
            model.setFooter(nickNameModel.getFormattedMdn());
            model.setMdn(nickNameModel.getMdn());
            model.setButtonLabel(nickNameModel.getNormalMsg());
            model.setSecondaryLabel(nickNameModel.getOptedOutMsg());
            model.setExtraLabel(nickNameModel.getOptedOut());
            lines.add(model);
        }
        return lines;
    }
}
