/*
 * Turns the JSON of the edit-bank-account (ACH) screen into a BillEditAchResponse.
 * parseBillEditAch deserializes the payload once and passes the bank account page to
 * toBillEditAchPage. That method builds the buttons and calls toAchAccount for the account,
 * routing and nickname fields. The optional remove-account confirmation goes to
 * toConfirmOperation, and its message and action, the nickname map and the converted business
 * error are placed on the response alongside the page. The class holds no fields, so each call
 * works only from the string it is given.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AchAccount;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AchAccountNumber;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AchNickName;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AchRoutingNumber;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditAchPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditAchResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.PmtStatus;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class BillEditAchConverter implements Converter {
    @Override
    public BaseResponse convert(String data) {
        // Delegates to parseBillEditAch; the narrower BillEditAchResponse is returned as the
        // BaseResponse the Converter contract expects.
        return parseBillEditAch(data);
    }

    public BillEditAchResponse parseBillEditAch(String data) {
        BillEditAchResponseModel billEditAchResponseModel = JsonHelper.deserializeObject(BillEditAchResponseModel.class, data);
        // The page wrapper must be present, but the confirmation under it may be null; message and
        // action below then fall back to null, and toConfirmOperation returns null for it too.
        RemoveAchConfirm removeAchConfirm = billEditAchResponseModel.getAchPageWrapper().getConfirmRemoveAch();
        String message = removeAchConfirm != null ? removeAchConfirm.getMessage() : null;
        String action = removeAchConfirm != null ? removeAchConfirm.getAction() : null;
        // Page, confirm operation, message, action and business error all go through the
        // constructor; only the nickname map is set afterwards.
        BillEditAchResponse billEditAchResponse = new BillEditAchResponse(toBillEditAchPage(billEditAchResponseModel.getBankAccountPage()), toConfirmOperation(removeAchConfirm), message, action, BusinessErrorConverter.toModel(billEditAchResponseModel.getResponseInfo()));
        // The bank account page and its nickname map are read here without a null check, so both
        // must be present in the payload even though toBillEditAchPage accepts a null page.
        billEditAchResponse.setNickNameMap(toNickNameMap(billEditAchResponseModel.getBankAccountPage().getNickNameMap()));
        return billEditAchResponse;
    }

    /**
     * Copies six values of the page's nickname field into a new NickNameMapModel, each getter
     * feeding the setter it is paired with here.
     */
    private NickNameMapModel toNickNameMap(TextFieldValidation textFieldValidation) {
        NickNameMapModel nickNameMapModel = new NickNameMapModel();
        nickNameMapModel.setLabel(textFieldValidation.getLabel());
        nickNameMapModel.setNickName(textFieldValidation.getErrorMessage());
        nickNameMapModel.setAccountType(textFieldValidation.getNoSpecialCharRegex());
        nickNameMapModel.setPaymentId(textFieldValidation.getSpecialCharErrorMessage());
        nickNameMapModel.setStatus(textFieldValidation.getMaxCharacter());
        nickNameMapModel.setMaskedNumber(textFieldValidation.getMaxCharErrorMessage());
        return nickNameMapModel;
    }

    /**
     * Builds the confirm and cancel pair for the remove-account dialog, or returns null when there
     * is no confirmation.
     */
    private ConfirmOperation toConfirmOperation(RemoveAchConfirm removeAchConfirm) {
        if (removeAchConfirm == null) {
            return null;
        }
        String pageType = removeAchConfirm.getPageType();
        String title = removeAchConfirm.getTitle();
        // Two links are the minimum for both a cancel and a confirm button; with zero or one no
        // operation is built, and links beyond the two looked up below are ignored.
        if (removeAchConfirm.getLinks() == null || removeAchConfirm.getLinks().size() < 2) {
            return null;
        }
        // Buttons are found by page type, not by position, so the order of links in the payload
        // does not matter.
        ButtonAction cancelButton = ButtonActionUtils.getActionByPageType(removeAchConfirm.getLinks(), "cancel");
        ButtonAction confirmButton = ButtonActionUtils.getActionByPageType(removeAchConfirm.getLinks(), "updateCheckingPmt");
        OpenPageAction cancel = ActionConverter.toModel(cancelButton);
        OpenPageAction confirm = ActionConverter.toModel(confirmButton);
        // The constructor takes confirm before cancel.
        return new ConfirmOperation(pageType, title, confirm, cancel);
    }

    /**
     * Maps the bank account page, its buttons and the nested account fields into a
     * BillEditAchPage; a null page yields null.
     */
    private BillEditAchPage toBillEditAchPage(BankAccountPage2 bankAccountPage) {
        if (bankAccountPage == null) {
            return null;
        }
        // The button map must be non-null, and its primary button too, since getAction is called
        // on it directly below.
        PageButtons pageButtons = bankAccountPage.getButtonMap();
        // The page takes the back action first: the secondary button is the back (cancel) action
        // and the primary button the next (save) action, whose action string goes with it.
        OpenPageAction primaryButton = ActionConverter.toModel(pageButtons.getSecondaryButton());
        OpenPageAction secondaryButton = ActionConverter.toModel(pageButtons.getPrimaryButton());
        String action = pageButtons.getPrimaryButton().getAction();
        AchAccount achAccount = toAchAccount(bankAccountPage);
        BillEditAchPage billEditAchPage = new BillEditAchPage(bankAccountPage.getPageType(), bankAccountPage.getScreenHeading(), primaryButton, secondaryButton, action, achAccount);
        // The cancel button is optional; when present it becomes the page action through
        // buildModel rather than toModel, and when absent the page action stays unset.
        if (pageButtons.getCancelButton() != null) {
            billEditAchPage.setPageAction(ActionConverter.buildModel(pageButtons.getCancelButton()));
        }
        // The parent page type is copied only when present, so a null in the payload never
        // replaces whatever the page already holds.
        if (bankAccountPage.getParentPageType() != null) {
            billEditAchPage.setParentPageType(bankAccountPage.getParentPageType());
        }
        billEditAchPage.setShouldEncrypt(bankAccountPage.isShouldEncrypt());
        return billEditAchPage;
    }

    /**
     * Builds the three editable fields and, when the payload carries a payment-status message, the
     * status entry. The account number, nickname and routing number maps must each be present, as
     * they are read without checks.
     */
    private AchAccount toAchAccount(BankAccountPage2 bankAccountPage) {
        if (bankAccountPage == null) {
            return null;
        }
        AchAccountNumber achAccountNumber = new AchAccountNumber(bankAccountPage.getAccountNumberMap().getValue(), bankAccountPage.getAccountNumberMap().getLabel(), bankAccountPage.getAccountNumberMap().getDisable());
        // The memo is set only when both the error-message object and its account-number text
        // exist; either being null leaves the memo unset.
        if (!(bankAccountPage.getAccountNumberMap().getErrorMessage() == null || bankAccountPage.getAccountNumberMap().getErrorMessage().getAccountNumErrorMsg() == null)) {
            achAccountNumber.setMemo(bankAccountPage.getAccountNumberMap().getErrorMessage().getAccountNumErrorMsg());
        }
        AchNickName achNickName = new AchNickName(bankAccountPage.getNickNameMap().getValue(), bankAccountPage.getNickNameMap().getLabel());
        AchRoutingNumber achRoutingNumber = new AchRoutingNumber(bankAccountPage.getRoutingNumberMap().getValue(), bankAccountPage.getRoutingNumberMap().getLabel(), bankAccountPage.getRoutingNumberMap().getDisable());
        // Same two-level check for the routing number, whose error text sits under errorDetails
        // instead.
        if (!(bankAccountPage.getRoutingNumberMap().getErrorDetails() == null || bankAccountPage.getRoutingNumberMap().getErrorDetails().getRoutingNumberErrorMessage() == null)) {
            achRoutingNumber.setMemo(bankAccountPage.getRoutingNumberMap().getErrorDetails().getRoutingNumberErrorMessage());
        }
        AchAccount achAccount;
        // A status map without a message counts as no status: a map holding only an indicator and
        // a colour still takes the three-argument constructor and is dropped.
        if (bankAccountPage.getPmtStatusMap() == null || bankAccountPage.getPmtStatusMap().getMessage() == null) {
            achAccount = new AchAccount(achAccountNumber, achNickName, achRoutingNumber);
        } else {
            PmtStatus pmtStatus = new PmtStatus(bankAccountPage.getPmtStatusMap().getMessage(), bankAccountPage.getPmtStatusMap().getIndicator(), bankAccountPage.getPmtStatusMap().getMessageColor());
            achAccount = new AchAccount(achAccountNumber, achNickName, achRoutingNumber, pmtStatus);
        }
        return achAccount;
    }
}
