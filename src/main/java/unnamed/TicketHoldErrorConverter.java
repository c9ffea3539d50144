/*
 * Converts a ticket-hold error JSON response into a TicketHoldErrorResponseModel. The primary and
 * secondary buttons are mapped to actions when each one exists. A reward card is built from the
 * page's reward info, and the card button, if present, becomes the card's action rather than one
 * of the model's own actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.TicketHoldErrorResponseModel;

public class TicketHoldErrorConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toTicketHoldErrorModel(json);
    }

    public TicketHoldErrorResponseModel toTicketHoldErrorModel(String json) {
        RewardPage2 page = JsonHelper.deserializeObject(PageWrapper3.class, json).getPage();
        TicketHoldErrorResponseModel ticketHoldErrorResponseModel = new TicketHoldErrorResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), page.getTitle(), page.getMsg());
        RewardButtons buttonMap = page.getButtonMap();
        if (buttonMap != null && buttonMap.getPrimaryButton() != null) {
            ticketHoldErrorResponseModel.setPrimaryAction(ButtonActionMapper4.toModel(buttonMap.getPrimaryButton()));
        }
        if (buttonMap != null && buttonMap.getSecondaryButton() != null) {
            ticketHoldErrorResponseModel.setSecondaryAction(ButtonActionMapper4.toModel(buttonMap.getSecondaryButton()));
        }
        Reward rewardInfo = page.getRewardInfo();
        // Null when there is no button map or no card button; the card is still built, just
        // without a tap action.
        Action model = (buttonMap != null && buttonMap.getCardButton() != null) ? ButtonActionMapper4.toModel(buttonMap.getCardButton()) : null;
        if (rewardInfo != null) {
            // Uses the same null third argument and true flag as the ticket-confirmation
            // converter, so both screens build their cards the same way.
            ticketHoldErrorResponseModel.setRewardCard(RewardsCardConverter.convertCard(page.getRewardInfo(), model, null, true));
        }
        return ticketHoldErrorResponseModel;
    }
}
