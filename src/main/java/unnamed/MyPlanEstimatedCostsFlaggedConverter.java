/*
 * Converts a flagged estimated-cost JSON string into a MyPlanEstimatedCostBaseResponseModel with
 * optional total-cost and estimated-cost children. Each child is built only when its
 * PlanPriceDetails block exists. Its page model is filled by populatePageModel, the page-level
 * buttons are merged into the block's own button map by applyButtonMap, and the resulting response
 * model is tagged with a page type. Unlike MyPlanEstimatedCostsConverter, the base model takes its
 * header, page and footer from the total-cost block and is marked flagged. No state is kept
 * between calls.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEstimatedCostBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEstimatedCostPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEstimatedCostResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillReviewItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MyPlanEstimatedCostsFlaggedConverter implements Converter {
  @Override
  public BaseResponse convert(String jsonFile) {
    return convertEstimatedCostsFlagged(jsonFile);
  }

  public MyPlanEstimatedCostBaseResponseModel convertEstimatedCostsFlagged(String jsonFile) {
    SupportPageResponse response = JsonHelper.deserializeObject(SupportPageResponse.class, jsonFile);

    MyPlanEstimatedCostPageModel totalCostPageModel = null;
    MyPlanEstimatedCostResponseModel totalCostResponseModel = null;

    // Without total-cost details, both the total-cost page model and response stay null, so the
    // base model below is built with a null page model.
    if(null != response.getPage().getTotalCostDetails()) {
      totalCostPageModel = new MyPlanEstimatedCostPageModel(SetupModelMapper.toSetupPageModel(response.getPage().getTotalCostDetails()));

      populatePageModel(totalCostPageModel, response.getPage().getTotalCostDetails());

      // Merging happens before the header and footer are mapped, so those mappers see the details
      // with the page buttons included.
      applyButtonMap(response.getPage().getTotalCostDetails(), response.getPage().getButtonMap());

      totalCostResponseModel = new MyPlanEstimatedCostResponseModel(
              SetupModelMapper.toHeaderModel(response.getPage().getTotalCostDetails()),
              totalCostPageModel,
              SetupModelMapper.toFooterModel(response.getPage().getTotalCostDetails()),
              BusinessErrorConverter.toModel(response.getResponseInfo()),
              SetupModelMapper.generatePageMapModel(response.getPageMap())
      );
      // Tags this child as the total-cost page; the estimated child below gets
      // "myPlanEstimatedCosts".
      totalCostResponseModel.setPageType("myPlanEstimatedTotalCosts");

    }


    MyPlanEstimatedCostPageModel estimatedPageModel = null;
    MyPlanEstimatedCostResponseModel estimatedCostResponseModel = null;
    // Without estimated-cost details, the estimated child stays null and setEstimatedCosts below
    // receives null.
    if(null != response.getPage().getEstimatedCostDetails()) {
      estimatedPageModel = new MyPlanEstimatedCostPageModel(
          SetupModelMapper.toSetupPageModel(response.getPage().getEstimatedCostDetails()));

      populatePageModel(estimatedPageModel, response.getPage().getEstimatedCostDetails());

      // The same page button map is merged into this block too, so both blocks share the same
      // page-level buttons.
      applyButtonMap(response.getPage().getEstimatedCostDetails(), response.getPage().getButtonMap());

      estimatedCostResponseModel =  new MyPlanEstimatedCostResponseModel(
              SetupModelMapper.toHeaderModel(response.getPage().getEstimatedCostDetails()),
              estimatedPageModel,
              SetupModelMapper.toFooterModel(response.getPage().getEstimatedCostDetails()),
              BusinessErrorConverter.toModel(response.getResponseInfo()),
              SetupModelMapper.generatePageMapModel(response.getPageMap()));
      estimatedCostResponseModel.setPageType("myPlanEstimatedCosts");
    }

    // The flagged base model shows the total-cost page
    MyPlanEstimatedCostBaseResponseModel myPlanEstimatedCostBaseResponseModel = new MyPlanEstimatedCostBaseResponseModel(
            SetupModelMapper.toHeaderModel(response.getPage().getTotalCostDetails()),
            totalCostPageModel,
            SetupModelMapper.toFooterModel(response.getPage().getTotalCostDetails()),
            BusinessErrorConverter.toModel(response.getResponseInfo()),
            SetupModelMapper.generatePageMapModel(response.getPageMap())
    );

    // Both children are attached even though the base model already shows the total-cost page, so
    // either view can be reached from one model.
    myPlanEstimatedCostBaseResponseModel.setEstimatedCosts(estimatedCostResponseModel);
    myPlanEstimatedCostBaseResponseModel.setTotalCosts(totalCostResponseModel);
    // True marks the flagged variant; the unflagged converter sets false.
    myPlanEstimatedCostBaseResponseModel.setFlagged(true);

    return myPlanEstimatedCostBaseResponseModel;
  }

  // Copies the page-level buttons into the details' own button map, if it has one
  private void applyButtonMap(
      PlanPriceDetails planPriceDetails, HashMap<String, ButtonActionWithExtraParams> buttonMap) {

    if (null == buttonMap  ||  null == planPriceDetails) {
      return;
    }
    if (null == planPriceDetails.getButtonMap()) {
      return;
    }

    Set<HashMap.Entry<String, ButtonActionWithExtraParams>> entries = buttonMap.entrySet();

    for (HashMap.Entry<String, ButtonActionWithExtraParams> entry : entries) {
      String key = entry.getKey();
      ButtonActionWithExtraParams value = entry.getValue();
      // put replaces an existing key, so for a key such as "back" present in both maps the
      // page-level action wins.
      planPriceDetails.getButtonMap().put(key, value);
    }
  }

  /**
   * Fills the page model from the details block: value, optional original cost, image, discount,
   * review groups, value description and suffix.
   */
  private void populatePageModel(
      MyPlanEstimatedCostPageModel estimatedCostPageModel, PlanPriceDetails planPriceDetails) {

    estimatedCostPageModel.setValue(planPriceDetails.getValue());
    // A null original cost is skipped, leaving the page model's default value in place.
    if (null != planPriceDetails.getOriginalCostValue()) {
      estimatedCostPageModel.setOriginalCostValue(planPriceDetails.getOriginalCostValue());
    }
    estimatedCostPageModel.setImageName(planPriceDetails.getImageName());
    estimatedCostPageModel.setDiscountDescription(planPriceDetails.getDiscountDescription());
    estimatedCostPageModel.setBillReviewItems(buildBillReviewItems(planPriceDetails.getLineItems()));
    estimatedCostPageModel.setValueDescription(planPriceDetails.getValueDescription());
    estimatedCostPageModel.setValueSuffix(planPriceDetails.getValueSuffix());
  }

  /**
   * Maps each review group to a review item model, in order, with the subheading becoming its
   * description. The group list must be non-null because it is iterated without a check. For
   * example, groups with 2 items and with null items give review models holding 2 and 0 bill
   * items.
   */
  private List<MyPlanMonthlyBillReviewItemModel> buildBillReviewItems(List<ReviewGroup> lineItems) {
    List<MyPlanMonthlyBillReviewItemModel> reviewItemModels = new ArrayList<>();

    for (ReviewGroup group : lineItems) {
      MyPlanMonthlyBillReviewItemModel model = new MyPlanMonthlyBillReviewItemModel();
      model.setHeading(group.getHeading());
      model.setDescription(group.getSubHeading());

      List<MyPlanMonthlyBillItemModel> billItems = new ArrayList<>();

      // A group whose items are null still gets an empty bill-item list, never null.
      if (null != group.getItems()) {
        for (ReviewItem item : group.getItems()) {
          MyPlanMonthlyBillItemModel billItem = new MyPlanMonthlyBillItemModel();
          billItem.setImageName(item.getImageName());
          billItem.setSubtitle(item.getSubtitle());
          billItem.setTitle(item.getTitle());
          billItem.setValue(item.getValue());
          billItem.setOriginalCostValue(item.getOriginalCostValue());
          billItems.add(billItem);
        }
      }

      model.setItems(billItems);
      reviewItemModels.add(model);
    }

    return reviewItemModels;
  }
}
