/*
 * Builds a PrepayChangeDeviceModel from a JSON response. It deserializes a
 * PrepayPageModuleResponse, passes the raw JSON to PrepayModelConverter.cacheResponseJson, and
 * then fills in the page info and the device-type module list. Neither the page nor the module map
 * is null-checked, so both must be present in the response.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModuleMapModel;

public class PrepayChangeDeviceConverter
  implements Converter
{
  public static final String LOG = "lpn";

  @Override
  public BaseResponse convert(String responseJson)
  {
    return parseResponse(responseJson);
  }

  public PrepayChangeDeviceModel parseResponse(String json)
  {
    MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");

    PrepayPageModuleResponse response = JsonHelper.deserializeObject(PrepayPageModuleResponse.class, json);

    PrepayModelConverter.cacheResponseJson(json);
    String pageType = response.getPage().getPageType();
    String screenHeading = response.getPage().getScreenHeading();
    PrepayChangeDeviceModel model = new PrepayChangeDeviceModel(pageType, screenHeading);
    setPageInfo(model, response);
    setModuleMap(model, response);
    return model;
  }

  private void setPageInfo(PrepayChangeDeviceModel model, PrepayPageModuleResponse response)
  {
    model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
  }

  /**
   * The empty module map model is attached first and then filled through the getter. The converted
   * list therefore lands on the same instance the model holds, and the module map's
   * deviceTypeOptions entry must exist.
   */
  private void setModuleMap(PrepayChangeDeviceModel model, PrepayPageModuleResponse response)
  {
    model.setModuleMap(new PrepayChangeDeviceModuleMapModel());
    model.getModuleMap().setModuleList(PrepayModelConverter.convert(response.getModuleMap().getDeviceTypeOptions().getModuleLinks()));
  }
}
