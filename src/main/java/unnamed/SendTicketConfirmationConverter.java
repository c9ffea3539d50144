/*
 * Deserializes a send-ticket confirmation page and builds the confirmation model from its heading,
 * title, message and image, plus the sub-message and analytics data when present. Buttons from the
 * page's button map become the primary, secondary, tertiary and extra actions. A reward card is
 * built when the page carries a reward, and its details action comes from the button map if there
 * is one. The business error from the response info is attached unconditionally.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

public class SendTicketConfirmationConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return parseConfirmation(responseData);
    }

    public SendTicketConfirmationResponseModel parseConfirmation(String data) {

        PageModelResponse pageModelResponse = JsonHelper.deserializeObject(PageModelResponse.class,
                data);

        RewardMessage page = pageModelResponse.getPage();

        SendTicketConfirmationResponseModel result = new SendTicketConfirmationResponseModel(
                page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(),
                page.getTitle(), page.getMsg());

        result.setBusinessError(BusinessErrorConverter.toModel(pageModelResponse.getResponseInfo()));
        // A missing sub-message leaves the model's own value in place rather than setting null.
        // Analytics data is copied only when it is non-empty.
        if (page.getSubMessage() != null) {
            result.setSubMessage(page.getSubMessage());
        }
        result.setImgURL(page.getImageURL());
        if (page.getAnalyticsData() != null && !page.getAnalyticsData().isEmpty()) {
            result.setAnalyticsData(page.getAnalyticsData());
        }
        // Without a button map, all four action slots stay unset. The reward card below can still
        // be built.
        RewardButtons buttonMap = page.getButtonMap();
        if (buttonMap != null) {
            applyPrimaryAction(buttonMap, result);
            applySecondaryAction(buttonMap, result);
            applyCallAction(buttonMap, result);
            applyTertiaryAction(buttonMap, result);
        }

        // This call runs outside the null check above because it checks the button map itself.
        applyFooterAction(buttonMap, result, page);
        return result;
    }

    /**
     * Only a call-support link whose action type is "call", in any case, becomes a dialer action.
     * That action fills the tertiary slot, and its active flag is the inverse of the link's
     * disable flag.
     */
    public void applyCallAction(RewardButtons buttonMap, SendTicketConfirmationResponseModel model) {
        if (buttonMap.getCallSupportLink() != null
                && buttonMap.getCallSupportLink().getActionType().equalsIgnoreCase("call")) {
            ButtonAction callSupport = buttonMap.getCallSupportLink();
            LegacyOpenDialerAction action = new LegacyOpenDialerAction(callSupport.getPageType(), callSupport.getTitle(), callSupport.getApplicationContext(), callSupport.getCallNumber(), callSupport.getPresentationStyle());
            action.setTitlePrefix(callSupport.getTitlePrefix());
            action.setTitlePostfix(callSupport.getTitlePostfix());
            action.setActive(!callSupport.isDisableAction());

            model.setTertiaryAction(action);
        }
    }

    private void applyFooterAction(RewardButtons buttonMap, SendTicketConfirmationResponseModel result,
                                   RewardMessage page) {
        Action action = null;
        // Without a view-reward-details button, the card is converted with a null action.
        if (buttonMap != null && buttonMap.getViewRewardDetails() != null) {
            action = ButtonActionMapper4.toModel(buttonMap.getViewRewardDetails());
        }
        if (page.getReward() != null) {
            result.setRewardCard(RewardsCardConverter.convertCard(page.getReward(), action, null, true));
        }
    }

    /**
     * Each of these apply methods leaves its slot unset when the matching button is absent.
     */
    public void applyPrimaryAction(RewardButtons buttonMap,
                                   SendTicketConfirmationResponseModel result) {
        if (buttonMap.getPrimaryButton() != null) {
            result.setPrimaryAction(ButtonActionMapper4.toModel(buttonMap.getPrimaryButton()));
        }
    }

    public void applySecondaryAction(RewardButtons buttonMap,
                                     SendTicketConfirmationResponseModel result) {
        if (buttonMap.getSecondaryButton() != null) {
            result.setSecondaryAction(ButtonActionMapper4.toModel(buttonMap.getSecondaryButton()));
        }
    }

    /**
     * Despite its name, this fills the extra action from the back button. The tertiary slot is the
     * one applyCallAction writes.
     */
    public void applyTertiaryAction(RewardButtons buttonMap,
                                    SendTicketConfirmationResponseModel result) {
        if (buttonMap.getBackButton() != null) {
            result.setExtraAction(ButtonActionMapper4.toModel(buttonMap.getBackButton()));
        }
    }
}
