/*
 * Deserializes a send-ticket-by-email page into the same response model the courier flow uses, but
 * without the delivery-address section. Header text, the primary and tertiary actions, hold
 * timing, contact and attendee sections and confirm dialogs are filled in much the same way as for
 * courier delivery. The ticket count is set to 0. Confirm dialogs come from optional popups in the
 * page map, each resolved from its links by action type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaCourierResponseModel;

public class SendTicketEmailConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return parseEmailResponse(responseData);
    }

    public SendTicketViaCourierResponseModel parseEmailResponse(String data) {

        MapWithPageResponse response = JsonHelper.deserializeObject(MapWithPageResponse.class, data);

        ContactPage page = response.getPage();

        SendTicketViaCourierResponseModel result = new SendTicketViaCourierResponseModel(page.getPageType(),
                page.getScreenHeading(), page.getPresentationStyle(),
                page.getMsg(), page.getTitle());
        // The primary button and the release-ticket-hold button are mapped into the primary and
        // tertiary slots whenever a button map exists.
        if (page.getButtonMap() != null) {
            result.setPrimaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getPrimaryButton()));
            ButtonActionMapper4.toModel(page.getButtonMap().getSearchAddress());
            result.setTertiaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getReleaseTicketHold()));
        }

        result.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        // The email flow sets a ticket count of 0, where the courier converter sets 1.
        result.setTicketCount(0);
        // The release message, release time, extension time and time-to-add are copied unchanged
        // into the email reference, start, end and hold time.
        result.setEmailRef(page.getReleaseMessage());
        result.setStartTime(page.getReleaseTime());
        result.setEndTime(page.getTimeExtensionTime());
        result.setHoldTime(page.getTimeToAdd());

        // Only the contact and attendee sections are mapped here. The delivery-address section and
        // the suggestion list stay as the model's constructor left them.
        SendTicketInfoMapper.mapEmailContactInfo(result, page);
        SendTicketInfoMapper.mapEmailAttendeeInfo(result, page);
        applyPrimaryConfirmations(response, result);

        applySecondaryConfirmations(response, result);
        // Send is enabled exactly when the page's reward-not-available flag is true.
        result.setSendEnabled(page.isRewardNotAvailable());

        return result;
    }

    /**
     * The claim-reward, use-reward, fifth-page and add-more-time popups fill confirm slots one,
     * two, five and six. Any missing popup, or a missing page map, leaves its slot unset.
     */
    private void applyPrimaryConfirmations(MapWithPageResponse response, SendTicketViaCourierResponseModel result) {
        if (response.getPageMap() != null && response.getPageMap().getConfirmClaimRewardPopUp() != null) {
            result.setFirstConfirmOperation(buildConfirmOperation(response.getPageMap().getConfirmClaimRewardPopUp()));
        }

        if (response.getPageMap() != null && response.getPageMap().getConfirmUseReward() != null) {
            result.setSecondConfirmOperation(buildConfirmOperation(response.getPageMap().getConfirmUseReward()));
        }

        if (response.getPageMap() != null && response.getPageMap().getFifthConfirmPage() != null) {
            result.setFifthConfirmOperation(buildConfirmOperation(response.getPageMap().getFifthConfirmPage()));
        }

        if (response.getPageMap() != null && response.getPageMap().getAddMoreTimePopup() != null) {
            result.setSixthConfirmOperation(buildConfirmOperation(response.getPageMap().getAddMoreTimePopup()));
        }
    }

    /**
     * The menu-style popups fill slot four (hamburger abandon form) and slot three (support
     * abandon form).
     */
    private void applySecondaryConfirmations(MapWithPageResponse response, SendTicketViaCourierResponseModel result) {
        if (response.getPageMap() != null && response.getPageMap().getHamburgerAbandonFormPopup() != null) {
            result.setFourthConfirmOperation(buildMenuConfirmOperation(response.getPageMap().getHamburgerAbandonFormPopup()));
        }

        if (response.getPageMap() != null && response.getPageMap().getSupportAbandonFormPopup() != null) {
            result.setThirdConfirmOperation(buildMenuConfirmOperation(response.getPageMap().getSupportAbandonFormPopup()));
        }
    }

    private ConfirmOperation buildConfirmOperation(LinkListPage linkListPage) {
        // The confirm action is the "openPage" link, or the "back" link when there is none. Cancel
        // is the "cancel" link, and either can be null.
        Action openPageAction = findLinkAction("openPage", linkListPage);
        if (openPageAction == null) {
            openPageAction = findLinkAction("back", linkListPage);
        }

        Action cancelAction = findLinkAction("cancel", linkListPage);
        ConfirmOperation operation = new ConfirmOperation(linkListPage.getPageType(), linkListPage.getTitle(),
                openPageAction, cancelAction);
        operation.setMessage(linkListPage.getMessage());

        return operation;
    }

    private ConfirmOperation buildMenuConfirmOperation(LinkListPage linkListPage) {
        // The confirm action is the "openMenu" link, or the "openSupport" link as the fallback.
        // Cancel is resolved the same way as in buildConfirmOperation.
        Action openMenuAction = findLinkAction("openMenu", linkListPage);

        if (openMenuAction == null) {
            openMenuAction = findLinkAction("openSupport", linkListPage);
        }
        Action cancelAction = findLinkAction("cancel", linkListPage);
        ConfirmOperation operation = new ConfirmOperation(linkListPage.getPageType(), linkListPage.getTitle(),
                openMenuAction, cancelAction);
        operation.setMessage(linkListPage.getMessage());
        return operation;
    }

    /**
     * Returns the first link whose action type matches, ignoring case. A later link of the same
     * type is never reached. It returns null for a missing page, missing links or no match.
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
