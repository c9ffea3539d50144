/*
 * Maps a parsed add-card page and its optional scan response into an AddCreditCardViewModel.
 * toViewModel converts the buttons to actions, turns each text field into a DataControl with one
 * validation, assembles the expiry, autopay and nickname controls, and then sets flags on the
 * finished model. The private helpers keep no state. The page must carry a button map, expiration
 * data, and zip, CVC, nickname and card-number fields, since each is dereferenced without a check;
 * the autopay map and the scan response may be null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AutoPayDataControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardMsgTitle;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ExpirationDateControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ExpirationDateYearControl;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ScanCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.commons.models.DataControl;
import com.cybemex.mobilefirst.commons.models.Validation;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

public final class CreditCardViewModelMapper {

	public static AddCreditCardViewModel toViewModel(final AddCardPage addCardPage,
			final ScanCardResponse scanResponse) {
		// The primary button is converted twice: here into an OpenPageAction for the view model's
		// constructor, and below into a general Action via ActionConverter.buildModel for
		// setAction.
		OpenPageAction primaryButton = (OpenPageAction) BillEditCcConverter.toOpenPageAction(addCardPage.getButtonMap()
				.getPrimaryButton());
		final OpenPageAction secButton = ActionConverter.toModel(addCardPage.getButtonMap().getSecondaryButton());
		final DataControl zipCode = toDataControl(addCardPage.getZipCodeMap());
		final DataControl cvv = toDataControl(addCardPage.getCvcMap());
		final DataControl nickName = toDataControl(addCardPage.getNickNameMap());
		final DataControl cardNumber = toDataControl(addCardPage.getCardNumberMap());
		// Both the year map and the month map are read from the expiration data without null
		// checks.
		final ExpirationDate expirationDate = addCardPage.getExpDateMap();

		YearRange yearMap = expirationDate.getYearMap();
		TextField monthRange = expirationDate.getMonthMap();

		// The two empty strings fill the message slots around the title, so only the title and the
		// max-cards flag come from the page.
		final CreditCardMsgTitle messages = new CreditCardMsgTitle("", addCardPage.getTitle(), addCardPage.isMaxCardsSaved(), "" );
		// The minimum and maximum expiry years and the label come straight from the page's year
		// map; the month map contributes only its label to the date control below.
		final ExpirationDateYearControl expirationDateYearControl = new ExpirationDateYearControl(yearMap.getExpMinYear(), yearMap.getExpMaxYear(), yearMap.getLabel());
		final ExpirationDateControl expirationDateControl = new ExpirationDateControl(
				monthRange.getLabel(), expirationDate.getErrorMessage(), expirationDateYearControl, Boolean.TRUE);
		// The last constructor argument is null; an autopay control is attached afterwards only
		// when the page has an autopay map.
		final CreditCardControls controls = new CreditCardControls(zipCode, cvv,
				expirationDateControl, nickName, cardNumber, null);
		AutopayCheckBox autoPayCheckBox=addCardPage.getAutopayStatusMap();
		if (autoPayCheckBox != null) {
			final AutoPayDataControl autopayDataControl = new AutoPayDataControl(autoPayCheckBox.getMessage(), autoPayCheckBox.getImageNameChecked(), autoPayCheckBox.getImageNameUnchecked());
			// The checked state is copied from the page's autopay flag before the control is
			// attached.
			autopayDataControl.setChecked(autoPayCheckBox.isAutoPayCheckBox());
			controls.setAutoPayControl(autopayDataControl);
		}
		controls.setNickNameRequired(addCardPage.isShowLogosAboveCardNumber());
		// Yields null when either the scan response or its scan page is missing.
		final ScanCreditCardResponse scanCreditCardResponse = toScanResponse(scanResponse);
		Action action = ActionConverter.buildModel(addCardPage.getButtonMap().getPrimaryButton());
		final AddCreditCardViewModel creditCardViewModel = new AddCreditCardViewModel(messages, controls,
				 secButton, primaryButton, scanCreditCardResponse);
		creditCardViewModel.setShouldEncrypt(addCardPage.isShouldEncrypt());
		creditCardViewModel.setExpanded(addCardPage.isEncryptForOneTimePayment());
		creditCardViewModel.setAction(action);
		NickNameMapModel nickNameMap = toNickNameMap(addCardPage.getNickNameMap());
		creditCardViewModel.setNickNameMap(nickNameMap);
		creditCardViewModel.setNickNames(addCardPage.getCardLogos());
		return creditCardViewModel;
	}

	private static ScanCreditCardResponse toScanResponse(
			ScanCardResponse scanCardResponse) {
		ScanCreditCardResponse scanCreditCardResponse = null;
		// Both the response and its page are checked, so either being absent gives null instead of
		// an exception. Only the scan page's secondary button is converted.
		if (scanCardResponse != null && scanCardResponse.getScanCCPage() != null) {
			ScanCardPage scanCardPage = scanCardResponse.getScanCCPage();
			final Action secondaryButton = ActionConverter.buildModel(scanCardPage.getButtonMap().getSecondaryButton());
			scanCreditCardResponse = new ScanCreditCardResponse(scanCardPage.getPageType(), scanCardPage.getScreenHeading(), scanCardPage.getTitle(),
					secondaryButton);
		}
		return scanCreditCardResponse;

	}

	private static NickNameMapModel toNickNameMap(TextField nickNameMap) {

		// A missing nickname field yields no NickNameMapModel, so the view model's nickname map is
		// set to null.
		if (nickNameMap == null) {
			return null;
		}
		NickNameMapModel nickNameMapModel = new NickNameMapModel();
		nickNameMapModel.setNickName(nickNameMap.getErrorMessage());
		nickNameMapModel.setLabel(nickNameMap.getLabel());
		nickNameMapModel.setStatus(nickNameMap.getMaxCharacter());
		nickNameMapModel.setMaskedNumber(nickNameMap.getMaxCharErrorMessage());
		nickNameMapModel.setPaymentId(nickNameMap.getSpecialCharErrorMessage());
		nickNameMapModel.setAccountType(nickNameMap.getNoSpecialCharRegEx());
		return nickNameMapModel;
	}

	private static DataControl toDataControl(TextField textField) {
		// A new list is made on every call, so the controls never share a validation list.
		List<Validation> validations = new ArrayList<Validation>();
		validations.add(new Validation(textField.getErrorMessage()));
		// Each field becomes a DataControl with its label, one Validation holding its error
		// message, an empty string and Boolean.TRUE. For example, a field labelled "CVV" with
		// error "Invalid" gives label "CVV" and one validation "Invalid".
		return new DataControl(textField.getLabel(), validations, "", Boolean.TRUE);
	}

}
