/*
 * Turns a bill page response into the autopay screen model, split into labels, payment-date map,
 * autopay toggle, terms and suspend parts. toScreenValues is the entry point. It resolves the
 * autopay page's primary and secondary buttons into actions once and passes them to toTerms and
 * toSuspend, so the terms page can fall back to them. The methods are static and keep no state.
 * The response's autopay page, page details and autopay sections are dereferenced without checks,
 * so each must be present.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayPmtDateMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayScreenValues;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySuspend;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTerms;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTncLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTurnAutoMap;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public final class AutoPayMapper {

    public static AutoPayScreenValues toScreenValues(BillPageResponse billPage) {
        AutopayPage autopayPageData = billPage.getAutopayPage();
        ButtonGroup pageButtons = billPage.getAutopayPage().getButtonMap();
        ButtonAction secondaryButton = pageButtons.getSecondaryButton();
        // Each action stays null when its button is absent, and that null is what gets passed down
        // as the fallback.
        OpenPageAction lPrimaryAction = null;
        OpenPageAction lSecondaryAction;
        if (secondaryButton != null) {
            lSecondaryAction = ActionConverter.toModel(pageButtons.getSecondaryButton());
        } else {
            lSecondaryAction = null;
        }
        if (pageButtons.getPrimaryButton() != null) {
            lPrimaryAction = ActionConverter.toModel(pageButtons.getPrimaryButton());
        }
        // The terms and suspend parts come from the response's autopay sections, not from the
        // autopay page itself.
        return new AutoPayScreenValues(toLabels(billPage), toPmtDateMap(autopayPageData), toTurnAutoMap(autopayPageData),
                toTerms(billPage.getAutoPaySections().getTncAutopayPage(), lPrimaryAction, lSecondaryAction),
                toSuspend(billPage.getAutoPaySections().getConfirmSuspendAutopay(), lPrimaryAction, lSecondaryAction));
    }

    /**
     * Builds labels from the autopay page's text fields, then adds the add-payment title and
     * message from the page details' add-payments links, which must be non-null.
     */
    public static AutoPayLabels toLabels(BillPageResponse billPage) {
        AutopayPage autopayPageData = billPage.getAutopayPage();
        MessageLinks autoPayLinks = billPage.getPageDetails().getAddPmts();
        SavedPaymentsList savedPaymentList = billPage.getPageDetails().getSavedPaymentList();
        AutoPayLabels labels = new AutoPayLabels(autopayPageData.getPageType(), autopayPageData.getScreenHeading(),
                autopayPageData.getUseThisPayMsgCard(), autopayPageData.getUseThisPayMsgAch(), autopayPageData.getTitle(),
                autopayPageData.getMessage());
        labels.setAddTitle(autoPayLinks.getTitle());
        labels.setAddMessage(autoPayLinks.getMessage());
        // Optional fields are set only when present, so a null sub-message or a missing
        // saved-payment list leaves the label's detail and footnote untouched.
        if (autopayPageData.getSubMsg() != null) {
            labels.setAddDetail(autopayPageData.getSubMsg());
        }
        if (savedPaymentList != null && savedPaymentList.getMaxPmtCards() != null) {
            labels.setAddFootnote(savedPaymentList.getMaxPmtCards());
        }
        return labels;
    }

    /**
     * Copies the four fields of the autopay page's payment-date map, which must itself be
     * non-null.
     */
    public static AutoPayPmtDateMap toPmtDateMap(AutopayPage autopayPageData) {
        return new AutoPayPmtDateMap(autopayPageData.getPmtDateMap().getDayOfMonthMsgCommon(), autopayPageData.getPmtDateMap().getValue(),
                autopayPageData.getPmtDateMap().getLabel(), autopayPageData.getPmtDateMap().getAutopayDates());
    }

    /**
     * Maps the turn-autopay toggle: its current indicator, its label and the on and off texts.
     */
    private static AutoPayTurnAutoMap toTurnAutoMap(AutopayPage autopayPageData) {
        return new AutoPayTurnAutoMap(autopayPageData.getTurnAutopayMap().isAutopayIndicator(), autopayPageData.getTurnAutopayMap()
                .getLabel(), autopayPageData.getTurnAutopayMap().getOnText(), autopayPageData.getTurnAutopayMap().getOffText());

    }

    /**
     * Buttons on the terms page win over the autopay page's. Each side is chosen separately, so a
     * terms page with only a primary button uses its own primary action and the passed-in
     * secondary one.
     */
    private static AutoPayTerms toTerms(TncPage tncPage, OpenPageAction primaryAction, OpenPageAction secondayAction) {
        PageButtons buttons = tncPage.getButtonMap();
        OpenPageAction newsecondaryAction;
        OpenPageAction newprimaryAction;
        if (buttons.getSecondaryButton() != null) {
            newsecondaryAction = ActionConverter.toModel(buttons.getSecondaryButton());
        } else {
            newsecondaryAction = secondayAction;
        }
        if (buttons.getPrimaryButton() != null) {
            newprimaryAction = ActionConverter.toModel(buttons.getPrimaryButton());
        } else {
            newprimaryAction = primaryAction;
        }

        return new AutoPayTerms(toTncLabels(tncPage), tncPage.getPageType(), newprimaryAction, newsecondaryAction);
    }

    private static AutoPayTncLabels toTncLabels(TncPage tncPage) {
        return new AutoPayTncLabels(tncPage.getMessage(), tncPage.getTitle(), tncPage.getTncText(), tncPage.getScreenHeading());
    }

    /**
     * Returns null when the response has no suspend confirmation. Otherwise its links list must
     * hold at least two entries, taken in order as the first and second link, or get(1) throws.
     */
    private static AutoPaySuspend toSuspend(SuspendAutopayConfirm suspendPage, OpenPageAction primaryAction,
                                            OpenPageAction secondayAction) {
        if (suspendPage != null) {
            return new AutoPaySuspend(suspendPage.getPageType(), suspendPage.getMessage(), suspendPage.getTitle(),
                    suspendPage.getLinks().get(0), suspendPage.getLinks().get(1));
        }
        return null;

    }
}
