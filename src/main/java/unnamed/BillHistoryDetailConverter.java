/*
 * Turns a bill-history detail JSON string into a BillHistoryDetailResponseModel.
 * toDetailResponseModel deserializes the response and builds the model from the detail page, a
 * module map and an optional business error, then adds sections and button actions. When the
 * response carries BillHistoryDetails2, a series of assemblers and mappers each turn it into one
 * detail page. Every non-null result goes into the model's responses map under a fixed key. Along
 * the way, flags are set on the SessionStore2 instance: focused when those details exist, hidden
 * when the history uses grouped items.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailPage;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.HistoryBillDescription;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillCompleteDetails;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLinkSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillPaymentOptionsResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillDetailLinks;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountCreditDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.BillChangeResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.SeeWhyResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.pastduedetail.PastDueDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesFeesDetailResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BillHistoryDetailConverter
  implements Converter
{
  /**
   * Converter entry point; it delegates to toDetailResponseModel and returns the same object typed
   * as BaseResponse.
   */
  @Override
  public BaseResponse convert(String paramString)
  {
    return toDetailResponseModel(paramString);
  }
  
  public BillHistoryDetailResponseModel toDetailResponseModel(String paramString)
  {
    BillHistoryDetailResponse localBillHistoryDetailResponse = JsonHelper.deserializeObject(BillHistoryDetailResponse.class, paramString);
    // Type and title come from the detail page. After deserialization the parameter is reused to
    // hold the type, so the JSON text is gone past this line.
    paramString = localBillHistoryDetailResponse.getDetailPage().getPageType();
    String str = localBillHistoryDetailResponse.getDetailPage().getTitle();
    toModuleMap(localBillHistoryDetailResponse.getHistoryDetails());
    // The module map is built from the history details, and the business error from the response
    // info, which may be absent.
    BillHistoryDetailResponseModel localBillHistoryDetailResponseModel = new BillHistoryDetailResponseModel(paramString, str, toDetailPage(localBillHistoryDetailResponse.getDetailPage()), toModuleMap(localBillHistoryDetailResponse.getHistoryDetails()), toBusinessError(localBillHistoryDetailResponse.getResponseInfo()));
    // Sections and the action map are added before the early return, so they are present whether
    // or not BillHistoryDetails2 exists.
    addDetailSections(localBillHistoryDetailResponse.getDetailPage(), localBillHistoryDetailResponseModel);
    addChargeDetails(localBillHistoryDetailResponse, localBillHistoryDetailResponseModel);
    // Without BillHistoryDetails2, the model is returned with no detail-page responses added by
    // this method and the focused flag untouched.
    if (localBillHistoryDetailResponse.getBillHistoryDetails2() == null) {
      return localBillHistoryDetailResponseModel;
    }
    // From here, each page is added only when its assembler returns non-null, so a part missing
    // from the bill simply has no key in the responses map.
    SessionStore2.getInstance().setFocused(true);
    BillHistoryDetails2 localBillHistoryDetails2 = localBillHistoryDetailResponse.getBillHistoryDetails2();
    PlanChargeDetail localPlanChargeDetail = PlanChargeAssembler.toPlanChargeDetailFromLegacy(localBillHistoryDetails2);
    if (localPlanChargeDetail != null) {
      localBillHistoryDetailResponseModel.getResponses().put("planChargeDetailsHistory", localPlanChargeDetail);
    }
    // Adds the hybrid plan landing page and two further plan charge pages; see addPlanCharges.
    addPlanCharges(localBillHistoryDetails2, localBillHistoryDetailResponseModel);
    DeviceChargeViewModel localDeviceChargeViewModel = DeviceChargeAssembler.toViewModelFromLegacyBill(localBillHistoryDetails2);
    if (localDeviceChargeViewModel != null) {
      localBillHistoryDetailResponseModel.getResponses().put("deviceChargeDetailsHistory", localDeviceChargeViewModel);
    }
    PastDueDetailResponse localPastDueDetailResponse = PastDueDetailAssembler.toPastDueLegacyResponse(localBillHistoryDetails2);
    if (localPastDueDetailResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("pastDueDetailsHistory", localPastDueDetailResponse);
    }
    AccountChargeDetailResponse localAccountChargeDetailResponse = AccountChargeMapper.toAccountChargeDetail(localBillHistoryDetails2);
    if (localAccountChargeDetailResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("acChargeDetailsHistory", localAccountChargeDetailResponse);
    }
    AccountCreditDetailResponse localAccountCreditDetailResponse = AccountCreditMapper.toAccountCreditDetail(localBillHistoryDetails2);
    if (localAccountCreditDetailResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("acCreditDetailsHistory", localAccountCreditDetailResponse);
    }
    SurchargeDetailResponse localSurchargeDetailResponse = SurchargeDetailAssembler.toSurchargeDetailLegacyResponse(localBillHistoryDetails2);
    if (localSurchargeDetailResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("surchargeDetailsHistory", localSurchargeDetailResponse);
    }
    TaxesFeesDetailResponse localTaxesFeesDetailResponse = TaxesFeesResponseFactory.taxesFeesFromDetails(localBillHistoryDetails2);
    if (localTaxesFeesDetailResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("taxesFeesDetailsHistory", localTaxesFeesDetailResponse);
    }
    OneTimePageResponse localOneTimePageResponse = OneTimePageAssembler.toOneTimeLegacyResponse(localBillHistoryDetails2);
    if (localOneTimePageResponse != null) {
      localBillHistoryDetailResponseModel.getResponses().put("oneTimeChargeDetailsHistory", localOneTimePageResponse);
    }
    // Bill change and payment-option pages are added last, after all charge detail pages.
    addBillChanges(localBillHistoryDetails2, localBillHistoryDetailResponseModel);
    return localBillHistoryDetailResponseModel;
  }
  
  /**
   * The action map is set only when the history details, their payment history detail and its
   * button map are all present; otherwise it is left unset.
   */
  private void addChargeDetails(BillHistoryDetailResponse paramBillHistoryDetailResponse, BillHistoryDetailResponseModel paramBillHistoryDetailResponseModel)
  {
    if ((paramBillHistoryDetailResponse.getHistoryDetails() != null) && (paramBillHistoryDetailResponse.getHistoryDetails().getPaymentHistoryDetail() != null) && (paramBillHistoryDetailResponse.getHistoryDetails().getPaymentHistoryDetail().getButtonMap() != null)) {
      paramBillHistoryDetailResponseModel.setActionMap(ButtonActionMapper3.convertActions(paramBillHistoryDetailResponse.getHistoryDetails().getPaymentHistoryDetail().getButtonMap()));
    }
  }
  
  /**
   * Adds up to three entries. The hybrid model is given the model's responses map cast to HashMap,
   * so that map must be a HashMap or the cast throws ClassCastException. The secondary and
   * tertiary plan charge details go under "5GHomeDetailsPage" and "5GVoiceDetailsPage".
   */
  private void addPlanCharges(BillHistoryDetails2 paramBillHistoryDetails2, BillHistoryDetailResponseModel paramBillHistoryDetailResponseModel)
  {
    HybridSelectPlanModel localHybridSelectPlanModel = HybridSelectPlanConverter.buildHybridSelectPlanModel(paramBillHistoryDetails2.getHybridPlanLandingPage());
    if (localHybridSelectPlanModel != null)
    {
      localHybridSelectPlanModel.setResponseMap((HashMap)paramBillHistoryDetailResponseModel.getResponses());
      paramBillHistoryDetailResponseModel.getResponses().put("hybridPlanLandingPage", localHybridSelectPlanModel);
    }
    PlanChargeDetail localPlanChargeDetail = PlanChargeAssembler.toPlanChargeDetailFromLegacySecondary(paramBillHistoryDetails2);
    if (localPlanChargeDetail != null) {
      paramBillHistoryDetailResponseModel.getResponses().put("5GHomeDetailsPage", localPlanChargeDetail);
    }
    PlanChargeDetail localPlanChargeDetail2 = PlanChargeAssembler.toPlanChargeDetailFromLegacyTertiary(paramBillHistoryDetails2);
    if (localPlanChargeDetail2 != null) {
      paramBillHistoryDetailResponseModel.getResponses().put("5GVoiceDetailsPage", localPlanChargeDetail2);
    }
  }
  
  /**
   * Only one value is ever stored under "billChanges". The SeeWhy response wins, and the plain
   * bill change response is tried only when SeeWhy is null. The payment options page is added
   * independently of either.
   */
  private void addBillChanges(BillHistoryDetails2 paramBillHistoryDetails2, BillHistoryDetailResponseModel paramBillHistoryDetailResponseModel)
  {
    SeeWhyResponse localSeeWhyResponse = BillChangeMapper.toSeeWhyResponse(paramBillHistoryDetails2);
    if (localSeeWhyResponse != null)
    {
      paramBillHistoryDetailResponseModel.getResponses().put("billChanges", localSeeWhyResponse);
    }
    else
    {
      BillChangeResponse localBillChangeResponse = BillChangeMapper.toBillChangeResponse(paramBillHistoryDetails2);
      if (localBillChangeResponse != null) {
        paramBillHistoryDetailResponseModel.getResponses().put("billChanges", localBillChangeResponse);
      }
    }
    BillPaymentOptionsResponse localBillPaymentOptionsResponse = BillPaymentOptionsMapper.toOptionsFromOverview(paramBillHistoryDetails2);
    if (localBillPaymentOptionsResponse != null) {
      paramBillHistoryDetailResponseModel.getResponses().put("paymentOptionsPage", localBillPaymentOptionsResponse);
    }
  }
  
  /**
   * Absent response info returns null instead of calling BusinessErrorConverter, so the model's
   * business error may be null.
   */
  private BusinessError toBusinessError(ResponseInfo paramResponseInfo)
  {
    if (paramResponseInfo == null) {
      return null;
    }
    return BusinessErrorConverter.toModel(paramResponseInfo);
  }
  
  /**
   * Maps each PlanLink, in list order, to a ViewBillDetailLinks. Its action opens the link's page
   * type and carries a log map with a single "pageType" entry.
   */
  private List<ViewBillDetailLinks> toViewBillLinks(List<PlanLink> paramList)
  {
    List<ViewBillDetailLinks> localArrayList = new ArrayList<>();
    for (int i = 0; i < paramList.size(); i++)
    {
      PlanLink localPlanLink = paramList.get(i);
      OpenPageAction localOpenPageAction = new OpenPageAction(localPlanLink.getTitle(), localPlanLink.getPageType(), localPlanLink.getAppContext(), localPlanLink.getPresentationStyle(), localPlanLink.getImageName());
      HashMap<String, String> localHashMap = new HashMap<>();
      localHashMap.put("pageType", localPlanLink.getPageType());
      localOpenPageAction.setLogMap(localHashMap);
      ViewBillDetailLinks localViewBillDetailLinks = new ViewBillDetailLinks(localPlanLink.getSectColor(), localPlanLink.getTitle(), localPlanLink.getTotalAmt(), localOpenPageAction, localPlanLink.isPlanSection(), localPlanLink.isDisableAction());
      // The note is taken from the amount without discount. Detail, footer and tag are set only
      // when their sources are non-null: footer comes from the image colour and tag from the image
      // URL. Selected always comes from the plan-with-image flag.
      localViewBillDetailLinks.setNote(localPlanLink.getTotalAmtWithoutDisc());
      if (localPlanLink.getSectionDeltaMsg() != null) {
        localViewBillDetailLinks.setDetail(localPlanLink.getSectionDeltaMsg());
      }
      if (localPlanLink.getImageColor() != null) {
        localViewBillDetailLinks.setFooter(localPlanLink.getImageColor());
      }
      localViewBillDetailLinks.setSelected(localPlanLink.isPlanWithImage());
      if (localPlanLink.getImageURL() != null) {
        localViewBillDetailLinks.setTag(localPlanLink.getImageURL());
      }
      localArrayList.add(localViewBillDetailLinks);
    }
    return localArrayList;
  }
  
  /**
   * Picks one of three shapes. Grouped items take priority over flat links, so when both are
   * present only the groups are used. Each group becomes a BillLinkSection holding its title and
   * converted child links, and the details use the two-argument constructor with true. With flat
   * links only, the single-list constructor is used. With neither, only a bill description from
   * the payment history detail is returned; the first two shapes also carry that description.
   */
  private BillHistoryDetailModuleMap toModuleMap(HistoryDetails paramHistoryDetails)
  {
    BillCompleteDetails localBillCompleteDetails;
    if ((paramHistoryDetails.getBillHistoryDetails() != null) && (paramHistoryDetails.getBillHistoryDetails().getItemList() != null))
    {
      // The hidden flag is set only on the grouped-items path.
      SessionStore2.getInstance().setHidden(true);
      List<BillItemGroup> localItemList = paramHistoryDetails.getBillHistoryDetails().getItemList();
      List<BillLinkSection> localArrayList = new ArrayList<>();
      int i = 0;
      while (i < localItemList.size())
      {
        BillItemGroup localBillItemGroup = localItemList.get(i);
        List<PlanLink> localList = localBillItemGroup.getChildItems();
        localArrayList.add(new BillLinkSection(localBillItemGroup.getTitle(), toViewBillLinks(localList)));
        i += 1;
      }
      localBillCompleteDetails = new BillCompleteDetails(localArrayList, true);
    }
    else if ((paramHistoryDetails.getBillHistoryDetails() != null) && (paramHistoryDetails.getBillHistoryDetails().getLinks() != null))
    {
      List<ViewBillDetailLinks> localLinks = toViewBillLinks(paramHistoryDetails.getBillHistoryDetails().getLinks());
      localBillCompleteDetails = new BillCompleteDetails(localLinks);
    }
    else
    {
      if (paramHistoryDetails.getPaymentHistoryDetail() != null)
      {
        HistoryBillDescription localHistoryBillDescription = new HistoryBillDescription(paramHistoryDetails.getPaymentHistoryDetail().getTitle(), paramHistoryDetails.getPaymentHistoryDetail().getBillTotal(), paramHistoryDetails.getPaymentHistoryDetail().getBillCycle(), paramHistoryDetails.getPaymentHistoryDetail().getColorCode(), paramHistoryDetails.getPaymentHistoryDetail().getBillStanding());
        // The description's bold flag is taken from the new-history-design flag.
        localHistoryBillDescription.setBold(paramHistoryDetails.getPaymentHistoryDetail().isNewHistoryDesign());
        return new BillHistoryDetailModuleMap(localHistoryBillDescription);
      }
      localBillCompleteDetails = null;
    }
    HistoryBillDescription localHistoryBillDescription = new HistoryBillDescription(paramHistoryDetails.getPaymentHistoryDetail().getTitle(), paramHistoryDetails.getPaymentHistoryDetail().getBillTotal(), paramHistoryDetails.getPaymentHistoryDetail().getBillCycle(), paramHistoryDetails.getPaymentHistoryDetail().getColorCode(), paramHistoryDetails.getPaymentHistoryDetail().getBillStanding());
    localHistoryBillDescription.setBold(paramHistoryDetails.getPaymentHistoryDetail().isNewHistoryDesign());
    return new BillHistoryDetailModuleMap(localBillCompleteDetails, localHistoryBillDescription);
  }
  
  /**
   * Wraps the deserialized page directly in BillHistoryDetailPage; no fields are copied here.
   */
  private BillHistoryDetailPage toDetailPage(BillHistoryPage2 paramBillHistoryPage2)
  {
    return new BillHistoryDetailPage(paramBillHistoryPage2);
  }
  
  /**
   * Each section is set only when present, and the bill section list must also be non-empty.
   */
  private void addDetailSections(BillHistoryPage2 paramBillHistoryPage2, BillHistoryDetailResponseModel paramBillHistoryDetailResponseModel)
  {
    if (paramBillHistoryPage2.getYourBill() != null) {
      paramBillHistoryDetailResponseModel.setYourBill(toYourBillModel(paramBillHistoryPage2.getYourBill()));
    }
    if ((paramBillHistoryPage2.getBillSections() != null) && (paramBillHistoryPage2.getBillSections().size() > 0)) {
      paramBillHistoryDetailResponseModel.setBillSections(toSectionModels(paramBillHistoryPage2.getBillSections()));
    }
    if (paramBillHistoryPage2.getYourBillSection() != null) {
      paramBillHistoryDetailResponseModel.setBillSection(toYourBillSections(paramBillHistoryPage2.getYourBillSection()));
    }
  }
  
  private YourBillSectionModel toYourBillSections(YourBillSectionInfo paramYourBillSectionInfo)
  {
    YourBillSectionModel localYourBillSectionModel = new YourBillSectionModel();
    localYourBillSectionModel.setTitle(paramYourBillSectionInfo.getTitle());
    localYourBillSectionModel.setAmount(paramYourBillSectionInfo.getAmount());
    localYourBillSectionModel.setMessage(paramYourBillSectionInfo.getMessage());
    return localYourBillSectionModel;
  }
  
  /**
   * Keeps list order; each entry gets an amount, a title and a link converted through
   * SetupActionConverter.
   */
  private List<YourBillSectionModel> toSectionModels(List<AmountLink> paramList)
  {
    List<YourBillSectionModel> localArrayList = new ArrayList<>();
    Iterator<AmountLink> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      AmountLink localAmountLink = localIterator.next();
      YourBillSectionModel localYourBillSectionModel = new YourBillSectionModel();
      localYourBillSectionModel.setAmount(localAmountLink.getAmount());
      localYourBillSectionModel.setTitle(localAmountLink.getTitle());
      localYourBillSectionModel.setLink((OpenPageAction)SetupActionConverter.toModel(localAmountLink.getLink()));
      localArrayList.add(localYourBillSectionModel);
    }
    return localArrayList;
  }
  
  /**
   * Unlike toSectionModels, list entries here carry only a title and link, not an amount. The list
   * is set only when non-empty, so an empty source leaves it unset.
   */
  private YourBillModel toYourBillModel(YourBillSection paramYourBillSection)
  {
    YourBillModel localYourBillModel = new YourBillModel();
    localYourBillModel.setTitle(paramYourBillSection.getTitle());
    if ((paramYourBillSection.getYourBillList() != null) && (paramYourBillSection.getYourBillList().size() > 0))
    {
      List<YourBillSectionModel> localArrayList = new ArrayList<>();
      Iterator<AmountLink> localIterator = paramYourBillSection.getYourBillList().iterator();
      while (localIterator.hasNext())
      {
        AmountLink localAmountLink = localIterator.next();
        YourBillSectionModel localYourBillSectionModel = new YourBillSectionModel();
        localYourBillSectionModel.setTitle(localAmountLink.getTitle());
        localYourBillSectionModel.setLink((OpenPageAction)SetupActionConverter.toModel(localAmountLink.getLink()));
        localArrayList.add(localYourBillSectionModel);
      }
      localYourBillModel.setList(localArrayList);
    }
    return localYourBillModel;
  }
}
