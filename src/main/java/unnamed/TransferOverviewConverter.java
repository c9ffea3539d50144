/*
 * Builds a BaseServiceTransferModel from a transfer landing response. The inherited tab conversion
 * and the business error form the base. A TransferOverviewModel with the page text, image, primary
 * action and optional FAQ details becomes its fallback response.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.BaseServiceTransferModel;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransferOverviewModel;

public class TransferOverviewConverter extends BaseServiceTransferConverter {
	@Override
	public BaseResponse convert(String jsonString) {
		return toTransferOverview(jsonString);
	}

	public BaseServiceTransferModel toTransferOverview(String jsonString) {
		OpalEnvelope transferEn = JsonHelper.deserializeObject(OpalEnvelope.class, jsonString);
		BaseServiceTransferModel transferOverviewModel = new BaseServiceTransferModel(
				toBaseServiceTransfer(transferEn.getPage()),
				ConverterUtils2.toBusinessError(transferEn.getResponseInfo()));
		FaqPage3 transferPage = transferEn.getPage();
		TransferOverviewModel m = new TransferOverviewModel(transferPage.getPageType(),transferPage.getScreenHeading());
		m.setTitle(transferPage.getTitle());
		m.setParentPage(transferPage.getParentPageType());
		m.setImageUrl(transferPage.getImageURL());
		m.setMessage(transferPage.getMessage());
		m.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(transferPage.getButtonActionMap()));
		// The FAQ model takes its title from the FAQ details, and CommonUtils copies their actions
		// onto it; without details, none is set.
		if(transferPage.getFaqDetails() != null){
			ManageAddressFaqDetailsModel faq = new ManageAddressFaqDetailsModel(transferPage.getFaqDetails().getTitle());
			CommonUtils.copyActionsToModel(transferPage.getFaqDetails(),faq);
			m.setFaqDetails(faq);
		}
		transferOverviewModel.setFallbackResponse(m);
		return transferOverviewModel;
	}


	@Override
	protected String getTransferPageType() {
		// The tab whose action opens serviceTransferLanding becomes the current page in the base
		// model.
		return "serviceTransferLanding";
	}
}
