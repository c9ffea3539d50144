/*
 * Parses a side-by-side plan comparison page from JSON into a model with the old plan on the left,
 * the new plan on the right, a description, and rows pairing old and new values.
 * parseReviewSideBySide deserializes the page and converts each plan through buildPlansData and
 * each comparison row through buildPlanDetailsItems. It then wraps the page with header, footer,
 * business-error and page-map models.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewSideBySideModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewSideBySidePageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewSideBySidePlanDetailsItemModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPlanReviewSideBySideConverter
  implements Converter
{
  /**
   * Only the constructor writes this field, so it stays true. buildPlansData here therefore always
   * takes the line-description or " / " branch.
   */
  private boolean sectionFirst;

  public MyPlanReviewSideBySideConverter()
  {
    this.sectionFirst = true;
  }

  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseReviewSideBySide(pJsonString);
  }

  public MyPlanReviewSideBySideModel parseReviewSideBySide(String pJsonString)
  {
    HelpPageResponse mojoEnvelope = JsonHelper.deserializeObject(HelpPageResponse.class, pJsonString);

    MyPlanReviewSideBySidePageModel pageModel = new MyPlanReviewSideBySidePageModel(SetupModelMapper.toSetupPageModel(mojoEnvelope.getPage()));
    // A missing old or new plan leaves that side unset rather than building an empty card.
    if (mojoEnvelope.getPage().getOldVerizonPlan() != null)
    {
      pageModel.setLeftPlan(buildPlansData(mojoEnvelope.getPage().getOldVerizonPlan(), this.sectionFirst));
    }

    if (mojoEnvelope.getPage().getNewVerizonPlan() != null)
    {
      pageModel.setRightPlan(buildPlansData(mojoEnvelope.getPage().getNewVerizonPlan(), this.sectionFirst));
    }

    // Plan details are set even when absent, as an empty list.
    pageModel.setPlanDetails(buildPlanDetailsItems(mojoEnvelope.getPage().getPlanDetails()));
    pageModel.setDescription(mojoEnvelope.getPage().getDescription());

    MyPlanReviewSideBySideModel model = new MyPlanReviewSideBySideModel(SetupModelMapper.toHeaderModel(mojoEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(mojoEnvelope.getPage()), BusinessErrorConverter.toModel(mojoEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(mojoEnvelope.getPageMap()));

    return model;
  }

  /**
   * Each row keeps the old value as detail text and the new value as footnote, with the old link
   * as primary action and the new link as secondary. A null list gives an empty list.
   */
  private static List<MyPlanReviewSideBySidePlanDetailsItemModel> buildPlanDetailsItems(List<PlanDetailRow> pProfileDetailItems)
  {
    List profileDetailsItems = new ArrayList();

    if (pProfileDetailItems != null)
    {
      Iterator iterator = pProfileDetailItems.iterator();
      while (iterator.hasNext()) {
        PlanDetailRow pdItem = (PlanDetailRow)iterator.next();
        MyPlanReviewSideBySidePlanDetailsItemModel item = new MyPlanReviewSideBySidePlanDetailsItemModel();
        item.setTitle(pdItem.getTitle());
        item.setDetailText(pdItem.getOldPlanValue());
        item.setFootnote(pdItem.getNewPlanValue());
        item.setPrimaryAction(SetupActionConverter.toModel(pdItem.getOldPlanLink()));
        item.setSecondaryAction(SetupActionConverter.toModel(pdItem.getNewPlanLink()));
        profileDetailsItems.add(item);
      }
    }
    return profileDetailsItems;
  }

  /**
   * Returns null for a null plan. Unlike the card in MyPlanReviewConverter, this one also copies
   * the image accessibility text but does not copy the additional plan description.
   */
  private static VerizonPlansData buildPlansData(VerizonPlan2 verizonPlanList, boolean sectionBool)
  {
    VerizonPlansData planstatus = null;

    if (verizonPlanList != null)
    {
      // Icon and plan size are constructor arguments; the rest is set field by field.
      planstatus = new VerizonPlansData(verizonPlanList.getIcon(), verizonPlanList.getPlanSize());

      planstatus.setAllowance(verizonPlanList.getAllowance());
      planstatus.setAllowanceUnit(verizonPlanList.getAllowanceUnit());
      planstatus.setCurrentPlan(verizonPlanList.isCurrentPlan());
      planstatus.setOverage(verizonPlanList.getOverage());
      planstatus.setOverageUnit(verizonPlanList.getOverageUnit());
      planstatus.setPlanCost(verizonPlanList.getPlanCost());
      planstatus.setPlanCostSuffix(verizonPlanList.getPlanCostSuffix());
      planstatus.setPricePlanId(verizonPlanList.getPricePlanId());
      planstatus.setPlanDescription(verizonPlanList.getPlanDescription());

      planstatus.setDiscountDescription(verizonPlanList.getDiscountDescription());

      planstatus.setDiscountedPrice(verizonPlanList.getDiscountedPrice());

      planstatus.setSafetyIcon(verizonPlanList.getSafetyIcon());

      planstatus.setSafetyIconText(verizonPlanList.getSafetyIconText());

      planstatus.setSafetyIcon(verizonPlanList.getSafetyIcon());

      planstatus.setSafetyIconText(verizonPlanList.getSafetyIconText());

      planstatus.setMessages(verizonPlanList.getMessages());
      planstatus.setPlanColor(verizonPlanList.getPlanColor());

      planstatus.setImageURL(verizonPlanList.getImageURL());

      planstatus.setPlanName(verizonPlanList.getPlanName());
      planstatus.setImageAccessibilityText(verizonPlanList.getImageAccessibilityText());

      // With sectionBool false the delimiter is a single space. With true, a non-empty line
      // description brings the plan's own delimiter; otherwise " / " is used, so a plan with an
      // empty line description shows size and cost joined by " / ".
      if (!sectionBool)
      {
        planstatus.setPlanSizeCostDelimiter(" ");
      }
      else if (!TextUtils.isEmpty(verizonPlanList.getLineDesc()))
      {
        planstatus.setLineDesc(verizonPlanList.getLineDesc());

        planstatus.setPlanSizeCostDelimiter(verizonPlanList.getPlanSizeCostDelimiter());
      }
      else
      {
        planstatus.setPlanSizeCostDelimiter(" / ");
      }

      planstatus.setLegacyPlan(verizonPlanList.isLegacyPlan());

      planstatus.setUnlimitedPlan(verizonPlanList.isUnlimitedPlan());
    }

    return planstatus;
  }
}
