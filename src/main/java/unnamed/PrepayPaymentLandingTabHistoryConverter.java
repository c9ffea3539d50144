/*
 * Builds a payment landing tab whose one entry is a payment history model.
 * toPaymentLandingTabModel deserializes the JSON into a ModuleMapOnlyResponse and caches the raw
 * JSON. It builds the history model with the same steps PrepayPaymentHistoryConverter uses. It
 * then stores that model in the tab's response map under the page type, which also becomes the tab
 * key. The tab and the history model share the page type, heading and presentation style, and each
 * gets its own page model from toPageModel.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;

public class PrepayPaymentLandingTabHistoryConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString) {
    return 
      toPaymentLandingTabModel(paramString);
  }

  public PrepayPaymentLandingTabModel toPaymentLandingTabModel(String paramString)
  {
    ModuleMapOnlyResponse localModuleMapOnlyResponse = JsonSerializationHelper.deserializeObject(ModuleMapOnlyResponse.class, paramString);

    PrepayModelConverter.cacheResponseJson(paramString);
    String pageType = localModuleMapOnlyResponse
      .getPage()
      .getPageType();
    String screenHeading = localModuleMapOnlyResponse
      .getPage()
      .getScreenHeading();
    String presentationStyle = localModuleMapOnlyResponse
      .getPage()
      .getPresentationStyle();
    PrepayPaymentLandingTabModel localPrepayPaymentLandingTabModel = 
      new PrepayPaymentLandingTabModel(pageType, screenHeading, presentationStyle);

    // The tab carries this inner model; its header values are the same three strings given to the
    // tab.
    PrepayPaymentHistoryModel localPrepayPaymentHistoryModel = new PrepayPaymentHistoryModel(
      pageType, screenHeading, presentationStyle);
    localPrepayPaymentHistoryModel
      .setBusinessError(BusinessErrorConverter.toModel(localModuleMapOnlyResponse
      .getResponseInfo()));
    localPrepayPaymentHistoryModel
      .setPage(PrepayModelConverter.toPageModel(localModuleMapOnlyResponse
      .getPage()));
    PaymentHistoryHolder localPaymentHistoryHolder = localModuleMapOnlyResponse
      .getModuleMap();
    // Without a history link entry the inner model has no module; the module map itself must be
    // present.
    if (localPaymentHistoryHolder.getHistoryLinkPr() != null)
    {
      localPrepayPaymentHistoryModel
        .setHistoryModule(buildHistoryModule(localPaymentHistoryHolder
        .getHistoryLinkPr()));
    }

    // The tab's response is stored under its page type.
    localPrepayPaymentLandingTabModel.setTabKey(pageType);
    // Tab key and map key are the same string: a page type of X gives tabKey X and one map entry
    // at X, so a later lookup by tab key finds this model.
    localPrepayPaymentLandingTabModel.getTabResponses().put(pageType, 
      localPrepayPaymentHistoryModel);
    localPrepayPaymentLandingTabModel
      .setPageModel(PrepayModelConverter.toPageModel(localModuleMapOnlyResponse
      .getPage()));
    return localPrepayPaymentLandingTabModel;
  }

  /**
   * Same steps as the helper in PrepayPaymentHistoryConverter: links and business error come from
   * the history entry, then fillModuleModel completes the model.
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
