/*
 * Converts an enrollment JSON response, which has a page and a page map, into an enrollment
 * response model. The main page supplies the headings, title, actions, flags and text. The page
 * map can add a terms-and-conditions model. Together with the page's upAgreePopup button, it can
 * also add a confirm action and operation. findButtonAction matches button keys ignoring case, and
 * toConfirmOperation builds a confirmation from the popup's links.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentResponseModel;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentTNCModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VerizonUpEnrollmentResponseConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toEnrollmentResponseModel(json);
    }

    public VerizonUpEnrollmentResponseModel toEnrollmentResponseModel(String json) {
        PageAndPageMapResponse pageAndPageMapResponse = JsonHelper.deserializeObject(PageAndPageMapResponse.class, json);
        PartnerPage page = pageAndPageMapResponse.getPage();
        VerizonUpEnrollmentResponseModel verizonUpEnrollmentResponseModel = new VerizonUpEnrollmentResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), BusinessErrorConverter.toModel(pageAndPageMapResponse.getResponseInfo()));
        PageButtons2 buttonMap = page.getButtonMap();
        verizonUpEnrollmentResponseModel.setTitle(page.getTitle());
        // When a button map exists, all four getters are passed to ButtonActionMapper4.toModel as
        // they are, null included, so each action slot takes whatever the mapper returns.
        if (buttonMap != null) {
            verizonUpEnrollmentResponseModel.setPrimaryAction(ButtonActionMapper4.toModel(buttonMap.getPrimaryButton()));
            verizonUpEnrollmentResponseModel.setSecondaryAction(ButtonActionMapper4.toModel(buttonMap.getSecondaryButton()));
            verizonUpEnrollmentResponseModel.setTertiaryAction(ButtonActionMapper4.toModel(buttonMap.getTermsAndConditions()));
            verizonUpEnrollmentResponseModel.setFooterAction(ButtonActionMapper4.toModel(buttonMap.getLink()));
        }
        verizonUpEnrollmentResponseModel.setRewardsVisible(page.isShouldShowAdvantageLink());
        // getPageMap() is used without a null check, so the response must carry a page map.
        LoyaltyProgramTnCPage tncPage = pageAndPageMapResponse.getPageMap().getEnrollLoyaltyProgramTnCPage();
        if (tncPage != null) {
            VerizonUpEnrollmentTNCModel verizonUpEnrollmentTNCModel = new VerizonUpEnrollmentTNCModel(tncPage.getPageType(), tncPage.getScreenHeading(), tncPage.getPresentationStyle(), tncPage.getTitle(), tncPage.getTncMsg());
            // The key is matched ignoring case, so "primaryButton" also matches; with no match, or
            // no button map, the action is null.
            verizonUpEnrollmentTNCModel.setPrimaryAction(findButtonAction(tncPage.getButtonMap(), "PrimaryButton"));
            verizonUpEnrollmentResponseModel.setTermsModel(verizonUpEnrollmentTNCModel);
        }
        // showCheckMark is a string here and must be non-null; enrollment is true only for "true"
        // in any letter case.
        verizonUpEnrollmentResponseModel.setEnrolled(page.getShowCheckMark().equalsIgnoreCase("true"));
        if (page.getImageURL() != null) {
            verizonUpEnrollmentResponseModel.setImageUrl(page.getImageURL());
        }
        // The banner image URL is stored as the badge text.
        verizonUpEnrollmentResponseModel.setBadgeText(page.getBannerImageURL());
        if (page.getVideoURL() != null) {
            verizonUpEnrollmentResponseModel.setSubtitle(page.getVideoURL());
        }
        if (page.getHeaderLogo() != null) {
            verizonUpEnrollmentResponseModel.setTabKey(page.getHeaderLogo());
        }
        // The message wins over the description. The description is used only when the message is
        // null, and with both null it stays unset.
        if (page.getMessage() != null) {
            verizonUpEnrollmentResponseModel.setDescription(page.getMessage());
        } else if (page.getDescription() != null) {
            verizonUpEnrollmentResponseModel.setDescription(page.getDescription());
        }
        if (page.getAnalyticsData() != null) {
            verizonUpEnrollmentResponseModel.setAnalyticsData(page.getAnalyticsData());
        }
        verizonUpEnrollmentResponseModel.setNotice(page.getPartnerNames());
        // Needs both the popup page in the page map and the upAgreePopup button; otherwise neither
        // the confirm action nor the confirm operation is set.
        if (pageAndPageMapResponse.getPageMap().getUpAgreePopup() != null && buttonMap != null && buttonMap.getUpAgreePopup() != null) {
            verizonUpEnrollmentResponseModel.setConfirmAction(ButtonActionMapper4.toModel(buttonMap.getUpAgreePopup()));
            verizonUpEnrollmentResponseModel.setConfirmOperation(toConfirmOperation(pageAndPageMapResponse.getPageMap().getUpAgreePopup()));
        }
        return verizonUpEnrollmentResponseModel;
    }

    /**
     * Returns null when the popup has no links. Otherwise every link is mapped in order, and the
     * first mapped link becomes the operation's action, with null as the fourth constructor
     * argument.
     */
    private ConfirmOperation toConfirmOperation(AgreePopup agreePopup) {
        List<ButtonActionWithExtraParams> links = agreePopup.getLinks();
        ConfirmOperation confirmOperation = null;
        ArrayList arrayList = new ArrayList();
        if (links != null && links.size() > 0) {
            for (int i = 0; i < links.size(); i++) {
                arrayList.add(ButtonActionMapper4.toModel(links.get(i)));
            }
            // A null title becomes an empty string before it reaches the constructor.
            String title = agreePopup.getTitle() == null ? "" : agreePopup.getTitle();
            confirmOperation = new ConfirmOperation(agreePopup.getPageType(), title, (Action) arrayList.get(0), null);
            confirmOperation.setMessage(agreePopup.getMsg());
        }
        return confirmOperation;
    }

    /**
     * A null map gives null. When several keys differ only in letter case, the first one the map's
     * iteration reaches wins.
     */
    private Action findButtonAction(Map<String, ButtonAction> map, String key) {
        if (map == null) {
            return null;
        }
        for (Map.Entry<String, ButtonAction> entry : map.entrySet()) {
            if (key.equalsIgnoreCase(entry.getKey())) {
                return ButtonActionMapper4.toModel(entry.getValue());
            }
        }
        return null;
    }
}
