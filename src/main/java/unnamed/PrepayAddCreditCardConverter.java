/*
 * Turns an add-credit-card JSON response into a PrepayAddCreditCardModel. The text is deserialized
 * into a page-map response and cached as raw JSON. Its page and its add-credit-or-debit module are
 * then mapped through PrepayModelConverter. When the page map carries a scan-card page, that page
 * is attached to the card model as a scan model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayScanCCModel;

public class PrepayAddCreditCardConverter implements Converter {

	/**
	 * Overwritten on every parse call, so it only reflects the most recent input.
	 */
	PageMapResponse5 response;

	@Override
	public BaseResponse convert(String jsonString) {
		return parseAddCreditCard(jsonString);
	}

	public PrepayAddCreditCardModel parseAddCreditCard(String jsonString) {

		response = JsonSerializationHelper.deserializeObject(PageMapResponse5.class, jsonString);
		PrepayModelConverter.cacheResponseJson(jsonString);
		String pageType = response.getPage().getPageType();
		String heading = response.getPage().getScreenHeading();

		PrepayAddCreditCardModel model = new PrepayAddCreditCardModel(pageType, heading);
		model.setPrepayPageModel(PrepayModelConverter.toPageModel(response.getPage()));
		model.setAddCreditOrDebitModel(
				PrepayModelConverter.toAddCreditOrDebitModel(response.getModuleMap().getAddCreditOrDebit()));

		// Both the page map and its scanCC entry must be non-null; otherwise the card model keeps
		// no scan model.
		if (response.getPageMap() != null && response.getPageMap().getScanCC() != null) {
			ScanCreditCard scanCC = response.getPageMap().getScanCC();
			// The scan model must be created first, because the two following steps read it back
			// through getScanModel.
			model.getAddCreditOrDebitModel()
					.setScanModel(new PrepayScanCCModel(scanCC.getPageType(), scanCC.getScreenHeading()));
			model.getAddCreditOrDebitModel().getScanModel()
					.setBusinessError(BusinessErrorConverter.toModel(scanCC.getResponseInfo()));
			model.getAddCreditOrDebitModel().getScanModel().setPage(PrepayModelConverter.toPageModel(scanCC));
		}

		return model;
	}
}
