/*
 * Builds a payment landing tab whose one entry is a select-line model. The JSON is parsed twice.
 * Here it is parsed as a PrepaySelectLineResponse, which supplies the tab's header values and page
 * model. Inside SelectLineConverter.convertToSelectLineModel it is parsed again to build the
 * entry, which is stored under the page type that also serves as the tab key.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySelectLineModel;

public class PrepayPaymentLandingTabSelectLineConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString) {
    return 
      toSelectLineLandingTabModel(paramString);
  }

  public PrepayPaymentLandingTabModel toSelectLineLandingTabModel(String paramString)
  {
    PrepaySelectLineResponse localPrepaySelectLineResponse = JsonHelper.deserializeObject(PrepaySelectLineResponse.class, paramString);

    PrepayModelConverter.cacheResponseJson(paramString);
    // The page is dereferenced directly, so a response without one throws NullPointerException
    // here.
    String pageType = localPrepaySelectLineResponse
      .getPage()
      .getPageType();
    String screenHeading = localPrepaySelectLineResponse
      .getPage()
      .getScreenHeading();
    String presentationStyle = localPrepaySelectLineResponse
      .getPage()
      .getPresentationStyle();
    PrepayPaymentLandingTabModel localPrepayPaymentLandingTabModel = 
      new PrepayPaymentLandingTabModel(pageType, screenHeading, presentationStyle);

    // A new SelectLineConverter is made on each call, and it receives the raw string rather than
    // the response already parsed here.
    SelectLineConverter localPrepaySelectLineConverter = 
      new SelectLineConverter();
    PrepaySelectLineModel localPrepaySelectLineModel = localPrepaySelectLineConverter
      .convertToSelectLineModel(paramString);

    localPrepayPaymentLandingTabModel.setTabKey(pageType);
    localPrepayPaymentLandingTabModel.getTabResponses().put(pageType, 
      localPrepaySelectLineModel);
    localPrepayPaymentLandingTabModel
      .setPageModel(PrepayModelConverter.toPageModel(localPrepaySelectLineResponse
      .getPage()));
    return localPrepayPaymentLandingTabModel;
  }
}
