/*
 * Static helpers that fill a pay-bill view model with actions and saved payment methods taken from
 * a bill response wrapper. Button data becomes OpenPageAction or BillOpenPageAction objects
 * carrying extra params, an active flag derived from the disable fields, and a hash log set
 * through ActionConverter. The add methods append to lists the view model already holds, so
 * calling one twice adds its entries twice.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public final class PayBillActionMapper {

    /**
     * The bill links list must be non-null. Each link is converted in order and appended, and a
     * null entry adds a null action.
     */
    public static void addBillLinks(BillResponseWrapper billResponse, PayBillViewModel payBillResponse) {
        for (DisableableButtonAction buttonData : billResponse.getBillData().getBillLinks().getLinks()) {
            payBillResponse.getBillActions().add(toBillOpenPageAction(buttonData));
        }
    }

    public static void addPaymentMethods(BillResponseWrapper billResponse, PayBillViewModel payBillResponse,
                                         PaymentInfo paymentData) {
        // With no saved methods, the method returns before touching the pending flag, so the flag
        // keeps whatever value the model already had.
        if (billResponse.getBillData().getPaymentData().getSavedMethods() == null)
            return;
        for (PaymentMethod2 selectData : billResponse.getBillData().getPaymentData().getSavedMethods()) {
            payBillResponse.getSavedPaymentMethods().add(SavedPaymentMethods
                         .buildSavedMethodWithAmount(selectData, paymentData));
        }
        // Pending only for an exact, case-sensitive "Y"; "y" or null count as not pending.
        payBillResponse.setPaymentPending("Y"
                .equals(billResponse.getBillData().getPaymentData().getPaymentPendingFlag()));
    }

    public static OpenPageAction toSecondaryAction(BillResponseWrapper billResponse) {
        return ActionConverter.toModel(billResponse.getPageData().getPageButtons().getSecondaryButton());
    }

    public static OpenPageAction toOverviewAction(BillResponseWrapper billResponse) {
        return toOpenPageAction(billResponse.getPageData().getPageButtons().getExtraButton());
    }

    /**
     * A missing button map or a missing extra button gives null instead of an action.
     */
    public static OpenPageAction toNextBillAction(BillResponseWrapper billResponse) {
        BillButtonMap buttonResp = billResponse.getBillData().getButtonData().getButtonMap();
        if (buttonResp == null) {
            return null;
        }
        ButtonActionExtraParamsBill newText = buttonResp.getExtraButton();
        if (newText == null) {
            return null;
        }
        return toOpenPageAction(newText);
    }

    /**
     * Reads the page's ptp button, not a button named primary, and returns null when it is absent.
     */
    public static OpenPageAction toPrimaryAction(BillResponseWrapper billResponse) {
        ButtonAction action = billResponse.getPageData().getPageButtons().getPtpButton();
        if (action != null) {
            return ActionConverter.toModel(action);
        }
        return null;
    }

    /**
     * The image-name constructor is chosen only when the button has an image name. The action is
     * active unless disable is "Y" in any case, so "y" disables it and null leaves it active.
     */
    public static OpenPageAction toOpenPageAction(ButtonActionExtraParamsBill source) {
        if (source == null) {
            return null;
        }
        OpenPageAction action = null;
        if (source.getImgName() != null) {
            action = new OpenPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(),
                    source.getPresentationStyle(), source.getImgName());
        } else {
            action = new OpenPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(),
                    source.getPresentationStyle());
        }
        if (source.getExtraParameters() != null) {
            if (source instanceof ButtonActionExtraParamsBill) {
                action.setExtraParams(source.getExtraParameters());
            }
        }
        action.setActive(!"Y".equalsIgnoreCase(source.getDisable()));
        ActionConverter.setHashLog(action);
        return action;
    }

    /**
     * Works like toOpenPageAction but builds a BillOpenPageAction and also copies the disable
     * reason, which is set whether or not the action is active.
     */
    public static BillOpenPageAction toBillOpenPageAction(DisableableButtonAction source) {
        if (source == null) {
            return null;
        }
        BillOpenPageAction action = null;
        if (source.getImgName() != null) {
            action = new BillOpenPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(),
                    source.getPresentationStyle(), source.getImgName());
        } else {
            action = new BillOpenPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(),
                    source.getPresentationStyle());
        }
        if (source.getExtraParameters() != null) {
            if (source instanceof DisableableButtonAction) {
                action.setExtraParams(source.getExtraParameters());
            }
        }
        action.setActive(isActionActive(source));
        action.setReason(source.getDisableReason());
        ActionConverter.setHashLog(action);
        return action;
    }

    /**
     * Inactive if disable is "Y" in any case or the disable-action flag is set; for example,
     * disable "N" with the flag true still gives false.
     */
    private static boolean isActionActive(DisableableButtonAction source) {
        if ("Y".equalsIgnoreCase(source.getDisable())) {
            return false;
        }
        return !source.isDisableAction();
    }

    /**
     * Only the bill data's secondary button is read. When it or the button map is absent, the
     * model's cancel action is left unchanged.
     */
    public static void addSecondaryAction(BillResponseWrapper billResponse, PayBillViewModel payBillResponse) {
        if (billResponse.getBillData().getButtonData().getButtonMap() == null) {
            return;
        }
        ButtonAction action = billResponse.getBillData().getButtonData().getButtonMap().getSecondaryButton();
        if (action != null) {
            payBillResponse.setCancelAction(ActionConverter.toModel(action));
        }
    }
}
