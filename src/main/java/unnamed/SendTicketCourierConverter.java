/*
 * Deserializes a send-ticket-by-courier page and fills a courier response model. The model gets
 * header text, button actions, hold timing, the contact, attendee and delivery-address sections,
 * and confirm dialogs. SendTicketInfoMapper fills the contact, attendee and address sections by
 * reading the page's form fields. Each optional popup in the response's page map becomes a
 * numbered confirm operation, built from that popup's links by action type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaCourierResponseModel;

public class SendTicketCourierConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return parseCourierResponse(responseData);
    }

    public SendTicketViaCourierResponseModel parseCourierResponse(String data) {

        PageWithMapResponse response = JsonHelper.deserializeObject(
                PageWithMapResponse.class, data);

        AddressForm page = response.getPage();

        SendTicketViaCourierResponseModel result = new SendTicketViaCourierResponseModel(
                page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(),
                page.getMsg(), page.getTitle());
        // Whenever a button map exists, all three buttons are passed to the mapper, even if one of
        // them is missing. The search-address button becomes the secondary action and
        // release-ticket-hold becomes the tertiary one.
        if (page.getButtonMap() != null) {
            result.setPrimaryAction(ButtonActionMapper4.toModel(page.getButtonMap()
                    .getPrimaryButton()));
            result.setSecondaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getSearchAddress()));
            result.setTertiaryAction(ButtonActionMapper4.toModel(page.getButtonMap()
                    .getReleaseTicketHold()));
        }

        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        // The courier flow sets a ticket count of 1, where the email converter sets 0.
        result.setTicketCount(1);
        // Hold details are copied as they arrive: the release message into the email reference,
        // release time as start, extension time as end and time-to-add as hold time.
        result.setEmailRef(page.getReleaseMessage());
        result.setStartTime(page.getReleaseTime());
        result.setEndTime(page.getTimeExtensionTime());
        result.setHoldTime(page.getTimeToAdd());
        // Each mapper call writes its own label, value, error and disable sections, so the three
        // calls do not overwrite each other.
        SendTicketInfoMapper.mapEmailContactInfo(result, page);
        SendTicketInfoMapper.mapEmailAttendeeInfo(result, page);
        SendTicketInfoMapper.mapCourierDeliveryInfo(result, page);
        applyPrimaryConfirmations(response, result);
        applySecondaryConfirmations(response, result);
        // Send is enabled exactly when the page's reward-not-available flag is true.
        result.setSendEnabled(page.isRewardNotAvailable());

        return result;
    }

    /**
     * Slot mapping: the claim-reward popup goes to first, use-reward to second, the fifth confirm
     * page to fifth and add-more-time to sixth. An absent popup, or an absent page map, leaves its
     * slot unset.
     */
    private void applyPrimaryConfirmations(PageWithMapResponse response,
                                           SendTicketViaCourierResponseModel result) {
        if (response.getPageMap() != null && response.getPageMap().getConfirmClaimRewardPopUp() != null) {
            result.setFirstConfirmOperation(buildConfirmOperation(response.getPageMap()
                    .getConfirmClaimRewardPopUp()));
        }

        if (response.getPageMap() != null && response.getPageMap().getConfirmUseReward() != null) {
            result.setSecondConfirmOperation(buildConfirmOperation(response.getPageMap()
                    .getConfirmUseReward()));
        }

        if (response.getPageMap() != null && response.getPageMap().getFifthConfirmPage() != null) {
            result.setFifthConfirmOperation(buildConfirmOperation(response.getPageMap()
                    .getFifthConfirmPage()));
        }

        if (response.getPageMap() != null && response.getPageMap().getAddMoreTimePopup() != null) {
            result.setSixthConfirmOperation(buildConfirmOperation(response.getPageMap()
                    .getAddMoreTimePopup()));
        }
    }

    /**
     * The abandon-form popups use the menu variant. The hamburger popup goes to the fourth slot
     * and the support popup to the third.
     */
    private void applySecondaryConfirmations(PageWithMapResponse response,
                                             SendTicketViaCourierResponseModel result) {
        if (response.getPageMap() != null && response.getPageMap().getHamburgerAbandonFormPopup() != null) {
            result.setFourthConfirmOperation(buildMenuConfirmOperation(response.getPageMap()
                    .getHamburgerAbandonFormPopup()));
        }

        if (response.getPageMap() != null && response.getPageMap().getSupportAbandonFormPopup() != null) {
            result.setThirdConfirmOperation(buildMenuConfirmOperation(response.getPageMap()
                    .getSupportAbandonFormPopup()));
        }
    }

    private ConfirmOperation buildConfirmOperation(LinkListPage linkListPage) {
        // The confirm action prefers an "openPage" link and falls back to "back". Cancel comes
        // from a "cancel" link, and either action is null if no link matches.
        Action openPageAction = findLinkAction("openPage", linkListPage);
        if (openPageAction == null) {
            openPageAction = findLinkAction("back", linkListPage);
        }

        Action cancelAction = findLinkAction("cancel", linkListPage);
        ConfirmOperation operation = new ConfirmOperation(linkListPage.getPageType(),
                linkListPage.getTitle(), openPageAction, cancelAction);
        operation.setMessage(linkListPage.getMessage());

        return operation;
    }

    private ConfirmOperation buildMenuConfirmOperation(LinkListPage linkListPage) {
        // Same shape as buildConfirmOperation, except that the confirm action is "openMenu", with
        // "openSupport" as the fallback.
        Action openMenuAction = findLinkAction("openMenu", linkListPage);

        if (openMenuAction == null) {
            openMenuAction = findLinkAction("openSupport", linkListPage);
        }
        Action cancelAction = findLinkAction("cancel", linkListPage);
        ConfirmOperation operation = new ConfirmOperation(linkListPage.getPageType(),
                linkListPage.getTitle(), openMenuAction, cancelAction);
        operation.setMessage(linkListPage.getMessage());
        return operation;
    }

    /**
     * Returns the first link whose action type equals the given type, ignoring case, mapped to an
     * action. Example: for links [cancel, openPage, openPage] and type "OPENPAGE", the second link
     * wins. It returns null when the page or its links are missing or nothing matches.
     */
    private Action findLinkAction(String type, LinkListPage linkListPage) {
        if (linkListPage == null || linkListPage.getLinks() == null) {
            return null;
        }
        for (ButtonActionWithExtraParams linkAction : linkListPage.getLinks()) {
            if (linkAction.getActionType().equalsIgnoreCase(type)) {
                return ButtonActionMapper4.toModel(linkAction);

            }
        }
        return null;
    }
}
