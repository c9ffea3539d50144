/*
 * Builds the devices landing screen model from a JSON response. The page is converted directly,
 * and the optional moduleMap's deviceList becomes an ordered list of landing modules. The optional
 * page map contributes a single confirmation page, stored under the key multilineIntroPR. Each
 * landing module is first filled by the shared PrepayModelConverter.updateModuleListModel and then
 * given its title, device image and device name.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingListModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesLandingModuleModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayDevicesLandingConverter implements Converter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseResponse(jsonData);
  }

  public PrepayDevicesLandingModel parseResponse(String jsonData)
  {
    PrepayPageMapModuleResponse response = JsonHelper.deserializeObject(PrepayPageMapModuleResponse.class, jsonData);
    PrepayPage pageResponse = response.getPage();
    String pageType = pageResponse.getPageType();
    String screenHeading = pageResponse.getScreenHeading();
    PrepayDevicesLandingModel model = new PrepayDevicesLandingModel(pageType, screenHeading);

    model.setPage(PrepayModelConverter.toPageModel(pageResponse));
    DeviceListWrapper moduleMap = response.getModuleMap();
    // addLandingModule handles a null moduleMap itself, so unlike the page map it needs no check
    // here.
    addLandingModule(model, moduleMap);
    if (response.getPageMap() != null) {
      addPageMap(model, response.getPageMap());
    }
    return model;
  }

  private void addLandingModule(PrepayDevicesLandingModel model, DeviceListWrapper moduleMap)
  {
    if (moduleMap != null)
    {
      PrepayDevicesLandingModuleMapModel moduleMapModel = new PrepayDevicesLandingModuleMapModel();
      moduleMapModel.setLandingList(toLandingList(moduleMap.getDeviceList()));
      model.setModuleMap(moduleMapModel);
    }
  }

  private PrepayDevicesLandingListModel toLandingList(DeviceList deviceList)
  {
    PrepayDevicesLandingListModel model = new PrepayDevicesLandingListModel();
    List<PrepayDevicesLandingModuleModel> modules = new ArrayList();
    // Makes one landing module per module link, in response order. When the moduleMap exists, its
    // deviceList and that list's links must be non-null.
    for (DeviceItem2 item : deviceList.getModuleLinks())
    {
      PrepayDevicesLandingModuleModel landingModule = new PrepayDevicesLandingModuleModel();
      PrepayModelConverter.updateModuleListModel(landingModule, item);
      landingModule.setTitle(item.getTitle());
      // The device image value is stored in the module's code field.
      landingModule.setCode(item.getDeviceImage());
      landingModule.setDeviceName(item.getDeviceName());
      modules.add(landingModule);
    }
    model.setModules(modules);
    return model;
  }

  private void addPageMap(PrepayDevicesLandingModel model, Map<String, ConfirmationPage2> pageMap)
  {
    // Only the multilineIntroPR entry is read and all other keys are dropped. The page map must
    // contain that key, because the page's type is read without a check.
    ConfirmationPage2 pageResponse = pageMap.get("multilineIntroPR");
    PrepayConfirmationPageModel pageModel = new PrepayConfirmationPageModel(pageResponse.getPageType(), pageResponse.getScreenHeading());
    PrepayModelConverter.fillPageModel(pageResponse, pageModel);
    Map<String, PrepayConfirmationPageModel> pageModelMap = new HashMap();
    pageModelMap.put("multilineIntroPR", pageModel);
    model.setConfirmationPages(pageModelMap);
  }
}
