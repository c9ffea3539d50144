/*
 * Converts payment method landing JSON into a PrepayPaymentLandingTabModel holding one
 * PrepayPaymentMethodModel. toPaymentMethodLandingModel injects the presenter and then caches and
 * deserializes the JSON. It fills the method model with the business error, the page, the optional
 * system params and the optional module. It then stores that model under the page type, which is
 * also the tab key. The tab gets its own page model and a business error built by
 * ConverterUtils2.toBusinessError, while the inner model's error comes from
 * BusinessErrorConverter.toModel.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModel;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentMethodModuleModel;

import java.util.HashMap;

import javax.inject.Inject;

public class PrepayPaymentMethodLandingConverter
  implements Converter
{

  /**
   * Set by the injection call at the start of each toPaymentMethodLandingModel call.
   */
  @Inject
  UserPreferences presenter;

  @Override
  public BaseResponse convert(String paramString) {
    return 
      toPaymentMethodLandingModel(paramString);
  }

  public PrepayPaymentLandingTabModel toPaymentMethodLandingModel(String paramString)
  {
    // Fills the injected fields of this converter before use.
    PrepayInjector.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);

    PrepayModelConverter.cacheResponseJson(paramString);
    PaymentMethodLandingResponse localPaymentMethodLandingResponse = JsonHelper.deserializeObject(PaymentMethodLandingResponse.class, paramString);

    String pageType = localPaymentMethodLandingResponse
      .getPage()
      .getPageType();
    String screenHeading = localPaymentMethodLandingResponse
      .getPage()
      .getScreenHeading();
    String presentationStyle = localPaymentMethodLandingResponse
      .getPage()
      .getPresentationStyle();
    PrepayPaymentLandingTabModel localPrepayPaymentLandingTabModel = 
      new PrepayPaymentLandingTabModel(pageType, screenHeading, presentationStyle);

    PrepayPaymentMethodModel localPrepayPaymentMethodModel = new PrepayPaymentMethodModel(
      pageType, screenHeading, presentationStyle);
    localPrepayPaymentMethodModel
      .setBusinessError(BusinessErrorConverter.toModel(localPaymentMethodLandingResponse
      .getResponseInfo()));
    localPrepayPaymentMethodModel
      .setPage(PrepayModelConverter.toPageModel(localPaymentMethodLandingResponse
      .getPage()));
    // System params are optional. This check is their only guard, because buildSystemParamsModel
    // sets the map without checking it.
    if (localPaymentMethodLandingResponse.getSystemParams() != null)
    {
      localPrepayPaymentMethodModel
        .setSystemParams(buildSystemParamsModel(localPaymentMethodLandingResponse
        .getSystemParams()));
    }
    // The module map is dereferenced without a check; only its payment method entry is optional,
    // and without it the model has no module.
    PaymentMethodHolder localPaymentMethodHolder = localPaymentMethodLandingResponse
      .getModuleMap();
    if (localPaymentMethodHolder.getPaymentMethodPr() != null)
    {
      localPrepayPaymentMethodModel
        .setModule(buildPaymentMethodModule(localPaymentMethodHolder
        .getPaymentMethodPr()));
    }

    // The tab's response is stored under its page type.
    localPrepayPaymentLandingTabModel.setTabKey(pageType);
    localPrepayPaymentLandingTabModel.getTabResponses().put(pageType, 
      localPrepayPaymentMethodModel);
    localPrepayPaymentLandingTabModel
      .setPageModel(PrepayModelConverter.toPageModel(localPaymentMethodLandingResponse
      .getPage()));
    // The tab has a business error of its own, built from the same response info as the inner
    // model's but through a different converter.
    localPrepayPaymentLandingTabModel
      .setBusinessError(ConverterUtils2.toBusinessError(localPaymentMethodLandingResponse
      .getResponseInfo()));
    return 
      localPrepayPaymentLandingTabModel;
  }

  /**
   * Links and business error come from the payment method entry, then
   * PrepayModelConverter.fillModuleModel receives the entry and the new model.
   */
  private PrepayPaymentMethodModuleModel buildPaymentMethodModule(PaymentMethodLinks paramPaymentMethodModuleLinks)
  {
    PrepayPaymentMethodModuleModel localPrepayPaymentMethodModuleModel = new PrepayPaymentMethodModuleModel(
      PrepayModelConverter.convert(paramPaymentMethodModuleLinks
      .getModuleLinks()), 
      BusinessErrorConverter.toModel(paramPaymentMethodModuleLinks
      .getResponseInfo()));
    PrepayModelConverter.fillModuleModel(paramPaymentMethodModuleLinks, localPrepayPaymentMethodModuleModel);
    return localPrepayPaymentMethodModuleModel;
  }

  /**
   * Only called after a null check, so the map given here is never null.
   */
  private PrepaySystemParamsModel buildSystemParamsModel(HashMap<String, String> paramHashMap)
  {
    PrepaySystemParamsModel localPrepaySystemParamsModel = new PrepaySystemParamsModel();
    localPrepaySystemParamsModel.setParams(paramHashMap);
    return localPrepaySystemParamsModel;
  }
}
