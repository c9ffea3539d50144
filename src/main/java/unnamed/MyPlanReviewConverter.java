/*
 * Parses a plan-change review page from JSON into a model holding the old and new plan sections, a
 * pair of carrier plan cards, key-value line items and a summary. parseReviewPlan reads the
 * sections first, because whether either section exists decides how the cards are formatted.
 * buildPlansData then fills each card and picks the delimiter between plan size and cost. Old-plan
 * devices become removed devices and new-plan devices become added devices, each converted by
 * buildDeviceList.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.HybrdMergeDeviceListModel;
import com.cybemex.mobilefirst.setup.models.plans.ConfirmPlanReviewLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanReviewPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPlanReviewConverter
  implements Converter
{
  /**
   * Starts true. Each parse keeps its own section flag in a local variable, so calls on the same
   * instance do not affect one another.
   */
  private boolean sectionFirst;

  public MyPlanReviewConverter()
  {
    this.sectionFirst = true;
  }

  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseReviewPlan(pJsonString);
  }

  public MyPlanReviewModel parseReviewPlan(String pJsonString)
  {
    ProfilePageResponse2 mojoEnvelope = JsonHelper.deserializeObject(ProfilePageResponse2.class, pJsonString);

    MyPlanReviewPageModel pageModel = new MyPlanReviewPageModel(SetupModelMapper.toSetupPageModel(mojoEnvelope.getPage()));

    // Stays true only when the page has neither old nor new plan details. Either section turns it
    // false, which switches both cards to the single-space delimiter.
    boolean sectionFirst = true;

    if (mojoEnvelope.getPage().getOldPlanDetails() != null)
    {
      applyPlanSection(mojoEnvelope.getPage().getOldPlanDetails(), pageModel);

      sectionFirst = false;
    }

    if (mojoEnvelope.getPage().getNewPlanDetails() != null)
    {
      applyOtherPlanSection(mojoEnvelope.getPage().getNewPlanDetails(), pageModel);

      sectionFirst = false;
    }

    // The old carrier plan fills the left card and the new one the right card. A missing plan
    // leaves that side unset.
    if (mojoEnvelope.getPage().getOldCarrierPlan() != null)
    {
      pageModel.setLeftPlan(buildPlansData(mojoEnvelope.getPage().getOldCarrierPlan(), sectionFirst));
    }

    if (mojoEnvelope.getPage().getNewCarrierPlan() != null)
    {
      pageModel.setRightPlan(buildPlansData(mojoEnvelope.getPage().getNewCarrierPlan(), sectionFirst));
    }

    // Line items are set even when the page has none, as an empty list.
    pageModel.setLineItems(buildLineItems(mojoEnvelope.getPage().getReviewLineItems()));

    pageModel.setSummary(mojoEnvelope.getPage().getMessage2());
    MyPlanReviewModel model = new MyPlanReviewModel(SetupModelMapper.toHeaderModel(mojoEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(mojoEnvelope.getPage()), BusinessErrorConverter.toModel(mojoEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(mojoEnvelope.getPageMap()));

    return model;
  }

  /**
   * The old section's heading goes into the second note and its devices into the removed list.
   * applyOtherPlanSection mirrors this for the new section, with the first note and added devices.
   */
  private void applyPlanSection(PlanSection planSection, MyPlanReviewPageModel pageModel)
  {
    if (planSection.getSectionHeading() != null)
    {
      pageModel.setSecondNote(planSection.getSectionHeading());
    }

    if (planSection.getPlanDetails() != null)
    {
      pageModel.setRemovedDevices(buildDeviceList(planSection.getPlanDetails()));
    }
  }

  private void applyOtherPlanSection(PlanSection planSection, MyPlanReviewPageModel pageModel)
  {
    if (planSection.getSectionHeading() != null)
    {
      pageModel.setFirstNote(planSection.getSectionHeading());
    }

    if (planSection.getPlanDetails() != null)
    {
      pageModel.setAddedDevices(buildDeviceList(planSection.getPlanDetails()));
    }
  }

  /**
   * Each key-value item becomes a line item with title, subtitle, value and converted link action.
   * A null list gives an empty list.
   */
  private static List<ConfirmPlanReviewLineItemModel> buildLineItems(List<KeyValueItem> pKvItemList)
  {
    List lineItems = new ArrayList();

    if (pKvItemList != null)
    {
      Iterator iterator = pKvItemList.iterator();
      while (iterator.hasNext()) {
        KeyValueItem item = (KeyValueItem)iterator.next();
        ConfirmPlanReviewLineItemModel model = new ConfirmPlanReviewLineItemModel();

        model.setTitle(item.getTitle());
        model.setSubtitle(item.getSubtitle());
        model.setValue(item.getValue());
        model.setAction(SetupActionConverter.toModel(item.getLink()));

        lineItems.add(model);
      }
    }
    return lineItems;
  }

  /**
   * Returns null for a null plan. With sectionBool false the delimiter is a single space. With
   * true and a non-empty line description, the plan's own delimiter and line description are
   * copied; otherwise the delimiter is " / ". For example, a page with no sections and a plan
   * without a line description joins size and cost with " / ".
   */
  private static VerizonPlansData buildPlansData(VerizonPlan2 verizonPlanList, boolean sectionBool)
  {
    VerizonPlansData planstatus = null;

    if (verizonPlanList != null)
    {
      // Icon and plan size go through the constructor; every other field is copied by setter.
      planstatus = new VerizonPlansData(verizonPlanList.getIcon(), verizonPlanList.getPlanSize());

      planstatus.setAllowance(verizonPlanList.getAllowance());
      planstatus.setAllowanceUnit(verizonPlanList.getAllowanceUnit());
      planstatus.setPlanName(verizonPlanList.getPlanName());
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

      if (!sectionBool)
      {
        planstatus.setPlanSizeCostDelimiter(" ");
      }
      else if (!TextUtils.isEmpty(verizonPlanList.getLineDesc()))
      {
        planstatus.setPlanSizeCostDelimiter(verizonPlanList.getPlanSizeCostDelimiter());

        planstatus.setLineDesc(verizonPlanList.getLineDesc());
      }
      else {
        planstatus.setPlanSizeCostDelimiter(" / ");
      }

      planstatus.setPlanDescAdd(verizonPlanList.getPlanDescAdd());

      planstatus.setLegacyPlan(verizonPlanList.isLegacyPlan());
      planstatus.setUnlimitedPlan(verizonPlanList.isUnlimitedPlan());
    }

    return planstatus;
  }

  /**
   * The device list must be non-null, which both section helpers check before calling. Each card's
   * plan colour becomes the image label and its devices-on-plan link becomes the action.
   */
  private List<HybrdMergeDeviceListModel> buildDeviceList(List<PlanCard3> pDeviceList)
  {
    List deviceList = new ArrayList();
    Iterator iterator = pDeviceList.iterator();
    while (iterator.hasNext()) {
      PlanCard3 hybrdMergeDevice = (PlanCard3)iterator.next();
      HybrdMergeDeviceListModel rlModel = new HybrdMergeDeviceListModel(hybrdMergeDevice.getPlanName(), hybrdMergeDevice.getMessage(), hybrdMergeDevice.getDeviceNickNames(), hybrdMergeDevice.getImageName());
      rlModel.setImageLabel(hybrdMergeDevice.getPlanColor());
      rlModel.setImageURL(hybrdMergeDevice.getImageUrl());
      rlModel.setAction(SetupActionConverter.toModel(hybrdMergeDevice.getDevicesOnPlanLink()));
      deviceList.add(rlModel);
    }
    return deviceList;
  }
}
