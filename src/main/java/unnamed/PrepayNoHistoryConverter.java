/*
 * Converts a page-only JSON response into a PrepayNoHistoryModel. It caches the raw JSON through
 * PrepayModelConverter, deserializes it into a PageOnlyResponse2 and builds the model from the
 * page's type and heading. It then attaches the business error and a generic page model made from
 * the same page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayNoHistoryModel;

public class PrepayNoHistoryConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String paramString)
  {
    return 
      toNoHistoryModel(paramString);
  }

  public PrepayNoHistoryModel toNoHistoryModel(String paramString)
  {
    PrepayModelConverter.cacheResponseJson(paramString);
    PageOnlyResponse2 localPageOnlyResponse = JsonHelper.deserializeObject(PageOnlyResponse2.class, paramString);

    // Both values come from the page, so a response without one throws NullPointerException here.
    String str1 = localPageOnlyResponse.getPage()
      .getPageType();
    String str2 = localPageOnlyResponse.getPage()
      .getScreenHeading();
    PrepayNoHistoryModel localPrepayNoHistoryModel = new PrepayNoHistoryModel(
      str1, str2);
    localPrepayNoHistoryModel
      .setBusinessError(BusinessErrorConverter.toModel(localPageOnlyResponse
      .getResponseInfo()));
    localPrepayNoHistoryModel
      .setNoHistoryPage(PrepayModelConverter.toPageModel(localPageOnlyResponse
      .getPage()));
    return localPrepayNoHistoryModel;
  }
}
