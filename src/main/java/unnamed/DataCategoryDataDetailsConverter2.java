/*
 * Turns a gifted-data JSON response into a DataCategoryDataDetailsModel whose detail list holds
 * view models in a fixed order: a top view built from the page, then one category view per gifted
 * usage summary, then a button view. The list, dataDetails, and the three layout values that tag
 * each view come from DataCategoryConverterBase. Every step appends to that same list, so the
 * order of the calls in parseDataCategoryDataDetails is the order in which the views appear.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.Iterator;

public class DataCategoryDataDetailsConverter2 extends DataCategoryConverterBase {
	@Override
	public BaseResponse convert(String content) {
		return parseDataCategoryDataDetails(content);
	}

	public DataCategoryDataDetailsModel parseDataCategoryDataDetails(String content) {
		GiftedDataResponse response = JsonHelper.deserializeObject(GiftedDataResponse.class, content);
		DataCategoryDataDetailsModel dataCategoryDataDetailsModel = new DataCategoryDataDetailsModel(ConverterUtils2.toPageModel(response.getPage()),
				ConverterUtils2.toBusinessError(response.getResponseInfo()));
		// No top view is added when the page is missing; the page and error models above are built
		// either way.
		if (response.getPage() != null) {
			DataCategoryDataDetailViewModel tempViewModel = new DataCategoryDataDetailViewModel(detailTopLayout);
			tempViewModel.setImageName(response.getPage().getImageName());
			tempViewModel.setImageUrl(response.getPage().getImageURL());
			tempViewModel.setMessage(response.getPage().getMessage());
			tempViewModel.setTitle(response.getPage().getTitle());
			dataDetails.add(tempViewModel);
		}
		// The list is set on the model before the usage and button views are appended to it below.
		dataCategoryDataDetailsModel.setDetailViewModels(dataDetails);
		// The usage views need a non-null module map, gifted data module and usage summary list.
		// The button view is skipped when there is no page.
		addUsageDetailViews(response);
		addButtonDetailView(response);
		return dataCategoryDataDetailsModel;
	}

	private void addButtonDetailView(GiftedDataResponse response) {
		// A page without a button map also adds no button view.
		if (response.getPage() == null || response.getPage().getButtonMap() == null) {
			return;
		}
		DataCategoryDataDetailViewModel tempViewModel = new DataCategoryDataDetailViewModel(buttonContainerLayout);
		tempViewModel.setAction(ConverterUtils2.getPrimaryActionFromMap(response.getPage().getButtonMap()));
		dataDetails.add(tempViewModel);
	}

	private void addUsageDetailViews(GiftedDataResponse response) {
		// An empty gifted-details list adds no category views.
		Iterator<DataUsageSummary2> iterator = response.getModuleMap().getGiftedDataDetails().getGiftedDetails().iterator();
		// Stays null when there is no page map; otherwise the same confirm operation is attached
		// to every category view.
		ConfirmOperation confirmOperation = null;
		if (response.getPageMap() != null) {
			confirmOperation = ConverterUtils2.buildConfirmOperation(response.getPageMap().getRedeemGiftDataConfirm(), "redeemDataGift", "cancel", 0);
		}
		while (iterator.hasNext()) {
			DataUsageSummary2 dataUsageSummary = iterator.next();
			DataCategoryDataDetailViewModel tempViewModel = new DataCategoryDataDetailViewModel(categoryLayout);
			DataCategoryDataModel dataCategoryDataModel = new DataCategoryDataModel(dataUsageSummary);
			// Joins footer and unit with one space, so footer 2 and unit GB give 2 GB; a null part
			// prints as null.
			dataCategoryDataModel.setUpgradeLabel(String.format("%s %s", dataCategoryDataModel.getFooter(), dataCategoryDataModel.getUnit()));
			dataCategoryDataModel.setPrimaryAction(ConverterUtils2.getActionByKeyFromMap(dataUsageSummary.getButtonMap(), "RedeemLink"));
			dataCategoryDataModel.setSecondaryAction(ConverterUtils2.getActionByKeyFromMap(dataUsageSummary.getButtonMap(), "MessageLink"));
			dataCategoryDataModel.setConfirmOperation(confirmOperation);
			tempViewModel.setDataModel(dataCategoryDataModel);
			dataDetails.add(tempViewModel);
		}
	}
}
