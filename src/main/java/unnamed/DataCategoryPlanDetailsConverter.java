/*
 * Parses a plan-details page JSON into a DataCategoryDataDetailsModel. The list holds a top view
 * from the page, then one category row per usage summary of the plan module, then the closing plan
 * entry. All rows go into the inherited dataDetails list, which is given to the model before
 * addPlanItems appends to it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataModel;

import java.util.Iterator;
import java.util.List;

public class DataCategoryPlanDetailsConverter extends DataCategoryConverterBase {
   @Override
   public BaseResponse convert(String s) {
      return this.parseDataDetailsWithPlan(s);
   }

   private void addPlanItems(DataCategoryPlanResponse response) {
      // The plan module and its plan details must be non-null. A null summary list adds neither
      // the usage rows nor the closing entry.
      DataCategoryPlanResponse.PlanDetails planDetails = response.getPlanModule().getPlanDetails();
      List summaries = planDetails.getUsageSummaries();
      if(summaries != null) {
         Iterator iterator = summaries.listIterator();

         DataCategoryDataDetailViewModel viewModel;
         DataCategoryDataModel dataModel;
         while(iterator.hasNext()) {
            DataUsageSummary2 summary = (DataUsageSummary2)iterator.next();
            viewModel = new DataCategoryDataDetailViewModel(this.categoryLayout);
            dataModel = new DataCategoryDataModel(summary);
            // Same label as the data-details rows, built from footer, total and unit, e.g. "1.2/3
            // GB".
            dataModel.setUpgradeLabel(String.format("%s/%s %s", new Object[]{dataModel.getFooter(), dataModel.getTotalAllowed(), dataModel.getUnit()}));
            viewModel.setDataModel(dataModel);
            this.dataDetails.add(viewModel);
         }

         // Closing entry describing the expired plan itself
         viewModel = new DataCategoryDataDetailViewModel(this.categoryLayout);
         dataModel = new DataCategoryDataModel();
         // The expired flag sets this row apart from the usage rows above.
         dataModel.setExpired(true);
         dataModel.setPlanName(planDetails.getPlanName());
         dataModel.setTotalAllowed(planDetails.getTotalAllowed());
         // The unit is fixed to "GB" instead of being read from the plan details.
         dataModel.setUnit("GB");
         // This label has no usage part: a total of 10 gives "10 GB".
         dataModel.setUpgradeLabel(String.format("%s %s", new Object[]{dataModel.getTotalAllowed(), dataModel.getUnit()}));
         viewModel.setDataModel(dataModel);
         this.dataDetails.add(viewModel);
      }

   }

   public DataCategoryDataDetailsModel parseDataDetailsWithPlan(String json) {
      DataCategoryPlanResponse response = JsonHelper.deserializeObject(DataCategoryPlanResponse.class, json);
      DataCategoryDataDetailsModel model = new DataCategoryDataDetailsModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
      // Same top view as the data-details converter, using the top layout; without a page it is
      // skipped.
      if(response.getPage() != null) {
         DataCategoryDataDetailViewModel topViewModel = new DataCategoryDataDetailViewModel(this.detailTopLayout);
         topViewModel.setImageName(response.getPage().getImageName());
         topViewModel.setImageUrl(response.getPage().getImageURL());
         topViewModel.setMessage(response.getPage().getMessage());
         topViewModel.setTitle(response.getPage().getTitle());
         this.dataDetails.add(topViewModel);
      }

      model.setDetailViewModels(this.dataDetails);
      this.addPlanItems(response);
      return model;
   }
}
