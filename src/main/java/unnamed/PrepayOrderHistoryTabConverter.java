/*
 * Turns a receipt history JSON string into a PrepayOrderHistoryTabModel. convertToModel
 * deserializes the string into ReceiptHistoryTabResponse, buildTabModel fills the top-level tab
 * from the Page and ResponseInfo, and addReceiptTabs then adds one PrepayReceiptHistoryModel per
 * tab the Page lists. Only the receiptHistoryPR and agreementDetailPR tabs get links and a page
 * model; any other tab gets just the business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderHistoryTabModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayReceiptHistoryModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayOrderHistoryTabConverter implements Converter {

	/**
	 * Converter entry point; returns the tab model from convertToModel as a BaseResponse.
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return convertToModel(jsonString);
	}

	public PrepayOrderHistoryTabModel convertToModel(String jsonString) {
		// Receiving to a tab response object. These are classes purely used by
		// GSON.
		ReceiptHistoryTabResponse reponse = JsonSerializationHelper.deserializeObject(
				ReceiptHistoryTabResponse.class, jsonString);

		// Constructing model.
		PrepayOrderHistoryTabModel orderTabModel = buildTabModel(reponse);

		return addReceiptTabs(orderTabModel, reponse);
	}

	/**
	 * Requires a Page: its page type serves as both the model's page type and its tab name, and
	 * its screen heading as the title.
	 */
	private PrepayOrderHistoryTabModel buildTabModel(ReceiptHistoryTabResponse reponse) {

		// setting up top level tab info.
		PrepayOrderHistoryTabModel orderTabModel = new PrepayOrderHistoryTabModel(reponse.getPage().getPageType(), reponse
				.getPage().getScreenHeading());
		// ErrorMap Processing
		orderTabModel.setBusinessError(BusinessErrorConverter.toModel(reponse.getResponseInfo()));

		orderTabModel.setPageModel(PrepayModelConverter.toPageModel(reponse.getPage()));

		orderTabModel.setTabName(reponse.getPage().getPageType());

		return orderTabModel;
	}

	/**
	 * Builds one link model per ReceiptLink, keeping list order, and sets them on receipts as a
	 * single module; a null links list makes the loop throw NullPointerException.
	 */
	private void addReceiptLinks(PrepayReceiptHistoryModel receipts, List<ReceiptLink> links) {

		PrepayReceiptHistoryModuleMapModel tab = new PrepayReceiptHistoryModuleMapModel();

		PrepayReceiptHistoryModuleModel receiptModuleModel = new PrepayReceiptHistoryModuleModel();

		// setting off button data.
		List<PrepayReceiptHistoryLinkModel> receiptLinkModels = new ArrayList<PrepayReceiptHistoryLinkModel>();
		for (ReceiptLink link : links) {

			// setting module data.
			PrepayReceiptHistoryLinkModel linkModel = new PrepayReceiptHistoryLinkModel(link.getTitle(),
					link.getDescription(), link.getMessage());
			linkModel.setButtonMap(PrepayModelConverter.convert(link.getButtonMap()));
			linkModel.setDescription(link.getDescription());
			// The footnote carries the link's preSelected value; below, orderID becomes the
			// receipt id and receiptName the receipt type.
			linkModel.setFootnote(link.getPreSelected());

			linkModel.setIsEnabled(link.getIsEnabled());
			linkModel.setDate(link.getDate());

			linkModel.setReceiptId(link.getOrderId());
			linkModel.setReceiptDate(link.getReceiptDate());
			linkModel.setReceiptType(link.getReceiptName());

			receiptLinkModels.add(linkModel);

		}
		receiptModuleModel.setLinks(receiptLinkModels);

		tab.setModule(receiptModuleModel);

		receipts.setModuleMap(tab);

	}

	/**
	 * Example: tabs receiptHistoryPR and agreementDetailPR yield two modules keyed by page type,
	 * the first with Receipts links and the top Page model, the second with Agreements links and
	 * the PageMap entry for agreementDetailPR.
	 */
	private PrepayOrderHistoryTabModel addReceiptTabs(PrepayOrderHistoryTabModel orderTabModel,
			ReceiptHistoryTabResponse reponse) {

		for (ScreenButtonAction tabName : reponse.getPage().getTab()) {

			PrepayReceiptHistoryModel tabModule = new PrepayReceiptHistoryModel(tabName.getPageType(), reponse
					.getPage().getScreenHeading());
			tabModule.setBusinessError(BusinessErrorConverter.toModel(reponse.getResponseInfo()));

			// setting action items
			if (tabName.getPageType().equalsIgnoreCase("receiptHistoryPR")) {
				if (reponse.getModuleMap() != null) {
					addReceiptLinks(tabModule, reponse.getModuleMap().getReceipts().getLinks());
				}
				tabModule.setPageModel(PrepayModelConverter.toPageModel(reponse.getPage()));

			}
			if (tabName.getPageType().equalsIgnoreCase("agreementDetailPR")) {
				if (reponse.getModuleMap() != null) {
					addReceiptLinks(tabModule, reponse.getModuleMap().getAgreements().getLinks());
				}
				// This tab's page model comes from the PageMap, not the top Page; without a
				// PageMap it gets none.
				if (reponse.getPageMap() != null) {
					tabModule.setPageModel(PrepayModelConverter.toPageModel(reponse.getPageMap().get("agreementDetailPR")));
				}

			}

			orderTabModel.getModules().put(tabModule.getPageType(), tabModule);
		}

		return orderTabModel;
	}

}
