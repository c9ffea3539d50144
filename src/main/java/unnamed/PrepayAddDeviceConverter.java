/*
 * Turns a JSON response into a PrepayAddDeviceModel. The response is deserialized as a
 * PrepayMergeLinesPageResponse, and the page's type and heading seed the model. The page info, the
 * device-type module list and the confirmation pages are then copied in. The module map and the
 * page map are optional: when the response lacks one, that step is skipped and that part of the
 * model stays unset. The page itself is required, because its type and heading are read before any
 * null check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayAddDeviceModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeDeviceModuleMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.HashMap;
import java.util.Map;

public class PrepayAddDeviceConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseResponse(jsonData);
  }

  /**
   * convert delegates here; calling this method directly gives the concrete PrepayAddDeviceModel
   * instead of a BaseResponse.
   */
  public PrepayAddDeviceModel parseResponse(String jsonData)
  {
    PrepayMergeLinesPageResponse response = JsonHelper.deserializeObject(PrepayMergeLinesPageResponse.class, jsonData);
    String pageType = response.getPage().getPageType();
    String screenHeading = response.getPage().getScreenHeading();
    PrepayAddDeviceModel model = new PrepayAddDeviceModel(pageType, screenHeading);

    setPageInfo(model, response);
    if (response.getModuleMap() != null) {
      setModuleMap(model, response);
    }
    if (response.getPageMap() != null) {
      setPageMap(model, response);
    }
    return model;
  }

  private void setPageInfo(PrepayAddDeviceModel model, PrepayMergeLinesPageResponse response)
  {
    model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
  }

  private void setModuleMap(PrepayAddDeviceModel model, PrepayMergeLinesPageResponse response)
  {
    // Only the deviceTypeOptions entry of the module map is read. It must be present whenever the
    // module map is, because its links are read without a check.
    ModuleLinksListResponse linksResponse = response.getModuleMap().getDeviceTypeOptions();

    PrepayChangeDeviceModuleMapModel moduleMapModel = new PrepayChangeDeviceModuleMapModel();
    moduleMapModel.setModuleList(PrepayModelConverter.convert(linksResponse.getModuleLinks()));
    model.setChangeDeviceModuleMap(moduleMapModel);
  }

  private void setPageMap(PrepayAddDeviceModel model, PrepayMergeLinesPageResponse response)
  {
    Map<String, ConfirmationPage2> resPageMap = response.getPageMap();
    Map<String, PrepayConfirmationPageModel> pageMap = new HashMap();

    // Each confirmation page keeps its response key. The image URL is set after
    // fillPageModel, so it wins over anything copied for that field. An empty page map
    // yields an empty map, not null.
    for (Map.Entry<String, ConfirmationPage2> entry : resPageMap.entrySet())
    {
      String type = entry.getKey();
      ConfirmationPage2 page = entry.getValue();
      // The type and heading come from each page; fillPageModel then copies the shared page fields
      // into the new model.
      PrepayConfirmationPageModel confirmationModel = new PrepayConfirmationPageModel(page.getPageType(), page.getScreenHeading());
      PrepayModelConverter.fillPageModel(page, confirmationModel);
      confirmationModel.setImageURL(page.getImageURL());
      pageMap.put(type, confirmationModel);
    }
    model.setConfirmationPages(pageMap);
  }
}
