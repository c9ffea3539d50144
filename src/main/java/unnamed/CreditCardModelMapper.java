/*
 * Builds the AddCreditCardViewModel for the add credit card screen from the parsed add card form
 * and an optional scan card wrapper. buildViewModel converts each form field with toDataControl
 * and assembles the expiration, message and title parts. It picks one of two control layouts
 * depending on whether a nickname field is sent, then sets the optional actions and flags. The
 * helpers return null for absent input, so optional fields fall through as null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardMsgTitle;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ExpirationDateControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ExpirationDateYearControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ScanCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.commons.models.DataControl;
import com.cybemex.mobilefirst.commons.models.Validation;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps raw API response objects into the view models used by the Add Credit Card flow.
 * Stateless utility class — all methods are static.
 */
public final class CreditCardModelMapper {

    /**
     * Builds the main {@link AddCreditCardViewModel} from the raw add-card form and optional scan wrapper.
     */
    public static AddCreditCardViewModel buildViewModel(AddCardForm addCardForm, ScanCardWrapper scanCardWrapper) {
        // The form's secondary button becomes the tertiary action through ActionConverter, while
        // the primary button goes through PayBillActionMapper instead. The button map must be
        // present.
        OpenPageAction tertiaryAction = ActionConverter
                .toModel(addCardForm.getButtonMap().getSecondaryButton());
        OpenPageAction primaryAction = PayBillActionMapper
                .toOpenPageAction(addCardForm.getButtonMap().getPrimaryButton());

        DataControl zipCodeControl = toDataControl(addCardForm.getZipCodeMap());
        DataControl cvcControl = (addCardForm.getCvcMap() != null) ? toDataControl(addCardForm.getCvcMap()) : null;
        DataControl nickNameControl = toDataControl(addCardForm.getNickNameMap());
        DataControl cardNumberControl = toDataControl(addCardForm.getCardNumberMap());

        // Build expiration year control
        ExpirationField expDateMap = addCardForm.getExpDateMap();
        // The expiration map and its year and month maps must be present. The year control carries
        // the minimum and maximum selectable years and their label.
        ExpirationYearRange yearMap = expDateMap.getYearMap();
        ExpirationDateYearControl yearControl = new ExpirationDateYearControl(
                yearMap.getExpMinYear(), yearMap.getExpMaxYear(), yearMap.getLabel());

        // Build expiration date control
        FormField2 monthMap = expDateMap.getMonthMap();
        // The month label and the whole-expiration error message form the date control, with its
        // last flag fixed to true.
        ExpirationDateControl expirationDateControl = new ExpirationDateControl(
                monthMap.getLabel(),
                expDateMap.getErrorMessage(),
                yearControl, true);

        CreditCardMsgTitle messageTitle = new CreditCardMsgTitle(
                addCardForm.getMessage(),
                addCardForm.getTitle(),
                addCardForm.isMaxCardsSaved(),
                addCardForm.getMaxCardMessage());

        DataControl messageControl = buildMessageControl(addCardForm);

        CreditCardControls controls;
        // Without a nickname field, the four-control layout is used, with save card on and the
        // member disclaimer as the cardholder name. With a nickname field, the nickname and
        // message controls are added and save card is off.
        if (nickNameControl == null) {
            controls = new CreditCardControls(zipCodeControl, cvcControl, expirationDateControl, cardNumberControl);
            controls.setSaveCard(true);
            controls.setCardHolderName(addCardForm.getMemberDisclaimer());
        } else {
            controls = new CreditCardControls(zipCodeControl, cvcControl, expirationDateControl,
                    nickNameControl, cardNumberControl, messageControl);
            controls.setSaveCard(false);
        }
        // The nickname-required flag is read from the show-logos-above-card-number value as it
        // stands.
        controls.setNickNameRequired(addCardForm.isShowLogosAboveCardNumber());

        ScanCreditCardResponse scanResponse = buildScanResponse(scanCardWrapper);

        AddCreditCardViewModel viewModel = new AddCreditCardViewModel(
                messageTitle, controls, tertiaryAction, primaryAction, scanResponse);

        // The scan and security code link actions are optional. The security code link is cast to
        // OpenPageAction, so buildModel must return that type for it.
        if (addCardForm.getButtonMap().getScanButton() != null) {
            viewModel.setAction(ActionConverter
                    .buildModel(addCardForm.getButtonMap().getScanButton()));
        }
        if (addCardForm.getButtonMap().getSecurityCodeInfoLink() != null) {
            viewModel.setLinkAction((OpenPageAction) ActionConverter
                    .buildModel(addCardForm.getButtonMap().getSecurityCodeInfoLink()));
        }

        viewModel.setNickNameMap(buildNickNameMap(addCardForm.getNickNameMap()));
        viewModel.setShouldEncrypt(addCardForm.isShouldEncrypt());
        // Copies the one-time encrypt flag into expanded, the dummy CVC into the expiry text and
        // the card logos into the nicknames.
        viewModel.setExpanded(addCardForm.isEncryptForOneTimePayment());
        viewModel.setExpiryText(addCardForm.getAtmDummyCvc());
        viewModel.setNickNames(addCardForm.getCardLogos());

        return viewModel;
    }

