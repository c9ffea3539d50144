/*
 * Parses a terms-and-conditions page JSON into a VerizonUpVZSelectTNCResponseModel. convert
 * delegates to convertResponse, which deserializes into PageMapResponse2, copies fields of the
 * main page onto the model and maps its buttons into a keyed Action map. It then builds the
 * primary agreement, two confirm popups and an optional secondary agreement from the page map, and
 * finally attaches the business error from the response info. Each private builder turns one
 * sub-page into one model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpVZSelectTNCResponseModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerizonUpTncConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return convertResponse(json);
    }

    public VerizonUpVZSelectTNCResponseModel convertResponse(String json) {
        // The parsed object, its page and its page map are used without null checks, so a JSON
        // lacking any of them throws NullPointerException further on.
        PageMapResponse2 pageModelMap = JsonHelper.deserializeObject(PageMapResponse2.class, json);
        PartnerTnCPage partnerTnCPage = pageModelMap.getPage();
        // The constructor takes page type, screen heading, presentation style, title and T&C
        // message in that order.
        VerizonUpVZSelectTNCResponseModel responseModel = new VerizonUpVZSelectTNCResponseModel(partnerTnCPage.getPageType(), partnerTnCPage.getScreenHeading(), partnerTnCPage.getPresentationStyle(), partnerTnCPage.getTitle(), partnerTnCPage.getTncMsg());
        responseModel.setMsg(partnerTnCPage.getMsg());
        responseModel.setImgURL(partnerTnCPage.getImageURL());
        // Accepted is set only when the check-mark flag is true, so the value written is always
        // true and otherwise the model keeps its own default.
        if (partnerTnCPage.isShowCheckMark()) {
            responseModel.setAccepted(partnerTnCPage.isShowCheckMark());
        }
        // Several fields land under different names: header logo becomes legal text (only when
        // non-null), video URL becomes the confirm message, and the T&C title becomes the cancel
        // text.
        if (partnerTnCPage.getHeaderLogo() != null) {
            responseModel.setLegalText(partnerTnCPage.getHeaderLogo());
        }
        responseModel.setConfirmMessage(partnerTnCPage.getVideoURL());
        responseModel.setCancelText(partnerTnCPage.getTncTitle());
        AgreementButtons agreementButtons = partnerTnCPage.getButtonMap();
        // Whenever the page has a button map, all six keys are put, so consumers look up actions
        // by these exact key strings.
        if (agreementButtons != null) {
            Map<String, Action> actionMap = new HashMap<>();
            actionMap.put("PrimaryButton", ButtonActionMapper4.toModel(agreementButtons.getPrimaryButton()));
            actionMap.put("SecondaryButton", ButtonActionMapper4.toModel(agreementButtons.getSecondaryButton()));
            actionMap.put("vzSelectFullAgreementLink", ButtonActionMapper4.toModel(agreementButtons.getSelectFullAgreementLink()));
            actionMap.put("verizonUpFullAgreementLink", ButtonActionMapper4.toModel(agreementButtons.getUpFullAgreementLink()));
            actionMap.put("verizonSelectScrollPopup", ButtonActionMapper4.toModel(agreementButtons.getSelectScrollPopup()));
            actionMap.put("verizonSelectAgreePopup", ButtonActionMapper4.toModel(agreementButtons.getSelectAgreePopup()));
            responseModel.setButtonMap(actionMap);
        }
        // Unlike the select agreement below, the enroll page and both popups are used without a
        // null check, so the page map must contain them.
        responseModel.setPrimaryAgreement(buildFullAgreement(pageModelMap.getPageMap().getEnrollLoyaltyProgramTnCPage()));
        // The scroll popup becomes the primary confirm and the agree popup the secondary; either
        // may be null when its popup has no links.
        responseModel.setPrimaryConfirm(buildConfirmOperation(pageModelMap.getPageMap().getSelectScrollPopup()));
        responseModel.setSecondaryConfirm(buildConfirmOperation(pageModelMap.getPageMap().getSelectAgreePopup()));
        if (pageModelMap.getPageMap().getSelectFullAgreement() != null) {
            responseModel.setSecondaryAgreement(buildVzSelectAgreement(pageModelMap.getPageMap().getSelectFullAgreement()));
        }
        if (partnerTnCPage.getAnalyticsData() != null) {
            responseModel.setAnalyticsData(partnerTnCPage.getAnalyticsData());
        }
        if (!(partnerTnCPage.getPartnerNames() == null)) {
            responseModel.setFooterText(partnerTnCPage.getPartnerNames());
        }
        // Business error comes from the response info and is set last, after all page content.
        responseModel.setBusinessError(BusinessErrorConverter.toModel(pageModelMap.getResponseInfo()));
        return responseModel;
    }

    private VZSelectFullAgreementModel buildFullAgreement(TnCPage tncPage) {
        // The primary action is built with ActionConverter from the page's primary button, whereas
        // the popup links and top-level buttons go through ButtonActionMapper4.
        VZSelectFullAgreementModel model = new VZSelectFullAgreementModel(tncPage.getPageType(), tncPage.getScreenHeading(), tncPage.getTitle(), tncPage.getTncMsg(), ActionConverter.buildModel(tncPage.getButtonMap().getPrimaryButton()));
        // The link key matches the action map's "verizonUpFullAgreementLink" entry, tying this
        // agreement to that button; the model is created already accepted.
        model.setAgreementLink("verizonUpFullAgreementLink");
        model.setAccepted(true);
        return model;
    }

    private ConfirmOperation buildConfirmOperation(AgreePopup popup) {
        // Returns null when links are null or empty; otherwise every link is converted in order
        // but only the first becomes the action, so three links build a list of three and use
        // list.get(0).
        List<ButtonActionWithExtraParams> links = popup.getLinks();
        List<Action> list = new ArrayList<>();
        ConfirmOperation operation = null;
        if (links != null && links.size() > 0) {
            int size = links.size();
            for (int i = 0; i < size; i++) {
                list.add(ButtonActionMapper4.toModel(links.get(i)));
            }
            String title = "";
            // A null popup title is replaced by an empty title, so the operation never gets a null
            // title.
            if (!(popup.getTitle() == null)) {
                title = popup.getTitle();
            }
            operation = new ConfirmOperation(popup.getPageType(), title, list.get(0), null);
            operation.setMessage(popup.getMsg());
        }
        return operation;
    }

    private VZSelectFullAgreementModel buildVzSelectAgreement(SelectFullAgreementPage page) {
        // Same shape as buildFullAgreement, but reads the agreement text instead of the T&C
        // message and links to "vzSelectFullAgreementLink".
        VZSelectFullAgreementModel model = new VZSelectFullAgreementModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getAgreementText(), ActionConverter.buildModel(page.getButtonMap().getPrimaryButton()));
        model.setAgreementLink("vzSelectFullAgreementLink");
        model.setAccepted(true);
        return model;
    }
}
