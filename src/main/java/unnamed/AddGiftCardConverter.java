/*
 * Turns the add-gift-card JSON into an AddGiftCardResponse, reading almost everything from the
 * envelope's payment page. Labels come from the heading, title, PIN and card number fields, error
 * messages from those two fields, and actions from the button map. parseGiftCard then attaches the
 * scan page built by buildScanResponse and the business error from the response info. The message,
 * due amount, scan button, secondary button and scan page are only set when present.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardErrorMessages;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardLabels;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.ScanGiftCardResponse;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Converts the add gift card JSON response into a model object.
 */

public class AddGiftCardConverter implements Converter {

	@Override
	public BaseResponse convert(String data) {
		return parseGiftCard(data);
	}

	public AddGiftCardResponse parseGiftCard(String json) {
		AddGiftCardEnvelope alternatePaymentResp = JsonHelper.deserializeObject(AddGiftCardEnvelope.class, json);

		String pageName = alternatePaymentResp.getPaymentPage().getType();
		String screenHeading = alternatePaymentResp.getPaymentPage().getScreenHeading();

		// The primary button is the one given to the view model as its first action. The payment
		// page, its button map, and the card number and PIN maps with their error messages must
		// all be present.
		OpenPageAction tertiaryAction = ActionConverter
				.toModel(alternatePaymentResp.getPaymentPage().getButtonMap().getPrimaryButton());

		OpenPageAction secondaryAction = ActionConverter
				.toModel(alternatePaymentResp.getPaymentPage().getButtonMap().getSecondaryButton());

		CardNumberField giftCardNumberMap = alternatePaymentResp.getPaymentPage().getCardNumberMap();
		CardNumberError giftErrorMsg = giftCardNumberMap.getErrorMessage();
		PinField giftPinMap = alternatePaymentResp.getPaymentPage().getPinMap();
		PinError pinErrorMsg = alternatePaymentResp.getPaymentPage().getPinMap().getErrorMessage();

		AddGiftCardLabels addGiftCardLabels;
		addGiftCardLabels = new AddGiftCardLabels(alternatePaymentResp.getPaymentPage().getScreenHeading(),
				alternatePaymentResp.getPaymentPage().getTitle(), 
				giftPinMap.getLabel(), giftCardNumberMap.getLabel(),
				alternatePaymentResp.getPaymentPage().getImageName());

		
		// Message and due amount are both optional, and the due amount is shown through the
		// secondary message slot.
		if(alternatePaymentResp.getPaymentPage().getMessage() != null)
			addGiftCardLabels.setMessage(alternatePaymentResp.getPaymentPage().getMessage());
		
		if(alternatePaymentResp.getPaymentPage().getDueAmount() != null)
			addGiftCardLabels.setSecondaryMessage(alternatePaymentResp.getPaymentPage().getDueAmount());			
		

		AddGiftCardErrorMessages addGiftCardErrorMessages = new AddGiftCardErrorMessages(pinErrorMsg.getMessage(),
				giftErrorMsg.getMessage());

		AddGiftCardViewModel addGiftCardViewModel = new AddGiftCardViewModel(tertiaryAction, addGiftCardLabels,
				addGiftCardErrorMessages, buildScanResponse(alternatePaymentResp.getScanGiftCard()));

		// The scan button goes through buildModel rather than toModel and is only set when sent,
		// so otherwise the view model keeps its own default.
		if (alternatePaymentResp.getPaymentPage().getButtonMap().getScanButton() != null)
			addGiftCardViewModel.setAction(ActionConverter
					.buildModel(alternatePaymentResp.getPaymentPage().getButtonMap().getScanButton()));
		addGiftCardViewModel.setShouldEncrypt(alternatePaymentResp.getPaymentPage().isShouldEncrypt());
		// The secondary action is only set when ActionConverter produced one.
		if(secondaryAction != null)
			addGiftCardViewModel.setSecondaryAction(secondaryAction);

		AddGiftCardResponse response = new AddGiftCardResponse(pageName, screenHeading,
				addGiftCardViewModel, BusinessErrorConverter.toModel(alternatePaymentResp.getResponseInfo()));

		return response;
	}

	/**
	 * Returns null unless both the wrapper and its scan page exist, and then the scan page's
	 * button map and scan button are required. The description and subtitle are copied only when
	 * non-null, with the help text becoming the subtitle.
	 */
	private static ScanGiftCardResponse buildScanResponse(ScanGiftCardResponse2 scanCardWrapper) {
		ScanGiftCardResponse scanResponse = null;
        if (scanCardWrapper != null && scanCardWrapper.getScanGCPage() != null) {
            ScanGiftCardPage scanCardContent = scanCardWrapper.getScanGCPage();
            scanResponse = new ScanGiftCardResponse(scanCardContent.getPageType(),
                    scanCardContent.getScreenHeading(),
                    scanCardContent.getTitle(),
                    ActionConverter.buildModel(scanCardContent.getButtonMap().getScanButton()));
            if (scanCardContent.getPageDesc() != null) {
                scanResponse.setDescription(scanCardContent.getPageDesc());
            }
            if (scanCardContent.getScanHelpText() != null) {
                scanResponse.setSubtitle(scanCardContent.getScanHelpText());
            }
        }
        return scanResponse;
	}
}
