/*
 * Builds the add-bank-account screen model from one JSON payload. convertResponse deserializes an
 * AddAchPayload, passes its add-account page to two builders (page metadata and form content) and
 * its scan response to a third, then bundles the three results with the business error converted
 * from the payload's response info. The builders share no state, so their order does not matter;
 * each reads only its own part of the payload.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AccountInfoLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AchErrorMaps;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchPage;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchPageMap;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.ScanAchResponse;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

public class AddAchConverter implements Converter {

	@Override
	public BaseResponse convert(final String response) {
		return this.convertResponse(response);
	}

	public AddAchResponseModel convertResponse(final String response) {
		AddAchPayload payload = JsonHelper.deserializeObject(AddAchPayload.class, response);
		// The same add-account page feeds both this call and toAddAchPage, while the scan response
		// feeds only toAddAchPageMap.
		PageModel pageModel = this.toPageModel(payload.getAddAccountPage());
		AddAchPage addAchPage = this.toAddAchPage(payload.getAddAccountPage());
		AddAchPageMap addAchPageMap = this.toAddAchPageMap(payload.getAchScanResponse());
		return new AddAchResponseModel(pageModel, addAchPage, addAchPageMap,  BusinessErrorConverter.toModel(payload.getResponseInfo()));
	}

	private PageModel toPageModel(final AddAccountPage page) {
		// Only page type, screen heading and presentation style go into the PageModel; the rest of
		// the page is used by toAddAchPage.
		PageModel pageModel=new PageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
	
		return pageModel;
	}

	private AddAchPage toAddAchPage(final AddAccountPage payload) {

		// Both start as null and each branch below assigns both, so the AddAchPage constructor
		// always receives built objects here.
		AccountInfoLabels accountInfoLabels= null;
		AchErrorMaps achErrorMaps = null;


		// With a nickname field the labels carry the nickname and the member disclaimer is hidden
		if (payload.getNickNameMap() != null) {

			accountInfoLabels = new AccountInfoLabels(payload.getAccountNumLabel(),
					payload.getRoutingNumLabel(), payload.getNickName());
			// Five messages in this order: routing-number entry and scan errors, account-number
			// entry and scan errors, then the nickname error.
			achErrorMaps = new AchErrorMaps(payload.getRoutingNumberMap().getErrorMessage().getRoutingNumberErrorMessage(),payload.getRoutingNumberMap().getErrorMessage().getRoutingNumberScanErrorMessage(),  payload.getAccountNumberMap().getErrorMessage()
					.getAccountNumErrorMsg(), payload.getAccountNumberMap().getErrorMessage().getAccountNumScanErrorMsg(), payload.getNickNameMap().getErrorMsg());
			accountInfoLabels.setShowMemberDisclaimer(false);

		} else {

			// Without a nickname map the two-label and four-message constructors are used, and the
			// payload's disclaimer text is attached instead.
			accountInfoLabels = new AccountInfoLabels( payload.getAccountNumLabel(), payload.getRoutingNumLabel());
			achErrorMaps =   new AchErrorMaps(payload.getRoutingNumberMap().getErrorMessage().getRoutingNumberErrorMessage(),payload.getRoutingNumberMap().getErrorMessage().getRoutingNumberScanErrorMessage(),  payload.getAccountNumberMap().getErrorMessage()
					.getAccountNumErrorMsg(), payload.getAccountNumberMap().getErrorMessage().getAccountNumScanErrorMsg());
			accountInfoLabels.setShowMemberDisclaimer(true);
			accountInfoLabels.setMemberDisclaimer(payload.getMemberDisclaimer());

		}

		AddAchLabels achLabels = new AddAchLabels(payload.getImgName(), payload.getTitle(), payload.getScreenHeading(), payload.getEnterScanMessage(), payload.getSaveToAccountMessage(), payload.getMaxAchMessage());
		// The scan button becomes the primary action and the secondary button the secondary
		// action, both through ActionConverter, while the payload's primary button goes through
		// PayBillActionMapper and is stored as the cancel action.
		OpenPageAction primaryAction = ActionConverter.toModel(payload.getButtonMap().getScanButton());
		OpenPageAction secondaryAction =ActionConverter.toModel(payload.getButtonMap().getSecondaryButton());
		OpenPageAction cancelAction = PayBillActionMapper.toOpenPageAction(payload.getButtonMap().getPrimaryButton());
		
		// The constructor takes the cancel action before the secondary action, not in the order
		// they were built above.
		AddAchPage addAchPage = new AddAchPage(achLabels, achErrorMaps, accountInfoLabels, primaryAction,cancelAction, secondaryAction);
		// The encryption and max-saved flags are set after construction, copied straight from the
		// payload.
		addAchPage.setShouldEncrypt(payload.isShouldEncrypt());
		addAchPage.setMaxAchSaved(payload.isMaxAchSaved());
		return addAchPage;
	}

	private AddAchPageMap toAddAchPageMap(final AchScanResponse achScanResponse) {
		// Both scan actions come from the scan page's button map: the primary button becomes the
		// add action and the secondary the cancel action. The scan response must contain a scan
		// page, or this line throws NullPointerException.
		OpenPageAction addAchAction=ActionConverter.toModel( achScanResponse.getScanAchPage().getButtonMap().getPrimaryButton()); 
		OpenPageAction cancelAction=ActionConverter.toModel( achScanResponse.getScanAchPage().getButtonMap().getSecondaryButton());
		ScanAchResponse scanAchResponse = new ScanAchResponse(achScanResponse.getScanAchPage().getPageType(),achScanResponse.getScanAchPage().getHeadline(),achScanResponse.getScanAchPage().getTitle(),addAchAction,cancelAction);
		AddAchPageMap achPageMap= new AddAchPageMap(scanAchResponse);
		
		return achPageMap;
	}

}
