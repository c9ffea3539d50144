/*
 * Parses a gift-purchase page into a GiftedDataFormModel. It builds the page and error models
 * first, then fillGiftedDataForm copies the form texts, the primary action and a confirm
 * operation.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.GiftedDataFormModel;

public class GiftedDataFormConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseGiftedDataForm(content);
	}

	public GiftedDataFormModel parseGiftedDataForm(String content) {

		PurchaseGiftResponse response = JsonHelper.deserializeObject(PurchaseGiftResponse.class, content);
		GiftedDataFormModel giftedDataFormModel = new GiftedDataFormModel(ConverterUtils2.toPageModel(
				response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
		fillGiftedDataForm(giftedDataFormModel, response);

		return giftedDataFormModel;

	}

	/**
	 * The page and the page map must both be present; neither is null-checked. Placeholder texts
	 * go into the model's title, footer, footnote and note slots.
	 */
	private void fillGiftedDataForm(GiftedDataFormModel giftedDataFormModel, PurchaseGiftResponse response) {
		PurchaseGiftResponse.PurchaseGiftPage giftPage = response.getPage();
		giftedDataFormModel.setDescription(giftPage.getDescription());
		giftedDataFormModel.setMessage(giftPage.getMessage());
		giftedDataFormModel.setTitle(giftPage.getMessagePlaceholder());
		giftedDataFormModel.setFooter(giftPage.getNamePlaceholder());
		giftedDataFormModel.setFootnote(giftPage.getMessagePlaceholderSub());
		giftedDataFormModel.setNote(giftPage.getPhoneNumberPlaceHolder());
		giftedDataFormModel.setAction(ConverterUtils2.getPrimaryActionFromMap(giftPage.getButtonMap()));
		// The confirm operation comes from the page map's purchase-data-gift confirm entry.
		giftedDataFormModel.setConfirmOperation(ConverterUtils2.buildConfirmOperation(response.getPageMap().getPurchaseDataGiftConfirm(), "purchaseDataGift", "cancel", 0));
	}

}
