/*
 * Converts a data-category JSON response into a details model whose rows live in the dataDetails
 * list inherited from DataCategoryConverterBase. When a page is present, a header row built from
 * the page's image, message and title comes first. Then one category row is added per usage
 * summary in the section's data. Both steps append to that same inherited list, and the header is
 * added before the category loop runs.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.List;

public class DataCategoryDataConverter extends DataCategoryConverterBase {

    @Override
    public BaseResponse convert(String string) {
        return parseDataCategoryDetails(string);
    }

    public DataCategoryDataDetailsModel parseDataCategoryDetails(String jsonResponse) {
        DataCategoryDataResponse response = JsonHelper.deserializeObject(DataCategoryDataResponse.class, jsonResponse);

        DataCategoryDataDetailsModel result = new DataCategoryDataDetailsModel(
                ConverterUtils2.toPageModel(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        // Without a page no header row is added, so the list holds only category rows.
        if (response.getPage() != null) {
            DataCategoryDataDetailViewModel detailViewModel = new DataCategoryDataDetailViewModel(detailTopLayout);
            detailViewModel.setImageName(response.getPage().getImageName());
            detailViewModel.setImageUrl(response.getPage().getImageURL());
            detailViewModel.setMessage(response.getPage().getMessage());
            detailViewModel.setTitle(response.getPage().getTitle());
            dataDetails.add(detailViewModel);
        }

        result.setDetailViewModels(dataDetails);

        addCategoryItems(response);
        return result;
    }

    private void addCategoryItems(DataCategoryDataResponse response) {
        DataCategoryDataResponse.DataCategoryDataSection section = response.getSection();
        // A missing section, data object or category list each return early, leaving only the
        // header row, if there is one.
        if (section == null || section.getData() == null) {
            return;
        }

        List<DataUsageSummary2> categories = section.getData().getCategories();
        if (categories == null) {
            return;
        }

        for (DataUsageSummary2 category : categories) {
            DataCategoryDataDetailViewModel detailModel = new DataCategoryDataDetailViewModel(categoryLayout);
            DataCategoryDataModel dataCategoryDataModel = new DataCategoryDataModel(category);

            // The upgrade label reads "footer/total unit"; a footer of 2, a total of 5 and a unit
            // of GB give "2/5 GB".
            dataCategoryDataModel.setUpgradeLabel(String.format("%s/%s %s",
                    dataCategoryDataModel.getFooter(),
                    dataCategoryDataModel.getTotalAllowed(),
                    dataCategoryDataModel.getUnit()));

            detailModel.setDataModel(dataCategoryDataModel);
            dataDetails.add(detailModel);
        }
    }
}
