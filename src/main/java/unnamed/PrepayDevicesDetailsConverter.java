/*
 * Converts a device-details JSON response into a PrepayDevicesDetailsModel. The page becomes the
 * page model, and the optional moduleMap's deviceDetails become a list of module models. Missing
 * parts below the page are tolerated. With no moduleMap, the model's module map stays unset; with
 * no deviceDetails, the module map is still set but its details are null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDeviceDetailsModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDeviceDetailsModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesDetailsModel;

public class PrepayDevicesDetailsConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseResponse(jsonData);
  }

  public PrepayDevicesDetailsModel parseResponse(String jsonData)
  {
    // Deserialized with JsonSerializationHelper, not the JsonHelper that the other converters here
    // use.
    PrepayDeviceDetailsResponse response = JsonSerializationHelper.deserializeObject(PrepayDeviceDetailsResponse.class, jsonData);

    PrepayPage responsePageModel = response.getPage();
    String pageType = responsePageModel.getPageType();
    String screenHeading = responsePageModel.getScreenHeading();
    PrepayDevicesDetailsModel model = new PrepayDevicesDetailsModel(pageType, screenHeading);

    setPageInfo(model, responsePageModel);
    DeviceDetailsWrapper detailsWrapper = response.getModuleMap();
    addDetailsModule(model, detailsWrapper);
    return model;
  }

  /**
   * Does nothing when the response has no moduleMap, so the model's device-details module map is
   * left unset.
   */
  private void addDetailsModule(PrepayDevicesDetailsModel model, DeviceDetailsWrapper wrapper)
  {
    if (wrapper != null)
    {
      PrepayDeviceDetailsModuleMapModel moduleMap = new PrepayDeviceDetailsModuleMapModel();
      moduleMap.setDeviceDetails(toDetailsModel(wrapper.getDeviceDetails()));
      model.setDeviceDetailsModuleMap(moduleMap);
    }
  }

  /**
   * Returns null when the response has no deviceDetails. Otherwise its detail entries are
   * converted by PrepayModelConverter.convert into the model's modules.
   */
  private PrepayDeviceDetailsModel toDetailsModel(DeviceDetails2 details)
  {
    if (details != null)
    {
      PrepayDeviceDetailsModel detailsModel = new PrepayDeviceDetailsModel();
      detailsModel.setModules(PrepayModelConverter.convert(details.getDetails()));
      return detailsModel;
    }
    return null;
  }

  private void setPageInfo(PrepayDevicesDetailsModel model, PrepayPage responsePage)
  {
    model.setPage(PrepayModelConverter.toPageModel(responsePage));
  }
}
