/*
 * Turns the add-checking-account JSON response into an AddCheckingResponseModel. parseAddChecking
 * deserializes the envelope once. The bank account page feeds two builders: one for the page
 * header and one for the payment page, with its labels, error messages, buttons and optional
 * autopay settings. The ACH scan response feeds the scan page builder, and the response info goes
 * to BusinessErrorConverter. The helpers keep no state and only read the deserialized objects to
 * build new models.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AccountInfoLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchErrorMessages;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchPageMap;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingPmtPage;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AutoPayStatusMap;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.CheckingAccountLabel;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.ScanAchResponse;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

/**
 * Converts the add checking account JSON response into a model object.
 */

public class AddCheckingConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseAddChecking(json);
	}

	/**
	 * Both the bank account page and the ACH scan response must be present in the JSON, because
	 * the three builders dereference them without null checks.
	 */
	public AddCheckingResponseModel parseAddChecking (String json){
		AddCheckingResponseEnvelope addCheckingResponse = JsonHelper.deserializeObject(AddCheckingResponseEnvelope.class, json);

		AddCheckingResponseModel model = new AddCheckingResponseModel(toPageModel(addCheckingResponse.getBankAccountPage())
				,toAddCheckingPmtPage(addCheckingResponse.getBankAccountPage())
				,toAddAchPageMap(addCheckingResponse.getAchScanResponse())
				, BusinessErrorConverter.toModel(addCheckingResponse.getResponseInfo())
		);

		return model;
	}

	/**
	 * Only the page type, screen heading and presentation style are copied; the same screen
	 * heading is also reused by toAddCheckingLabels.
	 */
	private PageModel toPageModel(BankAccountPage value){
		PageModel model = new PageModel(value.getPageType(),value.getScreenHeading(),
				value.getPresentationStyle());
		return model;
	}

	private AddCheckingPmtPage toAddCheckingPmtPage(BankAccountPage value){
		AccountInfoLabels accountInfoLabels = toAccountInfoLabels(value);
		AddAchErrorMessages addAchErrorMessages = toAddAchErrorMessages(value);
		AddCheckingLabels addCheckingLabels = toAddCheckingLabels(value);
		// The button map must exist. Its primary, scan and secondary buttons become the page's
		// action, tertiary and secondary buttons, so the scan button is the one passed in the
		// tertiary slot.
		OpenPageAction actionButton = ActionConverter.toModel(value.getButtonMap().getPrimaryButton());
		OpenPageAction tertiaryButton = ActionConverter.toModel(value.getButtonMap().getScanButton());
		OpenPageAction secondaryButton = ActionConverter.toModel(value.getButtonMap().getSecondaryButton());
		AddCheckingPmtPage model;
		// The two constructors take the error messages and the labels in different orders. The
		// autopay map is only built when the page carries one, because toAutoPayStatusMap reads
		// its fields without a null check.
		if(value.getAutopayStatusMap() != null){
			AutoPayStatusMap autoPayStatusMap = toAutoPayStatusMap(value);
			model = new AddCheckingPmtPage(new CheckingAccountLabel(addCheckingLabels,accountInfoLabels),
					addAchErrorMessages,autoPayStatusMap,actionButton,tertiaryButton,secondaryButton);

		}
		else
		{
			model = new AddCheckingPmtPage(addAchErrorMessages,
				new CheckingAccountLabel(addCheckingLabels,accountInfoLabels),
				actionButton,tertiaryButton,secondaryButton);


		}
		// When the parent page type is missing, the model keeps its own default instead of having
		// null written into it.
		if(value.getParentPageType() != null){
			model.setParentPageType(value.getParentPageType());
		}
		model.setNickNameMap(toNickNameMap(value.getNickNameMap()));
		model.setShouldEncrypt(value.isShouldEncrypt());
		return model;
	}

	private AutoPayStatusMap toAutoPayStatusMap(BankAccountPage value)
	{
		AutoPayStatusMap model = new AutoPayStatusMap(value.getAutopayStatusMap().getMessage(),
				value.getAutopayStatusMap().getAutopayStatusLabel(),
				value.getAutopayStatusMap().getAutopayEnableLabel());
		// The checkbox value sent in the response decides whether autopay starts out enabled.
		model.setAutoPayEnabled(value.getAutopayStatusMap().isAutoPayCheckBox());
		return model;
	}

	private AddCheckingLabels toAddCheckingLabels(BankAccountPage bankAccountPage){
		AddCheckingLabels model = new AddCheckingLabels(bankAccountPage.getImgName(),
				bankAccountPage.getTitle(),
				bankAccountPage.getScreenHeading(),
				bankAccountPage.getEnableAutoPayMessage(),
				bankAccountPage.getEnterScanMessage());
		return model;
	}

	private AddAchErrorMessages toAddAchErrorMessages(BankAccountPage bankAccountPage){
		// Reads nested error text from the account number, routing number and nickname maps, so
		// all three maps and both errorMessage objects must be present.
		AddAchErrorMessages model = new AddAchErrorMessages(bankAccountPage.getAccountNumberMap().getErrorMessage().getAccountNumErrorMsg(),
				bankAccountPage.getRoutingNumberMap().getErrorMessage().getRoutingNumberErrorMessage(),
			    bankAccountPage.getNickNameMap().getErrorMsg());
		return model;
	}

	private AccountInfoLabels toAccountInfoLabels(BankAccountPage bankAccountPage)
	{
		AccountInfoLabels model = new AccountInfoLabels(bankAccountPage.getAccountNumberLabel(),
				bankAccountPage.getRoutingNumberLabel(),bankAccountPage.getNickName());
		return model;
	}

	/**
	 * The scan page and its button map are required; only its type, headline, title and primary
	 * and secondary buttons are kept, wrapped in an AddAchPageMap.
	 */
	private AddAchPageMap toAddAchPageMap(AchScanResponse value){
		OpenPageAction primary = ActionConverter.toModel(value.getScanAchPage().getButtonMap().getPrimaryButton());
		OpenPageAction secondary = ActionConverter.toModel(value.getScanAchPage().getButtonMap().getSecondaryButton());
		ScanAchResponse model = new ScanAchResponse(value.getScanAchPage().getPageType(),
				value.getScanAchPage().getHeadline(),
				value.getScanAchPage().getTitle(),primary,secondary);
		return new AddAchPageMap(model);
	}

	/**
	 * Returns null when no nickname validation is sent. Otherwise each field lands in the setter
	 * shown: error message to setNickName, max character to setStatus, max-character error to
	 * setMaskedNumber, special-character error to setPaymentId and the regex to setAccountType.
	 */
	private static NickNameMapModel toNickNameMap(NickNameValidation nickNameValidation) {
		NickNameMapModel nickNameMapModel=null;
		if(nickNameValidation!=null){
			nickNameMapModel = new NickNameMapModel();
			nickNameMapModel.setNickName(nickNameValidation.getErrorMsg());
			nickNameMapModel.setLabel(nickNameValidation.getLabel());
			nickNameMapModel.setStatus(nickNameValidation.getMaxCharacter());
			nickNameMapModel.setMaskedNumber(nickNameValidation.getMaxCharErrorMsg());
			nickNameMapModel.setPaymentId(nickNameValidation.getSpecialCharErrorMsg());
			nickNameMapModel.setAccountType(nickNameValidation.getNoSpecialCharRegEx());
		}
		return nickNameMapModel;
	}
}