    /**
     * Returns null when the wrapper or its scan page is missing; otherwise the scan page's
     * secondary button becomes its action.
     */
    private static ScanCreditCardResponse buildScanResponse(ScanCardWrapper scanCardWrapper) {
        ScanCreditCardResponse scanResponse = null;
        if (scanCardWrapper != null && scanCardWrapper.getScanCCPage() != null) {
            ScanCardContent scanCardContent = scanCardWrapper.getScanCCPage();
            scanResponse = new ScanCreditCardResponse(scanCardContent.getPageType(),
                    scanCardContent.getScreenHeading(),
                    scanCardContent.getTitle(),
                    ActionConverter.buildModel(scanCardContent.getButtonMap().getSecondaryButton()));
        }
        return scanResponse;
    }

    /**
     * The error message, max character, max-character error, special-character error and regex go
     * to setNickName, setStatus, setMaskedNumber, setPaymentId and setAccountType respectively.
     */
    private static NickNameMapModel buildNickNameMap(FormField2 nickNameMap) {
        if (nickNameMap == null) {
            return null;
        }
        NickNameMapModel model = new NickNameMapModel();
        model.setNickName(nickNameMap.getErrorMessage());
        model.setLabel(nickNameMap.getLabel());
        model.setStatus(nickNameMap.getMaxCharacter());
        model.setMaskedNumber(nickNameMap.getMaxCharErrorMessage());
        model.setPaymentId(nickNameMap.getSpecialCharErrorMessage());
        model.setAccountType(nickNameMap.getNoSpecialCharRegEx());
        return model;
    }

    /**
     * Validations and value are always empty. When the maximum number of cards is saved, the max
     * card message is used with the last flag false; otherwise the save-to-account message is used
     * with the flag true.
     */
    private static DataControl buildMessageControl(AddCardForm addCardForm) {
        List<Validation> validations = new ArrayList<>();
        if (addCardForm.isMaxCardsSaved()) {
            return new DataControl(addCardForm.getMaxCardMessage(), validations, "", false);
        }
        return new DataControl(addCardForm.getSaveToAccountMessage(), validations, "", true);
    }

    /**
     * Returns null for a missing field. Otherwise the field's error message becomes its only
     * validation and its value is copied. The last flag is false only when disable equals Y in any
     * case: Y or y gives false, while N, empty or null give true.
     */
    private static DataControl toDataControl(FormField2 modelClass) {
        DataControl modelClassObj = null;
        if (modelClass == null) {
            return modelClassObj;
        }
        List<Validation> validations = new ArrayList<>();
        validations.add(new Validation(modelClass.getErrorMessage()));
        modelClassObj = new DataControl(modelClass.getLabel(), validations, modelClass.getValue(),
                !"Y".equalsIgnoreCase(modelClass.getDisable()));
        return modelClassObj;
    }
}
