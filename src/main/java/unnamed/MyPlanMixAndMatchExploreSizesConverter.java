/*
 * Converts a mix-and-match plan-size page from JSON into a page model with one data model per
 * offered plan. The result is wrapped with header, footer, business-error and page-map models.
 * parseExploreSizes deserializes the response and delegates the per-plan mapping to
 * buildPlanDataList. That method copies plan fields, resolves the plan id and attaches price,
 * detail lists and actions, using applyButtonAction and buildButtonActionMap for button
 * conversion. Each plan field is copied into a differently named model property, so the setter
 * lines are the reference for where each value lands.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.FGPlanDetailsListModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyPlanMixAndMatchExploreSizesConverter implements Converter
{
  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseExploreSizes(pJsonString);
  }

  public MyPlanMixAndMatchExploreSizesModel parseExploreSizes(String pJsonString)
  {
    CartPageResponse pageResponse = JsonHelper.deserializeObject(CartPageResponse.class, pJsonString);
    MyPlanMixAndMatchExploreSizesPageModel pageModel = new MyPlanMixAndMatchExploreSizesPageModel(MixAndMatchModelConverter.fromBottomPromoBase(pageResponse.getPage()));
    // Plans data stays at the page model's default when the response has no plan list.
    if (pageResponse.getPage().getMixAndMatchPlanList() != null) {
      List<MixMatchVerizonPlansDataModel> planList = buildPlanDataList(pageResponse.getPage().getMixAndMatchPlanList());
      pageModel.setPlansData(planList);
    }

    return new MyPlanMixAndMatchExploreSizesModel(SetupModelMapper.toHeaderModel(pageResponse.getPage()), pageModel, SetupModelMapper.toFooterModel(pageResponse.getPage()), BusinessErrorConverter.toModel(pageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(pageResponse.getPageMap()));
  }

  private static List<MixMatchVerizonPlansDataModel> buildPlanDataList(List<PlanInfo> planInfoList)
  {
    List planModels = new ArrayList();
    if (planInfoList != null) {
      Iterator iterator = planInfoList.iterator();
      while (iterator.hasNext()) {
        PlanInfo planInfo = (PlanInfo)iterator.next();
        MixMatchVerizonPlansDataModel planModel = new MixMatchVerizonPlansDataModel();
        planModel.setPlanName(planInfo.getPlanName());
        planModel.setCtaText(planInfo.getTitlePrefixColor());
        planModel.setSubMessage(planInfo.getPlanImageUrl());
        planModel.setEligible(planInfo.isCurrentPlan());
        planModel.setAutoSelect(planInfo.isDefaultPlan());
        planModel.setPlanDescription(planInfo.getTagText());
        planModel.setMessage(planInfo.getMessage());
        planModel.setFeatures(planInfo.getMessages());
        planModel.setPlanCode(planInfo.getBottomDisclaimer());
        planModel.setLegalText(planInfo.getMessagesTitle());
        planModel.setRemovable(planInfo.isRemovable());

        applyButtonAction(planInfo.getEyebrowLink(), planModel);

        if (TextUtils.isEmpty(planInfo.getPlanId()))
        {
          // Without an explicit plan id, take it from the link button's extra parameters
          ButtonActionWithExtraParams buttonic = planInfo.getButtonMap() == null ? null : planInfo.getButtonMap().get("link");
          // When no link button exists, detailLink is tried next. If neither exists, the price
          // label stays unset.
          if (buttonic == null && planInfo.getButtonMap() != null) buttonic = planInfo.getButtonMap().get("detailLink");
          // The chosen button's extra parameters must be non-null, and a missing planId key gives
          // a null label. For example, a link button whose extra planId is P1 gives price label
          // P1.
          if (buttonic != null) planModel.setPriceLabel(buttonic.getExtraParameters().get("planId"));

        }
        else {
          // A non-empty plan id goes into the price label directly, and the buttons are not
          // consulted.
          planModel.setPriceLabel(planInfo.getPlanId());
        }

        // Price is attached only when the plan carries one, copying its text, note and discount
        // text.
        if (planInfo.getPlanPrice() != null)
        {
          MixAndMatchPriceModel price = new MixAndMatchPriceModel();
          price.setPriceText(planInfo.getPlanPrice().getPriceText());
          price.setPriceNote(planInfo.getPlanPrice().getPriceNote());
          price.setDiscountText(planInfo.getPlanPrice().getDiscountText());
          planModel.setPrice(price);
        }

        // Every button in the plan's map is exposed as an action keyed by its button name,
        // alongside the eyebrow link set as the CTA action above.
        planModel.setButtonActionMap(buildButtonActionMap(planInfo));

        planModel.setPlanType(planInfo.getBottomText());
        planModel.setDisabled(planInfo.isDisabled());

        // Each message banner becomes one detail list with its title and items. An empty or null
        // banner list leaves plan details at the default.
        if ((planInfo.getMessagesList() != null) && (planInfo.getMessagesList().size() > 0)) {
          List messages = planInfo.getMessagesList();
          List planDetailsList = new ArrayList();
          Iterator iterator2 = messages.iterator();
          while (iterator2.hasNext()) {
            MessageBanner message = (MessageBanner)iterator2.next();
            FGPlanDetailsListModel listModel = new FGPlanDetailsListModel();
            listModel.setTitle(message.getMessagesTitle());
            listModel.setItems(message.getMessages());
            planDetailsList.add(listModel);
          }
          planModel.setPlanDetails(planDetailsList);
        }
        if (planInfo.getTitleLink() != null) {
          // The cast assumes the converted title link is an OpenURLAction; any other action type
          // throws ClassCastException.
          planModel.setLearnMoreAction((OpenURLAction)SetupActionConverter.toModel(planInfo.getTitleLink()));
        }
        planModels.add(planModel);
      }
    }
    return planModels;
  }

  /**
   * A null button leaves the CTA action unset.
   */
  private static void applyButtonAction(ButtonActionWithExtraParams button, MixMatchVerizonPlansDataModel dataModel)
  {
    if (button != null)
      dataModel.setCtaAction(SetupActionConverter.toModel(button));
  }

  /**
   * Converts each button-map entry into an action under the same key, and a null map yields an
   * empty map. Entries come out in the source HashMap's iteration order, which is unspecified.
   */
  private static HashMap<String, Action> buildButtonActionMap(PlanInfo basePlanPageItemViewData)
  {
    HashMap map = basePlanPageItemViewData.getButtonMap();

    HashMap buttonMap = new HashMap();


    if (map != null)
    {
      Iterator entries = map.entrySet().iterator();

      while (entries.hasNext()) {
        Map.Entry entry = (Map.Entry)entries.next();
        Action action = SetupActionConverter.toModel(((ButtonAction)entry.getValue()));
        buttonMap.put((String)entry.getKey(), action);
      }
    }
    return buttonMap;
  }
}
