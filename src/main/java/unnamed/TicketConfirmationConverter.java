/*
 * Converts a ticket-confirmation JSON response into a TicketConfirmationResponseModel. The page's
 * heading fields go to the constructor, and then the business error, image URL, analytics,
 * secondary action and reward card are set in turn. The card button is mapped to an action that is
 * used only inside the reward card and is never set on the model itself.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.TicketConfirmationResponseModel;

public class TicketConfirmationConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toTicketConfirmationModel(json);
    }

    public TicketConfirmationResponseModel toTicketConfirmationModel(String json) {
        PageOnlyWithInfoResponse pageOnlyWithInfoResponse = JsonHelper.deserializeObject(PageOnlyWithInfoResponse.class, json);
        RewardMessage page = pageOnlyWithInfoResponse.getPage();
        TicketConfirmationResponseModel ticketConfirmationResponseModel = new TicketConfirmationResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), page.getTitle(), page.getMsg());
        ticketConfirmationResponseModel.setBusinessError(BusinessErrorConverter.toModel(pageOnlyWithInfoResponse.getResponseInfo()));
        ticketConfirmationResponseModel.setImgURL(page.getImageURL());
        // Analytics data is copied only when it is present and non-empty, so an empty map leaves
        // the model's own value untouched.
        if (page.getAnalyticsData() != null && !page.getAnalyticsData().isEmpty()) {
            ticketConfirmationResponseModel.setAnalyticsData(page.getAnalyticsData());
        }
        RewardButtons buttonMap = page.getButtonMap();
        // The action is null when the button map or its card button is missing. It is used only if
        // a reward exists, and the card is then built without a tap action.
        Action model = (buttonMap == null || buttonMap.getCardButton() == null) ? null : ButtonActionMapper4.toModel(buttonMap.getCardButton());
        if (buttonMap != null && buttonMap.getSecondaryButton() != null) {
            ticketConfirmationResponseModel.setSecondaryAction(ButtonActionMapper4.toModel(buttonMap.getSecondaryButton()));
        }
        if (page.getReward() != null) {
            ticketConfirmationResponseModel.setRewardCard(RewardsCardConverter.convertCard(page.getReward(), model, null, true));
        }
        return ticketConfirmationResponseModel;
    }
}
