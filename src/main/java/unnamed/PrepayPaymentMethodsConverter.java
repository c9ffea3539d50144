/*
 * Converts saved payment methods JSON into a PrepayPaymentMethodsModel. toPaymentMethodsModel
 * parses the JSON into a ModulePageMapResponse kept in the response field and caches the raw JSON.
 * It builds the header, business error and page, then fills the module map and the page map.
 * buildModuleMap needs both the add-card entry and the saved list. It also reads the response
 * field again to attach a scan-card model, so it only finds that page when the field was set
 * earlier in the same call. buildCardList and buildCard are static and turn card details into card
 * list models without touching instance state.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditOrDebitPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayCardListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentMethodsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentMethodsModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentMethodsPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySavedPaymentListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayScanCCModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayPaymentMethodsConverter
  implements Converter
{
  /**
   * Set first in each toPaymentMethodsModel call and read later by buildModuleMap for the
   * scan-card page; each conversion overwrites it.
   */
  ModulePageMapResponse response;

  @Override
  public BaseResponse convert(String paramString) {
    return 
      toPaymentMethodsModel(paramString);
  }

  public PrepayPaymentMethodsModel toPaymentMethodsModel(String paramString)
  {
    this.response = JsonSerializationHelper.deserializeObject(ModulePageMapResponse.class, paramString);
    PrepayModelConverter.cacheResponseJson(paramString);
    // The page is dereferenced three times without a check, so a response without one throws
    // NullPointerException here.
    String pageType = this.response.getPage().getPageType();
    String screenHeading = this.response.getPage().getScreenHeading();
    String presentationStyle = this.response.getPage().getPresentationStyle();
    PrepayPaymentMethodsModel localPrepayPaymentMethodsModel = new PrepayPaymentMethodsModel(
      pageType, screenHeading, presentationStyle);

    localPrepayPaymentMethodsModel
      .setBusinessError(BusinessErrorConverter.toModel(this.response.getResponseInfo()));
    localPrepayPaymentMethodsModel
      .setPaymentPage(PrepayModelConverter.toPageModel(this.response.getPage()));

    SavedPaymentsHolder localSavedPaymentsHolder = this.response.getModuleMap();

    // The module map is built only when both the add card entry and the saved payment list are
    // present; if either is missing the model's module map stays unset.
    if ((localSavedPaymentsHolder.getAddCreditOrDebitPr() != null) && 
      (localSavedPaymentsHolder.getSavedPaymentList() != null))
    {
      localPrepayPaymentMethodsModel
        .setModuleMap(buildModuleMap(localSavedPaymentsHolder
        .getAddCreditOrDebitPr(), 
        localSavedPaymentsHolder
        .getSavedPaymentList()));
    }
    // The page map is passed on without a check, so buildPageMap dereferences it directly and it
    // must be present.
    localPrepayPaymentMethodsModel
      .setPageMap(buildPageMap(this.response
      .getPageMap()));
    return localPrepayPaymentMethodsModel;
  }

  /**
   * Each of the four modal pages is optional and is set only when present; a missing one leaves
   * the matching field of the page map model unset.
   */
  private PrepayPaymentMethodsPageMapModel buildPageMap(AutopayModalPages paramAutopayModalPages)
  {
    PrepayPaymentMethodsPageMapModel localPrepayPaymentMethodsPageMapModel = 
      new PrepayPaymentMethodsPageMapModel();
    if (paramAutopayModalPages
      .getAddCreditOrDebitSetupAutopayPr() != null)
    {
      // Page type and heading seed the model, fillPageModel then fills it from the same page
      // entry, and the help text is added last.
      PrepayAddCreditCardPRModel localPrepayAddCreditCardPRModel = 
        new PrepayAddCreditCardPRModel(paramAutopayModalPages
        .getAddCreditOrDebitSetupAutopayPr()
        .getPageType(), 
        paramAutopayModalPages
        .getAddCreditOrDebitSetupAutopayPr()
        .getScreenHeading());
      PrepayModelConverter.fillPageModel(paramAutopayModalPages
        .getAddCreditOrDebitSetupAutopayPr(), 
        localPrepayAddCreditCardPRModel);
      localPrepayAddCreditCardPRModel
        .setHelpText(paramAutopayModalPages
        .getAddCreditOrDebitSetupAutopayPr()
        .getHelpText());
      localPrepayPaymentMethodsPageMapModel
        .setAddCreditCard(localPrepayAddCreditCardPRModel);
    }
    if (paramAutopayModalPages
      .getConfirmAddCreditOrDebitModalPr() != null)
    {
      localPrepayPaymentMethodsPageMapModel
        .setCardPage(PrepayModelConverter.toPageModel(paramAutopayModalPages
        .getConfirmAddCreditOrDebitModalPr()));
    }
    if (paramAutopayModalPages
      .getConfirmSavedCardModalPr() != null)
    {
      localPrepayPaymentMethodsPageMapModel
        .setConfirmSavedCardPage(PrepayModelConverter.toPageModel(paramAutopayModalPages
        .getConfirmSavedCardModalPr()));
    }
    if (paramAutopayModalPages
      .getAutoPayReplaceCardPr() != null)
    {
      localPrepayPaymentMethodsPageMapModel
        .setAutopayPage(PrepayModelConverter.toPageModel(paramAutopayModalPages
        .getAutoPayReplaceCardPr()));
    }

    return localPrepayPaymentMethodsPageMapModel;
  }

  private PrepayPaymentMethodsModuleMapModel buildModuleMap(CardDetailsPayload paramCardDetailsPayload, CardListResponse paramCardListResponse)
  {
    // The saved list model gets the list's message, the cards converted by buildCardList and the
    // list's button map via toActionMap.
    PrepaySavedPaymentListModel localPrepaySavedPaymentListModel = 
      new PrepaySavedPaymentListModel(paramCardListResponse.getMessage(), 
      buildCardList(paramCardListResponse.getCardList()));
    localPrepaySavedPaymentListModel
      .setButtonMap(PrepayModelConverter.toActionMap(paramCardListResponse
      .getButtonMap()));

    PrepayAddCreditOrDebitPRModel localPrepayAddCreditOrDebitPRModel = 
      new PrepayAddCreditOrDebitPRModel();
    // Copies labels and values from the card details payload to the model one field at a time. The
    // getter paired with each setter here defines the mapping, so a change on either side must
    // keep these pairs in step.
    localPrepayAddCreditOrDebitPRModel
      .setCardHolderName(paramCardDetailsPayload
      .getCardNumErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setCardExpiry(paramCardDetailsPayload
      .getBillingAddress2Lbl());
    localPrepayAddCreditOrDebitPRModel
      .setCardType(paramCardDetailsPayload
      .getCvcErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setCardBrand(paramCardDetailsPayload
      .getBillingCityErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setMaskedNumber(paramCardDetailsPayload
      .getCardNumLbl());
    localPrepayAddCreditOrDebitPRModel
      .setLastFourDigits(paramCardDetailsPayload
      .getBillingStateErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingZip(paramCardDetailsPayload
      .getBillingAddressErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingState(paramCardDetailsPayload
      .getCardHolderNameLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingCity(paramCardDetailsPayload
      .getBillingZipCodeLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingStreet(paramCardDetailsPayload
      .getCardInfoLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingAddress2(paramCardDetailsPayload
      .getCvcLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingPhone(paramCardDetailsPayload
      .getBillingZipCodeErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setBillingEmail(paramCardDetailsPayload
      .getBillingCityLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentMethodId(paramCardDetailsPayload
      .getBillingAddressLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentLabel(paramCardDetailsPayload
      .getBillingInfoLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentDescription(paramCardDetailsPayload
      .getExpirationErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentAmount(paramCardDetailsPayload
      .getCardHolderNameErrLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentDate(paramCardDetailsPayload
      .getExpirationLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentStatus(paramCardDetailsPayload
      .getPaymentNickNameLbl());
    localPrepayAddCreditOrDebitPRModel
      .setPaymentReference(paramCardDetailsPayload
      .getBillingStateLbl());
    // List-valued fields pass straight through as returned: states here, and months and years
    // further down.
    localPrepayAddCreditOrDebitPRModel
      .setAvailableCards(paramCardDetailsPayload
      .getStates());

    localPrepayAddCreditOrDebitPRModel
      .setAccountNumber(paramCardDetailsPayload
      .getExpiration());
    localPrepayAddCreditOrDebitPRModel
      .setAddressLine1(paramCardDetailsPayload
      .getBillingAddress1());

    localPrepayAddCreditOrDebitPRModel
      .setFirstName(paramCardDetailsPayload
      .getCardHolderName());

    localPrepayAddCreditOrDebitPRModel
      .setState(paramCardDetailsPayload
      .getBillingState());
    localPrepayAddCreditOrDebitPRModel
      .setCity(paramCardDetailsPayload
      .getBillingCity());
    localPrepayAddCreditOrDebitPRModel
      .setCardNumber(paramCardDetailsPayload
      .getCardNumber());
    localPrepayAddCreditOrDebitPRModel.setErrorMessages(paramCardDetailsPayload
      .getMonths());

    localPrepayAddCreditOrDebitPRModel.setWarningMessages(paramCardDetailsPayload
      .getYears());
    // The second billing address line is copied only when present, so a null keeps the model's own
    // value.
    if (paramCardDetailsPayload.getBillingAddress2() != null)
    {
      localPrepayAddCreditOrDebitPRModel.setEmailAddress(paramCardDetailsPayload
        .getBillingAddress2());
    }

    // The null check covers the response field only; the scan model is built only when the parsed
    // page map has a scan card entry.
    ModulePageMapResponse localResponse = this.response;
    if ((localResponse != null) && 
      (localResponse.getPageMap()
      .getScanCcPr() != null))
    {
      ScanCreditCard localScanCreditCard = this.response.getPageMap()
        .getScanCcPr();
      // The scan model is built from the scan page's type and heading and set on the card model.
      // It is then completed through getScanModel with a business error and a page model from the
      // same scan entry.
      PrepayScanCCModel localPrepayScanCCModel = 
        new PrepayScanCCModel(localScanCreditCard
        .getPageType(), localScanCreditCard
        .getScreenHeading());
      localPrepayAddCreditOrDebitPRModel
        .setScanModel(localPrepayScanCCModel);
      localPrepayAddCreditOrDebitPRModel
        .getScanModel()
        .setBusinessError(BusinessErrorConverter.toModel(localScanCreditCard
        .getResponseInfo()));
      localPrepayAddCreditOrDebitPRModel
        .getScanModel()
        .setPage(PrepayModelConverter.toPageModel(localScanCreditCard));
    }

    // The two built parts are combined here: the add card model and the saved list model.
    PrepayPaymentMethodsModuleMapModel localPrepayPaymentMethodsModuleMapModel = new PrepayPaymentMethodsModuleMapModel(
      localPrepayAddCreditOrDebitPRModel, localPrepaySavedPaymentListModel);

    return localPrepayPaymentMethodsModuleMapModel;
  }

  /**
   * Returns an empty list for null input and one element per input entry otherwise. A null entry
   * becomes a null element, because buildCard returns null for it; for example, three entries with
   * one null give a list of size three with one null.
   */
  public static List<PrepayCardListModel> buildCardList(List<CardDetails> paramList) {
    
    List<PrepayCardListModel> localArrayList = 
      new ArrayList<PrepayCardListModel>();
    if (paramList != null)
    {
      for (CardDetails localCardDetails : paramList)
      {
        localArrayList.add(buildCard(localCardDetails));
      }
    }
    return localArrayList;
  }

  /**
   * Returns null for a null card. Otherwise it builds the model from account number, nickname and
   * image name, then copies four more fields.
   */
  public static PrepayCardListModel buildCard(CardDetails paramCardDetails) {
    PrepayCardListModel localPrepayCardListModel = null;
    if (paramCardDetails != null)
    {
      localPrepayCardListModel = new PrepayCardListModel(paramCardDetails
        .getAccountNumber(), paramCardDetails.getNickName(), 
        paramCardDetails.getImageName());
      // Expiry month, expiry year, user message and card error message go to card status,
      // expiration date, user message and card label respectively.
      localPrepayCardListModel.setCardStatus(paramCardDetails
        .getExpiryMonth());

      localPrepayCardListModel.setExpirationDate(paramCardDetails
        .getExpiryYear());

      localPrepayCardListModel.setUserMessage(paramCardDetails
        .getUserMessage());
      localPrepayCardListModel.setCardLabel(paramCardDetails
        .getCardErrMsg());
    }
    return localPrepayCardListModel;
  }
}
