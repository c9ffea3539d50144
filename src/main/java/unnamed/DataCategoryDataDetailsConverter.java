/*
 * Parses a data-details page JSON into a DataCategoryDataDetailsModel. Its detail list starts with
 * a top view built from the page using the top layout, followed by one category row per usage
 * summary. Both kinds go into the inherited dataDetails list, which is handed to the model before
 * addDataItems runs.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.Iterator;

public class DataCategoryDataDetailsConverter extends DataCategoryConverterBase {
   @Override
   public BaseResponse convert(String s) {
      return this.parseDataDetails(s);
   }

   /**
    * The modules, their data details and the usage summary list must all be non-null.
    */
   private void addDataItems(DataCategoryDataDetailsResponse response) {
      Iterator iterator = response.getModules().getDataDetails().getUsageSummaries().iterator();

      while(iterator.hasNext()) {
         DataUsageSummary2 summary = (DataUsageSummary2)iterator.next();
         DataCategoryDataDetailViewModel viewModel = new DataCategoryDataDetailViewModel(this.categoryLayout);
         DataCategoryDataModel dataModel = new DataCategoryDataModel(summary);
         // Formats footer, total and unit: for footer 2.5, total 5 and unit GB the label is "2.5/5
         // GB". A null part prints as "null".
         dataModel.setUpgradeLabel(String.format("%s/%s %s", new Object[]{dataModel.getFooter(), dataModel.getTotalAllowed(), dataModel.getUnit()}));
         viewModel.setDataModel(dataModel);
         this.dataDetails.add(viewModel);
      }

   }

   public DataCategoryDataDetailsModel parseDataDetails(String json) {
      DataCategoryDataDetailsResponse response = JsonHelper.deserializeObject(DataCategoryDataDetailsResponse.class, json);
      DataCategoryDataDetailsModel model = new DataCategoryDataDetailsModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
      // Without a page no top view is added, so the list holds only the usage rows.
      if(response.getPage() != null) {
         DataCategoryDataDetailViewModel topViewModel = new DataCategoryDataDetailViewModel(this.detailTopLayout);
         topViewModel.setImageUrl(response.getPage().getImageURL());
         topViewModel.setImageName(response.getPage().getImageName());
         topViewModel.setMessage(response.getPage().getMessage());
         topViewModel.setTitle(response.getPage().getTitle());
         this.dataDetails.add(topViewModel);
      }

      model.setDetailViewModels(this.dataDetails);
      this.addDataItems(response);
      return model;
   }
}
