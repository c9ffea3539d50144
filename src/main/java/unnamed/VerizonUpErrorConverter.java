/*
 * Converts an error-page JSON response into an error response model, mapping the primary and
 * secondary buttons when present and handling the pay-bill link separately. A pay-bill link whose
 * action type is "call", in any letter case, becomes a LegacyOpenDialerAction built from the
 * link's number and labels. Any other pay-bill link is mapped by ButtonActionMapper4, and either
 * way the result becomes the tertiary action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpErrorResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

public class VerizonUpErrorConverter implements Converter {
    @Override // com.cybemex.mobilefirst.core.models.Converter
    public BaseResponse convert(String json) {
        return toErrorModel(json);
    }

    public VerizonUpErrorResponseModel toErrorModel(String json) {
        ImagePage page = JsonHelper.deserializeObject(PageHolder2.class, json).getPage();
        VerizonUpErrorResponseModel verizonUpErrorResponseModel = new VerizonUpErrorResponseModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle(), page.getTitle(), page.getMsg());
        // The image name is stored as the image URL.
        verizonUpErrorResponseModel.setImgUrl(page.getImgName());
        if (page.getButtonMap() != null && page.getButtonMap().getPrimaryButton() != null) {
            verizonUpErrorResponseModel.setPrimaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getPrimaryButton()));
        }
        if (page.getButtonMap() != null && page.getButtonMap().getSecondaryButton() != null) {
            verizonUpErrorResponseModel.setSecondaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getSecondaryButton()));
        }
        // This branch covers every non-call case, and its inner check skips the tertiary action
        // when there is no pay-bill link. A present link must have a non-null action type for the
        // test to run.
        if (page.getButtonMap() == null || page.getButtonMap().getPayBillLink() == null || !page.getButtonMap().getPayBillLink().getActionType().equalsIgnoreCase("call")) {
            if (page.getButtonMap() != null && page.getButtonMap().getPayBillLink() != null) {
                verizonUpErrorResponseModel.setTertiaryAction(ButtonActionMapper4.toModel(page.getButtonMap().getPayBillLink()));
            }
        } else {
            ButtonAction payBillLink = page.getButtonMap().getPayBillLink();
            LegacyOpenDialerAction legacyOpenDialerAction = new LegacyOpenDialerAction(payBillLink.getPageType(), payBillLink.getTitle(), payBillLink.getApplicationContext(), payBillLink.getCallNumber(), payBillLink.getPresentationStyle());
            legacyOpenDialerAction.setTitlePrefix(payBillLink.getTitlePrefix());
            legacyOpenDialerAction.setTitlePostfix(payBillLink.getTitlePostfix());
            // The dialer is active exactly when the link is not disabled.
            legacyOpenDialerAction.setActive(!payBillLink.isDisableAction());
            verizonUpErrorResponseModel.setTertiaryAction(legacyOpenDialerAction);
        }
        return verizonUpErrorResponseModel;
    }
}
