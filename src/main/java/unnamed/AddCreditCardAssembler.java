package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.Cardinal3DSecureControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardMsgTitle;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ExpirationDateControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ExpirationDateYearControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.KountControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.ScanCreditCardResponse;
import com.cybemex.mobilefirst.prepay_purchasing.commons.models.DataControl;
import com.cybemex.mobilefirst.prepay_purchasing.commons.models.PrepayCardRegexModel;
import com.cybemex.mobilefirst.prepay_purchasing.commons.models.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the add-card view model from an AddCreditCardPage and an optional scan container.
 */
public final class AddCreditCardAssembler {

    /**
     * response, its button map, name, zip and cvv fields and expiration date must all be non-null,
     * because each is dereferenced without a check. scanPage may be null, which leaves the model's
     * scan response null.
     */
    public static AddCreditCardViewModel createViewModel(AddCreditCardPage response, ScanCardContainer scanPage) {
        OpenPageAction addButton = ActionConverter.toModel(response.getButtonMap().getPrimaryButton());
        OpenPageAction cancelButton = ActionConverter.toModel(response.getButtonMap().getSecondaryButton());

        DataControl nameControl = toFieldControl(response.getNameField());
        // The secondary name field is optional, so this control stays null when the page has none.
        DataControl namefieldControl = null;
        // This is always true here and is passed unchanged into the expiration control.
        boolean isScanCard = true;
        if(response.getSecondaryNameField() != null) {
        	namefieldControl = toFieldControl(response.getSecondaryNameField());
        }
        
        DataControl zipControl = toFieldControl(response.getZipField());
        DataControl cvvControl = toFieldControl(response.getCvvField());
        
        ExpirationDateInfo expirationDate = response.getExpirationDate();
        ExpirationYearInfo expirationYear = expirationDate.getYearInfo();
        // The year range and label come straight from the page, and no bounds are checked here.
        ExpirationDateYearControl yearControl = new ExpirationDateYearControl(expirationYear.getStartYear(), expirationYear.getEndYear(), expirationYear.getLabel());
        ExpirationDateControl expirationControl = new ExpirationDateControl(expirationDate.getMonthInfo().getLabel(), expirationDate.getErrorMessage(), yearControl, isScanCard);
        CreditCardMsgTitle title = new CreditCardMsgTitle(response.getMessage(), response.getTitle(), response.isCardScanning(), response.getScanLabel());
        KountControl kountControl = null;
        // The kount control is built only when the page carries a kount block. Otherwise the
        // model's kount is never set.
        if(response != null && response.getKount()!=null) {
        	kountControl = new KountControl(response.getKount().getOrderReferenceNumber(),
        	        response.getKount().getKountEnabled(),response.getKount().isProduction()); }
        
        // The nickname control's label and editability follow the scanning flag. Its validation
        // list is always empty.
        DataControl nicknameControl = buildCardDataControl(response);
        
        Cardinal3DSecureControl cardinalControl = null;
        // This stays null when the page has no 3-D Secure block, and CreditCardControls receives
        // that null.
        if(response!=null && response.getCardinal3DSecure()!=null) {
        	cardinalControl = new Cardinal3DSecureControl(response.getCardinal3DSecure().getJWToken(), response.getCardinal3DSecure().getAcsUrl(),
                    response.getCardinal3DSecure().getPayLoad(), response.getCardinal3DSecure().getTransId(), response.getCardinal3DSecure().getBinProcessEventEnabled(),
                    response.getCardinal3DSecure().getBinDetection(), response.getCardinal3DSecure().getBinProcessEventMaxTimeout(), response.getCardinal3DSecure().isProduction(),response.getCardinal3DSecure().getWarningCodes());
        }
        CreditCardControls controls = new CreditCardControls(nameControl, namefieldControl, expirationControl, cardinalControl, zipControl, cvvControl, nicknameControl);

        ScanCreditCardResponse scanResponse = toScanResponse(scanPage);
        AddCreditCardViewModel model = new AddCreditCardViewModel(title, controls, cancelButton, addButton, scanResponse);
        model.setAttributes(response.getAttributes());
        if(null!=kountControl) {
        	model.setKount(kountControl);
        }
        model.setToken(response.getToken());
        // The button map's action is optional, and the model's action is set only when one is
        // present.
        if (response.getButtonMap().getAction() != null) {
            model.setAction(ActionConverter.buildModel(response.getButtonMap().getAction()));
        }

        // The card regex is optional, and the model keeps no regex model when it is absent.
        if (response.getCardRegex() != null) {
            model.setCardRegex(toRegexModel(response.getCardRegex()));
        }
        model.setShouldEncrypt(response.isShouldEncrypt());
        model.setEnabled(response.isEnabled());
        return model;
    }

    private static ScanCreditCardResponse toScanResponse(ScanCardContainer scanPage) {
        if (scanPage == null || scanPage.getScanPage() == null) {
            return null;
        }
        ScanCardPage2 creditCardScanStatusPage = scanPage.getScanPage();
        String pageType = creditCardScanStatusPage.getPageType();
        String screenHeading = creditCardScanStatusPage.getScreenHeading();
        String title = creditCardScanStatusPage.getTitle();

        return new ScanCreditCardResponse(pageType, screenHeading, title,
                ActionConverter.buildModel(creditCardScanStatusPage.getButtonMap().getSecondaryButton()));
    }

    private static DataControl buildCardDataControl(AddCreditCardPage creditcard) {
        ArrayList<Validation> validations = new ArrayList<Validation>();
        if (creditcard.isCardScanning()) {
            return new DataControl(creditcard.getScanLabel(), validations, "", false);
        } else {
            return new DataControl(creditcard.getManualLabel(), validations, "", true);
        }
    }

    /**
     * Every field control gets exactly one Validation carrying the field's error message. The
     * control is editable unless disable is "Y" in any case, and null counts as editable.
     */
    private static DataControl toFieldControl(FormFieldModel2 field) {
        List<Validation> validations = new ArrayList<>();
        Validation errorMessage = new Validation(field.getErrorMessage());
        validations.add(errorMessage);

        return new DataControl(field.getLabel(), validations, field.getValue(), !"Y".equalsIgnoreCase(field.getDisable()));
    }

    private static PrepayCardRegexModel toRegexModel(PrepayRegexInfo pinRegex) {
        return new PrepayCardRegexModel(pinRegex.getCardNumberRegex(),pinRegex.getCvvRegex(),pinRegex.getExpiryRegex(),pinRegex.getPinRegex());
    }
}
