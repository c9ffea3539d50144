/*
 * Converts payment history JSON into a PrepayPaymentHistoryModel. toPaymentHistoryModel
 * deserializes the JSON into a ModuleMapOnlyResponse and builds the model from the page's type,
 * heading and presentation style. It then attaches the business error and page model. A history
 * module is added through buildHistoryModule only when the module map holds a history link entry.
 * This converter does not pass the JSON to PrepayModelConverter.cacheResponseJson.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModuleModel;

public class PrepayPaymentHistoryConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return 
      toPaymentHistoryModel(paramString);
  }

  public PrepayPaymentHistoryModel toPaymentHistoryModel(String paramString)
  {
    ModuleMapOnlyResponse localModuleMapOnlyResponse = JsonSerializationHelper.deserializeObject(ModuleMapOnlyResponse.class, paramString);

    String pageType = localModuleMapOnlyResponse
      .getPage()
      .getPageType();
    String screenHeading = localModuleMapOnlyResponse
      .getPage()
      .getScreenHeading();
    String presentationStyle = localModuleMapOnlyResponse
      .getPage()
      .getPresentationStyle();
    PrepayPaymentHistoryModel localPrepayPaymentHistoryModel = 
      new PrepayPaymentHistoryModel(pageType, screenHeading, presentationStyle);
    localPrepayPaymentHistoryModel
      .setBusinessError(BusinessErrorConverter.toModel(localModuleMapOnlyResponse
      .getResponseInfo()));
    localPrepayPaymentHistoryModel
      .setPage(PrepayModelConverter.toPageModel(localModuleMapOnlyResponse
      .getPage()));
    // The module map itself is dereferenced without a check; only its history link entry is
    // optional, and without it the model has no history module.
    PaymentHistoryHolder localPaymentHistoryHolder = localModuleMapOnlyResponse
      .getModuleMap();
    if (localPaymentHistoryHolder.getHistoryLinkPr() != null)
    {
      localPrepayPaymentHistoryModel
        .setHistoryModule(buildHistoryModule(localPaymentHistoryHolder
        .getHistoryLinkPr()));
    }
    return localPrepayPaymentHistoryModel;
  }

  /**
   * The module's links and business error come from the same history entry.
   * PrepayModelConverter.fillModuleModel is then given both the entry and the new model for
   * further filling.
   */
  private PrepayPaymentHistoryModuleModel buildHistoryModule(HistoryModuleLinks paramHistoryModuleLinks)
  {
    PrepayPaymentHistoryModuleModel localPrepayPaymentHistoryModuleModel = new PrepayPaymentHistoryModuleModel(
      PrepayModelConverter.convert(paramHistoryModuleLinks
      .getModuleLinks()), 
      BusinessErrorConverter.toModel(paramHistoryModuleLinks
      .getResponseInfo()));
    PrepayModelConverter.fillModuleModel(paramHistoryModuleLinks, localPrepayPaymentHistoryModuleModel);
    return localPrepayPaymentHistoryModuleModel;
  }
}
