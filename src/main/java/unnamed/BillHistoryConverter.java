/*
 * Turns a bill-history JSON string into a BillHistoryResponseModel for the view layer.
 * toBillHistoryModel deserializes the response and builds the model from two sources: the overview
 * page and, when present, the payment history. It then fills the model further through addSections
 * and copyAnalyticsData, which hand each optional section to its own private helper. Every helper
 * reads from the deserialized overview and writes into the single model being built, so the
 * converter keeps no state between calls. The only other side effect is setting the resumed flag
 * on the SessionStore2 instance.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistory;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryDetails;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryPage;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryDateRangeSectioModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryPaymentHeaderDetailModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryPaymentSectionModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistorySectionFooterModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BillHistoryConverter
  implements Converter
{
  /**
   * Entry point through the Converter interface; it only delegates, so callers get the same model
   * as toBillHistoryModel, typed as BaseResponse.
   */
  @Override
  public BaseResponse convert(String paramString)
  {
    return toBillHistoryModel(paramString);
  }
  
  public BillHistoryResponseModel toBillHistoryModel(String paramString)
  {
    BillHistoryResponse localBillHistoryResponse = JsonHelper.deserializeObject(BillHistoryResponse.class, paramString);
    // paramString is overwritten here with the overview's type, so past this line it no longer
    // holds the JSON text.
    paramString = localBillHistoryResponse.getBillOverview().getType();
    String title = localBillHistoryResponse.getBillOverview().getTitle();
    // The resumed flag is set before any mapping starts, so it stays set even if a later step
    // throws.
    SessionStore2.getInstance().setResumed(true);
    BillHistoryResponseModel localBillHistoryResponseModel;
    // Picks one of two constructors: with no payment history the model carries no BillHistory,
    // otherwise toBillHistory's result is passed in. Both constructors receive the same type,
    // title, history page and business error.
    if (localBillHistoryResponse.getPaymentHistoryResponse() == null) {
      localBillHistoryResponseModel = new BillHistoryResponseModel(paramString, title, toHistoryPage(localBillHistoryResponse.getBillOverview()), BusinessErrorConverter.toModel(localBillHistoryResponse.getResponseInfo()));
    } else {
      localBillHistoryResponseModel = new BillHistoryResponseModel(paramString, title, toHistoryPage(localBillHistoryResponse.getBillOverview()), toBillHistory(localBillHistoryResponse.getPaymentHistoryResponse()), BusinessErrorConverter.toModel(localBillHistoryResponse.getResponseInfo()));
    }
    // Sections and analytics can only be added after construction, because they are set on the
    // model object. Each step sets only the fields the overview actually supplies.
    addSections(localBillHistoryResponseModel, localBillHistoryResponse.getBillOverview());
    copyAnalyticsData(localBillHistoryResponse.getBillOverview(), localBillHistoryResponseModel);
    return localBillHistoryResponseModel;
  }
  
  /**
   * Analytics data is copied only when the collection is non-null and has at least one entry, so
   * an empty one leaves the model's value as it was.
   */
  private void copyAnalyticsData(BillOverviewPage paramBillOverviewPage, BillHistoryResponseModel paramBillHistoryResponseModel)
  {
    if ((paramBillOverviewPage.getAnalyticsData() != null) && (paramBillOverviewPage.getAnalyticsData().size() > 0)) {
      paramBillHistoryResponseModel.setAnalyticsData(paramBillOverviewPage.getAnalyticsData());
    }
  }
  
  /**
   * Each block runs only when its part of the overview is present, so a missing part leaves the
   * matching model field unset. Header details and the section list are mapped even when empty,
   * but the keyed history details need at least one entry.
   */
  private void addSections(BillHistoryResponseModel paramBillHistoryResponseModel, BillOverviewPage paramBillOverviewPage)
  {
    if (paramBillOverviewPage.getPaymentHeaderDetails() != null)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramBillOverviewPage.getPaymentHeaderDetails().iterator();
      while (localIterator.hasNext())
      {
        PaymentHeaderDetail localPaymentHeaderDetail = (PaymentHeaderDetail)localIterator.next();
        // Header detail fields are mapped across as the setters show: msgPrefix becomes the
        // subtitle and msgPostfix becomes the subtitle colour.
        HistoryPaymentHeaderDetailModel localHistoryPaymentHeaderDetailModel = new HistoryPaymentHeaderDetailModel(localPaymentHeaderDetail.getTitle());
        localHistoryPaymentHeaderDetailModel.setAction(ButtonActionConverter.convertAction(localPaymentHeaderDetail.getLink()));
        localHistoryPaymentHeaderDetailModel.setTitleColor(localPaymentHeaderDetail.getTitleColor());
        localHistoryPaymentHeaderDetailModel.setSubtitle(localPaymentHeaderDetail.getMsgPrefix());
        localHistoryPaymentHeaderDetailModel.setSubtitleColor(localPaymentHeaderDetail.getMsgPostfix());
        localArrayList.add(localHistoryPaymentHeaderDetailModel);
      }
      paramBillHistoryResponseModel.setPaymentHeaderDetails(localArrayList);
    }
    if (paramBillOverviewPage.getDateRangeSection() != null) {
      addDateRangeSection(paramBillOverviewPage.getDateRangeSection(), paramBillHistoryResponseModel);
    }
    if (paramBillOverviewPage.getSections() != null) {
      addPaymentSections(paramBillOverviewPage.getSections(), paramBillHistoryResponseModel);
    }
    if ((paramBillOverviewPage.getHistoryDetails() != null) && (paramBillOverviewPage.getHistoryDetails().size() > 0)) {
      addSectionMap(paramBillOverviewPage.getHistoryDetails(), paramBillHistoryResponseModel);
    }
    // These actions are built with ButtonActionConverter for the model itself. They are separate
    // from the page actions that toHistoryPage builds from the same buttons with ActionConverter.
    // Each button is set only when non-null.
    if (paramBillOverviewPage.getButtonMap() != null)
    {
      if (paramBillOverviewPage.getButtonMap().getPrimaryButton() != null) {
        paramBillHistoryResponseModel.setPrimaryAction(ButtonActionConverter.convertAction(paramBillOverviewPage.getButtonMap().getPrimaryButton()));
      }
      if (paramBillOverviewPage.getButtonMap().getSecondaryButton() != null) {
        paramBillHistoryResponseModel.setSecondaryAction(ButtonActionConverter.convertAction(paramBillOverviewPage.getButtonMap().getSecondaryButton()));
      }
    }
  }
  
  /**
   * Builds a new map under the same keys, with each value converted by toPaymentSection. For
   * example, a source map of three sections gives three converted entries. Entry order does not
   * matter, since the result is also a map.
   */
  private void addSectionMap(HashMap<String, BillSection> paramHashMap, BillHistoryResponseModel paramBillHistoryResponseModel)
  {
    HashMap localHashMap = new HashMap();
    Iterator localIterator = paramHashMap.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      localHashMap.put(localEntry.getKey(), toPaymentSection((BillSection)localEntry.getValue()));
    }
    paramBillHistoryResponseModel.setPaymentSectionsByKey(localHashMap);
  }
  
  /**
   * Converts one keyed section. Unlike addPaymentSections, it sets the section link as the action
   * and copies the footer's highlighted flag. It does not copy msg, description, message, the
   * button, chart details or row links. The section's total is stored as the offset.
   */
  private HistoryPaymentSectionModel toPaymentSection(BillSection paramBillSection)
  {
    HistoryPaymentSectionModel localHistoryPaymentSectionModel = new HistoryPaymentSectionModel(paramBillSection.getSectionTitle());
    localHistoryPaymentSectionModel.setCode(paramBillSection.getSectionType());
    localHistoryPaymentSectionModel.setAction(ButtonActionConverter.convertAction(paramBillSection.getLink()));
    localHistoryPaymentSectionModel.setLimit(paramBillSection.getLimit());
    localHistoryPaymentSectionModel.setOffset(paramBillSection.getTotal());
    // Rows are set only for a non-empty list, so an empty list leaves the model's rows unset.
    if ((paramBillSection.getRowValues() != null) && (paramBillSection.getRowValues().size() > 0))
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramBillSection.getRowValues().iterator();
      while (localIterator.hasNext())
      {
        SectionRowValue localSectionRowValue = (SectionRowValue)localIterator.next();
        HistoryRowValuesModel localHistoryRowValuesModel = new HistoryRowValuesModel(localSectionRowValue.getTitle());
        localHistoryRowValuesModel.setLabel(localSectionRowValue.getLabel());
        localHistoryRowValuesModel.setMsg(localSectionRowValue.getMsg());
        localHistoryRowValuesModel.setAmount(localSectionRowValue.getAmount());
        localHistoryRowValuesModel.setBold(localSectionRowValue.isBold());
        localArrayList.add(localHistoryRowValuesModel);
      }
      localHistoryPaymentSectionModel.setRows(localArrayList);
    }
    if (paramBillSection.getFooter() != null)
    {
      HistorySectionFooterModel localHistorySectionFooterModel = new HistorySectionFooterModel(paramBillSection.getFooter().getTitle());
      localHistorySectionFooterModel.setHighlighted(paramBillSection.getFooter().isHighlighted());
      localHistorySectionFooterModel.setMsg(paramBillSection.getFooter().getMsg());
      localHistoryPaymentSectionModel.setFooter(localHistorySectionFooterModel);
    }
    return localHistoryPaymentSectionModel;
  }
  
  /**
   * Date-range rows carry only title, id and selected state. Unlike the payment-section rows, a
   * non-null but empty row list still sets an empty list on the model.
   */
  private void addDateRangeSection(DateRangeSection paramDateRangeSection, BillHistoryResponseModel paramBillHistoryResponseModel)
  {
    HistoryDateRangeSectioModel localHistoryDateRangeSectioModel = new HistoryDateRangeSectioModel(paramDateRangeSection.getLabel());
    localHistoryDateRangeSectioModel.setValue(paramDateRangeSection.getValue());
    if (paramDateRangeSection.getRows() != null)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramDateRangeSection.getRows().iterator();
      while (localIterator.hasNext())
      {
        SectionRowValue localSectionRowValue = (SectionRowValue)localIterator.next();
        HistoryRowValuesModel localHistoryRowValuesModel = new HistoryRowValuesModel(localSectionRowValue.getTitle());
        localHistoryRowValuesModel.setId(localSectionRowValue.getId());
        localHistoryRowValuesModel.setSelected(localSectionRowValue.isSelected());
        localArrayList.add(localHistoryRowValuesModel);
      }
      localHistoryDateRangeSectioModel.setRows(localArrayList);
    }
    paramBillHistoryResponseModel.setDateRangeSection(localHistoryDateRangeSectioModel);
  }
  
  /**
   * Maps the section list one-to-one and in source order, then sets the whole list on the model at
   * once. An empty input sets an empty list.
   */
  private void addPaymentSections(List<BillSection> paramList, BillHistoryResponseModel paramBillHistoryResponseModel)
  {
    List<HistoryPaymentSectionModel> localList = new ArrayList<>();
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      BillSection localBillSection = (BillSection)localIterator.next();
      HistoryPaymentSectionModel localHistoryPaymentSectionModel = new HistoryPaymentSectionModel(localBillSection.getSectionTitle());
      localHistoryPaymentSectionModel.setCode(localBillSection.getSectionType());
      localHistoryPaymentSectionModel.setMsg(localBillSection.getMsg());
      localHistoryPaymentSectionModel.setDescription(localBillSection.getDescription());
      localHistoryPaymentSectionModel.setMessage(localBillSection.getMessage());
      localHistoryPaymentSectionModel.setLimit(localBillSection.getLimit());
      localHistoryPaymentSectionModel.setOffset(localBillSection.getTotal());
      // The section's button becomes its secondary action only when present.
      if (localBillSection.getButton() != null) {
        localHistoryPaymentSectionModel.setSecondaryAction(ButtonActionConverter.convertAction(localBillSection.getButton()));
      }
      if ((localBillSection.getRowValues() != null) && (localBillSection.getRowValues().size() > 0))
      {
        ArrayList localArrayList = new ArrayList();
        Iterator localIterator2 = localBillSection.getRowValues().iterator();
        while (localIterator2.hasNext())
        {
          SectionRowValue localSectionRowValue = (SectionRowValue)localIterator2.next();
          HistoryRowValuesModel localHistoryRowValuesModel = new HistoryRowValuesModel(localSectionRowValue.getTitle());
          // In this path each row's link becomes its action, which the keyed sections from
          // toPaymentSection do not carry.
          localHistoryRowValuesModel.setAction(ButtonActionConverter.convertAction(localSectionRowValue.getLink()));
          localHistoryRowValuesModel.setLabel(localSectionRowValue.getLabel());
          localHistoryRowValuesModel.setMsg(localSectionRowValue.getMsg());
          localHistoryRowValuesModel.setAmount(localSectionRowValue.getAmount());
          localHistoryRowValuesModel.setBold(localSectionRowValue.isBold());
          localArrayList.add(localHistoryRowValuesModel);
        }
        localHistoryPaymentSectionModel.setRows(localArrayList);
      }
      // Chart details are built by BillViewHelper only when the section has them.
      if (localBillSection.getChartDetails() != null) {
        localHistoryPaymentSectionModel.setChartDetail(BillViewHelper.buildChartDetailModel(localBillSection.getChartDetails()));
      }
      if (localBillSection.getFooter() != null)
      {
        HistorySectionFooterModel localHistorySectionFooterModel = new HistorySectionFooterModel(localBillSection.getFooter().getTitle());
        localHistorySectionFooterModel.setMsg(localBillSection.getFooter().getMsg());
        // The footer action is converted only when the footer has a link. The footer's highlighted
        // flag is not copied in this path.
        if (localBillSection.getFooter().getLink() != null) {
          localHistorySectionFooterModel.setAction(ButtonActionConverter.convertAction(localBillSection.getFooter().getLink()));
        }
        localHistoryPaymentSectionModel.setFooter(localHistorySectionFooterModel);
      }
      localList.add(localHistoryPaymentSectionModel);
    }
    paramBillHistoryResponseModel.setPaymentSections(localList);
  }
  
  /**
   * Builds the page header. The primary button becomes the page action through ActionConverter and
   * the tabs come from toBillTabs. A secondary page action is added only when that button is
   * present.
   */
  private BillHistoryPage toHistoryPage(BillOverviewPage paramBillOverviewPage)
  {
    OpenPageAction localOpenPageAction = ActionConverter.toModel(paramBillOverviewPage.getButtonMap().getPrimaryButton());
    BillHistoryPage localBillHistoryPage = new BillHistoryPage(paramBillOverviewPage.getTitle(), paramBillOverviewPage.getMsg(), localOpenPageAction, paramBillOverviewPage.getParentPageType(), toBillTabs(paramBillOverviewPage.getTabs()));
    if (paramBillOverviewPage.getButtonMap().getSecondaryButton() != null) {
      localBillHistoryPage.setSecondaryPageAction(ActionConverter.toModel(paramBillOverviewPage.getButtonMap().getSecondaryButton()));
    }
    return localBillHistoryPage;
  }
  
  private BillHistory toBillHistory(PaymentHistoryResponse paramPaymentHistoryResponse)
  {
    // Returns null when either the wrapper or its payment history is absent. A missing history
    // list instead yields a BillHistory with an empty list; otherwise items keep their order.
    if (paramPaymentHistoryResponse == null) {
      return null;
    }
    if (paramPaymentHistoryResponse.getPaymentHistory() == null) {
      return null;
    }
    PaymentHistory2 localPaymentHistory = paramPaymentHistoryResponse.getPaymentHistory();
    String pageType = localPaymentHistory.getPageType();
    String actionType = localPaymentHistory.getActionType();
    List<BillHistoryDetails> localArrayList = new ArrayList<>();
    if (localPaymentHistory.getHistoryList() != null)
    {
      Iterator localIterator = localPaymentHistory.getHistoryList().iterator();
      while (localIterator.hasNext())
      {
        PaymentHistoryItem2 localPaymentHistoryItem2 = (PaymentHistoryItem2)localIterator.next();
        localArrayList.add(toHistoryDetails(localPaymentHistoryItem2));
      }
    }
    return new BillHistory(localArrayList, pageType, actionType);
  }
  
  private BillHistoryDetails toHistoryDetails(PaymentHistoryItem2 paramPaymentHistoryItem2)
  {
    BillHistoryDetails localBillHistoryDetails = new BillHistoryDetails(paramPaymentHistoryItem2.getTotalBalance(), paramPaymentHistoryItem2.getStartAndEndDates(), paramPaymentHistoryItem2.getStartDate(), paramPaymentHistoryItem2.getEndDate(), paramPaymentHistoryItem2.getPercent(), paramPaymentHistoryItem2.getInvoiceNumber());
    // The paid flag is taken from the item's hide-caret value.
    localBillHistoryDetails.setPaid(paramPaymentHistoryItem2.isHideCaret());
    return localBillHistoryDetails;
  }
  
  /**
   * Maps each page action to a tab subclass by case-insensitive page type, keeping array order.
   * For example, "PAYMENTHISTORY" gives a HistoryTab. A type matching none of the six strings,
   * including a null type, adds nothing, so the result can be shorter than the array.
   */
  private List<BillTab> toBillTabs(PageAction[] paramArrayOfPageAction)
  {
    List<BillTab> localArrayList = new ArrayList<>();
    int i = paramArrayOfPageAction.length;
    int j = 0;
    while (j < i)
    {
      PageAction localPageAction = paramArrayOfPageAction[j];
      if ("billOverview".equalsIgnoreCase(localPageAction.getPageType()))
      {
        localArrayList.add(new CurrentBillTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
      }
      else if ("paymentHistory".equalsIgnoreCase(localPageAction.getPageType()))
      {
        localArrayList.add(new HistoryTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
      }
      else if ("nextBill".equalsIgnoreCase(localPageAction.getPageType()))
      {
        localArrayList.add(new NextBillTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
      }
      else
      {
        // The last three types are separate checks inside the final else. A page type can equal
        // only one of the strings, so at most one tab is added per action.
        if ("billSettings".equalsIgnoreCase(localPageAction.getPageType())) {
          localArrayList.add(new SettingsTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
        }
        if ("whatsChanged".equalsIgnoreCase(localPageAction.getPageType())) {
          localArrayList.add(new WhatChangedTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
        }
        if ("dynamicTabWebPunchOut".equalsIgnoreCase(localPageAction.getPageType())) {
          localArrayList.add(new NextBillPunchOutTab(localPageAction.getTitle(), localPageAction.getPageType(), localPageAction.getAction(), localPageAction.getContext(), localPageAction.getPresentationStyle()));
        }
      }
      j += 1;
    }
    return localArrayList;
  }
}
