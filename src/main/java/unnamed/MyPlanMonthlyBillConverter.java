/*
 * Parses a monthly-bill page from JSON into a response model whose page carries a sub-heading,
 * optional footnote, image, disclaimer and grouped review items. parseMonthlyBill fills the page
 * model, then wraps it with header, footer, business-error and page-map models built from the same
 * envelope. buildReviewItems turns each review group into a heading, a description and a list of
 * line items.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillReviewItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPlanMonthlyBillConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseMonthlyBill(pJsonString);
  }
  public MyPlanMonthlyBillResponseModel parseMonthlyBill(String pJsonString) {
    BillPageResponse3 mojoEnvelope = JsonHelper.deserializeObject(BillPageResponse3.class, pJsonString);

    MyPlanMonthlyBillPageModel pageModel = new MyPlanMonthlyBillPageModel(SetupModelMapper.toSetupPageModel(mojoEnvelope.getPage()));

    pageModel.setSubHeading(mojoEnvelope.getPage().getSubHeading());

    // The footnote keeps the page model's default unless the page supplies one. The other fields
    // are set even when null.
    if (mojoEnvelope.getPage().getFootnote() != null)
    {
      pageModel.setFootnote(mojoEnvelope.getPage().getFootnote());
    }
    pageModel.setImageName(mojoEnvelope.getPage().getImageName());
    pageModel.setDisclaimer(mojoEnvelope.getPage().getDisclaimer());

    pageModel.setReviewItems(buildReviewItems(mojoEnvelope.getPage().getReviewItems()));

    MyPlanMonthlyBillResponseModel model = new MyPlanMonthlyBillResponseModel(SetupModelMapper.toHeaderModel(mojoEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(mojoEnvelope.getPage()), BusinessErrorConverter.toModel(mojoEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(mojoEnvelope.getPageMap()));

    return model;
  }

  /**
   * The group list must be non-null. Groups keep their order, and each group's sub-heading becomes
   * the item's description.
   */
  private List<MyPlanMonthlyBillReviewItemModel> buildReviewItems(List<ReviewGroup> pgList)
  {
    List groupList = new ArrayList();
    Iterator iterator = pgList.iterator();
    while (iterator.hasNext()) {
      ReviewGroup pg = (ReviewGroup)iterator.next();

      MyPlanMonthlyBillReviewItemModel item = new MyPlanMonthlyBillReviewItemModel();

      item.setHeading(pg.getHeading());

      item.setDescription(pg.getSubHeading());

      List reviewList = new ArrayList();

      // A group with null items still gets an empty list, so every returned group has a non-null
      // items list.
      if (pg.getItems() != null)
      {
        Iterator iterator2 = pg.getItems().iterator();
        while (iterator2.hasNext()) {
          ReviewItem reviewItem = (ReviewItem)iterator2.next();

          // Each review item's image, subtitle, title, value and note are copied one to one.
          MyPlanMonthlyBillItemModel reviewModel = new MyPlanMonthlyBillItemModel();
          reviewModel.setImageName(reviewItem.getImageName());
          reviewModel.setSubtitle(reviewItem.getSubtitle());
          reviewModel.setTitle(reviewItem.getTitle());
          reviewModel.setValue(reviewItem.getValue());
          reviewModel.setNote(reviewItem.getNote());
          reviewList.add(reviewModel);
        }
      }
      item.setItems(reviewList);
      groupList.add(item);
    }
    return groupList;
  }
}
