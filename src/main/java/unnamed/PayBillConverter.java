/*
 * Converts pay-bill JSON into a PaymentResponse wrapping a PayBillViewModel. parsePaymentResponse
 * deserializes the payload, then gets the textual screen values and four actions from
 * PaymentTextualScreenMapper and PayBillActionMapper. Private helpers then fill in labels, confirm
 * messages, the confirm operation, the summary, amounts, amount selection and PTP eligibility. The
 * textual values object is shared: it goes into the view model constructor and is mutated
 * afterwards by applyPtpEligibility. Payment methods must be added before hasSavedPaymentMethods
 * is checked, because that check decides whether bill links are added.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PayBillViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentAmountSelectionOptionModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentDate;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMessages;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentSummaryModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentTextualScreenValues;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PtpEligibilityViewModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;

public final class PayBillConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parsePaymentResponse(json);
    }

    public PaymentResponse parsePaymentResponse(String json) {
        PayBillResponse response = JsonHelper.deserializeObject(PayBillResponse.class, json);
        String pageType = response.getPage().getPageType();
        String title = response.getPage().getTitle();
        PaymentTextualScreenValues buildTextualScreenValues = PaymentTextualScreenMapper.buildTextualScreenValues(response);
        OpenPageAction secondaryAction = PayBillActionMapper.toSecondaryAction(response);
        OpenPageAction overviewAction = PayBillActionMapper.toOverviewAction(response);
        OpenPageAction nextBillAction = PayBillActionMapper.toNextBillAction(response);
        OpenPageAction primaryAction = PayBillActionMapper.toPrimaryAction(response);
        // The payment screen, add-payment-method block, payment flow pages and confirm payment
        // page are read without null checks, so the payload must contain each of them.
        AddPaymentMethod addPaymentMethod = response.getPaymentScreen().getAddPaymentMethod();
        buildTextualScreenValues.setDateLabel(addPaymentMethod.getMessage());
        buildTextualScreenValues.setAmountLabel(addPaymentMethod.getTitle());
        ConfirmPaymentPage confirmPayment = response.getPaymentFlowPages().getConfirmPayment();
        // Fills the secondary and tertiary messages from the confirm page. The primary message is
        // only set later, by applyPtpEligibility.
        applyPaymentMessages(buildTextualScreenValues, confirmPayment);
        ConfirmOperation buildConfirmOperation = buildConfirmOperation(confirmPayment);
        PaymentSummaryModel buildPaymentSummary = buildPaymentSummary(response.getPaymentFlowPages());
        double billTotal = response.getPaymentScreen().getPayBill().getBillTotal();
        PayBillViewModel payBillViewModel = new PayBillViewModel(buildTextualScreenValues, secondaryAction, overviewAction, primaryAction, nextBillAction, buildConfirmOperation, billTotal);
        payBillViewModel.setPaymentSummary(buildPaymentSummary);
        payBillViewModel.setAccountNumber(response.getPage().getAccountNumber());
        payBillViewModel.setPtpEnabled(response.getPage().isPtpEnabled());
        applyPaymentAmounts(payBillViewModel, response.getPaymentScreen().getPayBill(), response.getPage().getSelectedDate());
        addAmountSelection(payBillViewModel, response.getPaymentScreen().getPayBill());
        // Runs after the textual values were handed to the view model, so its changes to amount
        // format, payment date or primary message reach that same object.
        applyPtpEligibility(payBillViewModel, response.getPaymentScreen(), buildTextualScreenValues);
        if (response.getPaymentFlowPages().getPtpPage() != null) {
            payBillViewModel.setPtpResponse(PtpErrorConverter.toPtpResponse(response.getPaymentFlowPages().getPtpPage()));
        }
        if (response.getPage().getButtonMap().getManageButton() != null) {
            payBillViewModel.setManageAction(ActionConverter.toModel(response.getPage().getButtonMap().getManageButton()));
        }
        // addPaymentMethods has to come before the hasSavedPaymentMethods check below. Bill links
        // are added only when no saved payment method results.
        PayBillActionMapper.addSecondaryAction(response, payBillViewModel);
        PayBillActionMapper.addPaymentMethods(response, payBillViewModel, response.getPaymentScreen().getPayBill());
        if (!payBillViewModel.hasSavedPaymentMethods()) {
            PayBillActionMapper.addBillLinks(response, payBillViewModel);
        }
        payBillViewModel.setTermsAccepted(response.getPaymentScreen().getPayBill().isHasFutureDatePmt());
        // Receipts are enabled only when the pay-bill-level PTP status is null. That pay-bill
        // eligibility object must be present or this line throws.
        payBillViewModel.setReceiptEnabled(response.getPaymentScreen().getPayBill().getPtpEligibility().getPtpStatus() == null);
        // One-time payment is the inverse of hasPtpEligibility. For example, allowed dates on
        // either the screen-level or the pay-bill-level eligibility make it false.
        payBillViewModel.setOneTimePayment(!hasPtpEligibility(response.getPaymentScreen()));
        if (!(response.getPage() == null || response.getPage().getAnalyticsData() == null)) {
            payBillViewModel.setAnalyticsData(response.getPage().getAnalyticsData());
        }
        return new PaymentResponse(pageType, title, payBillViewModel, BusinessErrorConverter.toModel(response.getResponseInfo()));
    }

    /**
     * Returns null when the flow pages carry no payment summary, and the view model then gets a
     * null summary.
     */
    private PaymentSummaryModel buildPaymentSummary(PaymentFlowPages paymentFlowPages) {
        if (paymentFlowPages != null && paymentFlowPages.getPaymentSummary() == null) {
            return null;
        }
        PaymentSummaryPage paymentSummary = paymentFlowPages.getPaymentSummary();
        PaymentSummaryModel paymentSummaryModel = new PaymentSummaryModel(paymentSummary.getPageType(), paymentSummary.getScreenHeading());
        paymentSummaryModel.setParentPageType(paymentSummary.getParentPageType());
        paymentSummaryModel.setTitle(paymentSummary.getTitle());
        // The due date, previous balance and amount due are filled from the payment date, payment
        // method and payment summary labels respectively, as the setters pair them.
        paymentSummaryModel.setDueDate(paymentSummary.getPaymentDateLabel());
        paymentSummaryModel.setPaymentAmount(paymentSummary.getPaymentAmountLabel());
        paymentSummaryModel.setPreviousBalance(paymentSummary.getPaymentMethodLabel());
        paymentSummaryModel.setAmountDue(paymentSummary.getPaymentSummaryLabel());
        if (paymentSummary.getAnalyticsData() != null && paymentSummary.getAnalyticsData().size() > 0) {
            paymentSummaryModel.setAnalyticsData(paymentSummary.getAnalyticsData());
        }
        // A button is converted only when the map exists and holds the exact key "PrimaryButton"
        // or "SecondaryButton". The converter's result must be an OpenPageAction or the cast
        // throws.
        if (!(paymentSummary.getButtonMap() == null || !paymentSummary.getButtonMap().containsKey("PrimaryButton"))) {
            paymentSummaryModel.setPrimaryAction((OpenPageAction) SetupActionConverter.toModel((ButtonAction) paymentSummary.getButtonMap().get("PrimaryButton")));
        }
        if (!(paymentSummary.getButtonMap() == null || !paymentSummary.getButtonMap().containsKey("SecondaryButton"))) {
            paymentSummaryModel.setSecondaryAction((OpenPageAction) SetupActionConverter.toModel((ButtonAction) paymentSummary.getButtonMap().get("SecondaryButton")));
        }
        return paymentSummaryModel;
    }

    private void addAmountSelection(PayBillViewModel payBillViewModel, PaymentInfo paymentInfo) {
        if (paymentInfo.getExperience() != null) {
            payBillViewModel.setReference(paymentInfo.getExperience());
        }
        // Amount selection needs a non-empty options list. The promo flag is only ever set to true
        // here, so it stays at the model's default otherwise.
        if (!(paymentInfo.getPaymentAmountSelection() == null || paymentInfo.getPaymentAmountSelection().getOptions() == null || paymentInfo.getPaymentAmountSelection().getOptions().size() <= 0)) {
            PaymentAmountSelectionModel paymentAmountSelectionModel = new PaymentAmountSelectionModel(paymentInfo.getPaymentAmountSelection().getType(), buildAmountOptions(paymentInfo.getPaymentAmountSelection().getOptions(), paymentInfo.getPaymentAmountSelection()));
            paymentAmountSelectionModel.setLabel(paymentInfo.getPaymentAmountSelection().getLabel());
            payBillViewModel.setAmountSelection(paymentAmountSelectionModel);
            payBillViewModel.setPromoApplied(true);
        }
    }

    private ArrayList<PaymentAmountSelectionOptionModel> buildAmountOptions(ArrayList<PaymentOption> arrayList, PaymentAmountSelection paymentAmountSelection) {
        ArrayList<PaymentAmountSelectionOptionModel> arrayList2 = new ArrayList<>();
        // Each option's checked state is reset and then only index 0 is checked. For example,
        // three options end up checked as true, false, false, with highlighting copied from
        // isAmountBold.
        for (int i = 0; i < paymentAmountSelection.getOptions().size(); i++) {
            PaymentOption paymentOption = paymentAmountSelection.getOptions().get(i);
            PaymentAmountSelectionOptionModel paymentAmountSelectionOptionModel = new PaymentAmountSelectionOptionModel(paymentOption.getAmount(), paymentOption.getText(), paymentOption.isTextFieldEnable());
            paymentAmountSelectionOptionModel.setHighlighted(paymentOption.isAmountBold());
            paymentAmountSelectionOptionModel.setChecked(false);
            if (i == 0) {
                paymentAmountSelectionOptionModel.setChecked(true);
            }
            arrayList2.add(paymentAmountSelectionOptionModel);
        }
        return arrayList2;
    }

    private boolean hasPtpEligibility(PaymentScreen paymentScreen) {
        // The screen-level eligibility is tried first, then the pay-bill-level one. Example:
        // screen eligibility is null and pay-bill eligibility has allowed dates, so the result is
        // true. The pay bill must be present.
        if (paymentScreen.getPtpEligibility() != null && paymentScreen.getPtpEligibility().getPtpAllowedDates() != null) {
            return true;
        }
        if (paymentScreen.getPayBill().getPtpEligibility() == null || paymentScreen.getPayBill().getPtpEligibility().getPtpAllowedDates() == null) {
            return false;
        }
        return true;
    }

    private void applyPaymentAmounts(PayBillViewModel payBillViewModel, PaymentInfo paymentInfo, String selectedDate) {
        // A past-due total of zero or less leaves the payment amount at whatever the constructor
        // set.
        if (paymentInfo.getPastDueTotal() > 0.0d) {
            payBillViewModel.setPaymentAmount(paymentInfo.getPastDueTotal());
        }
        // A null or empty selected date leaves the model's date untouched.
        if (selectedDate != null && !StringUtils2.isEmpty(selectedDate)) {
            payBillViewModel.setSelectedDate(selectedDate);
        }
        // Auto-pay is set only when a positive amount and a non-empty date are both on the model.
        // Example: a past-due total of 45.0 with a selected date gives true. It is never set to
        // false here.
        if (payBillViewModel.getPaymentAmount() > 0.0d && payBillViewModel.getSelectedDate() != null && !payBillViewModel.getSelectedDate().isEmpty()) {
            payBillViewModel.setAutoPay(true);
        }
    }

    private ConfirmOperation buildConfirmOperation(ConfirmPaymentPage confirmPaymentPage) {
        // Fewer than two actions means no confirm operation, so the view model receives null.
        if (confirmPaymentPage.getActions() == null || confirmPaymentPage.getActions().size() < 2) {
            return null;
        }
        ButtonAction cancelButtonAction = ButtonActionUtils.getActionByPageType(confirmPaymentPage.getActions(), "cancel");
        ButtonAction buttonAction = new ButtonAction();
        // the submit action is chosen by the page type of the last listed action
        for (ButtonAction listedAction : confirmPaymentPage.getActions()) {
            System.out.println("PageType : " + listedAction.getPageType());
            // Each pass overwrites buttonAction. Example: [cancel, processPayment] submits with
            // the processPayment action, while [processPayment, cancel] looks up
            // buyoutPayoffReviewOrder. An action with a null page type throws here.
            if (listedAction.getPageType().equals("processPayment")) {
                buttonAction = ButtonActionUtils.getActionByPageType(confirmPaymentPage.getActions(), "processPayment");
            } else {
                buttonAction = ButtonActionUtils.getActionByPageType(confirmPaymentPage.getActions(), "buyoutPayoffReviewOrder");
            }
        }
        Action cancelAction = ActionConverter.buildModel(cancelButtonAction);
        Action submitAction = ActionConverter.buildModel(buttonAction);
        return new ConfirmOperation(confirmPaymentPage.getPageType(), confirmPaymentPage.getTitle(), submitAction, cancelAction);
    }

    private void applyPaymentMessages(PaymentTextualScreenValues paymentTextualScreenValues, ConfirmPaymentPage confirmPaymentPage) {
        // The messages object from the textual values must already exist, since it is mutated in
        // place.
        PaymentMessages messages = paymentTextualScreenValues.getMessages();
        messages.setTertiaryMessage(confirmPaymentPage.getPayConfirmFutureMsg());
        messages.setSecondaryMessage(confirmPaymentPage.getMessage());
    }

    /**
     * Only the screen-level eligibility is used; when it is null, nothing is changed. The amount
     * format takes the minimum allowed amount when both it and the amount mapping exist.
     */
    private void applyPtpEligibility(PayBillViewModel payBillViewModel, PaymentScreen paymentScreen, PaymentTextualScreenValues paymentTextualScreenValues) {
        PtpEligibility ptpEligibility = paymentScreen.getPtpEligibility();
        if (ptpEligibility != null) {
            payBillViewModel.setPtpEligibility(new PtpEligibilityViewModel(ptpEligibility.getPtpMessage(), ptpEligibility.isPtpEligibilityIndicator()));
            PaymentDate buildPaymentDate = buildPaymentDate(ptpEligibility);
            if (!(ptpEligibility.getPtpMinAllowedAmount() == null || paymentTextualScreenValues.getAmountMapping() == null)) {
                paymentTextualScreenValues.getAmountMapping().setFormat(ptpEligibility.getPtpMinAllowedAmount());
            }
            // When eligible, the payment date is replaced only if allowed dates exist. When not
            // eligible, the PTP message becomes the primary message if present.
            if (ptpEligibility.isPtpEligibilityIndicator()) {
                if (buildPaymentDate != null) {
                    paymentTextualScreenValues.setPaymentDate(buildPaymentDate);
                }
            } else if (ptpEligibility.getPtpMessage() != null) {
                paymentTextualScreenValues.getMessages().setPrimaryMessage(ptpEligibility.getPtpMessage());
            }
        }
    }

    /**
     * Returns null without allowed dates, which makes the caller keep the existing payment date.
     */
    private PaymentDate buildPaymentDate(PtpEligibility ptpEligibility) {
        if (ptpEligibility.getPtpAllowedDates() != null) {
            return new PaymentDate(ptpEligibility.getPtpAllowedDates().getMinDate(), ptpEligibility.getPtpAllowedDates().getMaxDate());
        }
        return null;
    }
}
