/*
 * Builds the smart-device landing model from the same DeviceSettingsResponse shape used for the
 * landing screen. parseDeviceFgSmartDevice deserializes the JSON and passes the page and module
 * map to buildSmartDeviceModel. That method sets the title, message, tabs, a flat row list and an
 * optional header action. The row list reads devices rather than routers from the module map, and
 * its add-device sections take their action from the page's buttons.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceFgSmartDeviceConverter implements Converter {

  @Override public BaseResponse convert(String json) {
    return parseDeviceFgSmartDevice(json);
  }

  public DeviceFgLandingSmartDeviceModel parseDeviceFgSmartDevice(String json) {
    DeviceSettingsResponse deviceSettingsResponse =
      JsonSerializationHelper.deserializeObject(DeviceSettingsResponse.class, json);
    return buildSmartDeviceModel(deviceSettingsResponse.getPage(),
      deviceSettingsResponse.getModuleMap());
  }

  /**
   * Only HeaderButton is read from the page's button map here; PrimaryButton is read by the
   * section rows instead.
   */
  private DeviceFgLandingSmartDeviceModel buildSmartDeviceModel(DeviceSettingsPage page,
    DeviceModuleMap moduleMap) {
    DeviceFgLandingSmartDeviceModel deviceFgLandingSmartDeviceModel =
      new DeviceFgLandingSmartDeviceModel(page.getPageType(), page.getScreenHeading());
    deviceFgLandingSmartDeviceModel.setTitle(page.getTitle());
    deviceFgLandingSmartDeviceModel.setMessage(page.getMessage());
    deviceFgLandingSmartDeviceModel.setTabs(convertTabs(page.getTabs()));

    deviceFgLandingSmartDeviceModel.setLinks(buildSmartDeviceLinks(moduleMap, page));

    if (page.getButtonMap() != null && page.getButtonMap().containsKey("HeaderButton")) {
      deviceFgLandingSmartDeviceModel.setPageAction((OpenPageAction) SetupActionConverter.toModel(
        page.getButtonMap().get("HeaderButton")));
    }
    return deviceFgLandingSmartDeviceModel;
  }

  /**
   * The WPS and Wi-Fi extender sections, when present in the module map, both take their action
   * from the page's PrimaryButton, so both rows carry the same action. The modules' own button
   * maps are not read.
   */
  private void addSectionItems(List<DeviceFgListModel> mainList, DeviceSettingsPage page,
    DeviceModuleMap moduleModel) {
    if (moduleModel != null && moduleModel.getAddWpsDeviceModule() != null) {
      DeviceFgListModel addDeviceSection = new DeviceFgListModel();
      addDeviceSection.setTitle(moduleModel.getAddWpsDeviceModule().getTitle());
      addDeviceSection.setMessage(moduleModel.getAddWpsDeviceModule().getMessage());
      addDeviceSection.setItemType(3);
      if (page != null
        && page.getButtonMap() != null
        && page.getButtonMap().get("PrimaryButton") != null) {
        addDeviceSection.setPageAction(
          (OpenPageAction) SetupActionConverter.toModel(page.getButtonMap()
            .get("PrimaryButton")));
      }
      mainList.add(addDeviceSection);
    }

    // add wifi extender
    if (moduleModel != null && moduleModel.getAddWifiExtenderMap() != null) {
      DeviceFgListModel addDeviceSection = new DeviceFgListModel();
      addDeviceSection.setTitle(moduleModel.getAddWifiExtenderMap().getTitle());
      addDeviceSection.setMessage(moduleModel.getAddWifiExtenderMap().getMessage());
      addDeviceSection.setItemType(3);
      if (page != null
        && page.getButtonMap() != null
        && page.getButtonMap().get("PrimaryButton") != null) {
        addDeviceSection.setPageAction(
          (OpenPageAction) SetupActionConverter.toModel(page.getButtonMap()
            .get("PrimaryButton")));
      }
      mainList.add(addDeviceSection);
    }
  }

  /**
   * Example: the first device has a title and one link, the second has an empty title and message
   * and one link, and there is a WPS module. The result is blank(0), device header(1), link(2),
   * link(2), WPS section(3). A null module map returns only the blank row.
   */
  private List<DeviceFgListModel> buildSmartDeviceLinks(DeviceModuleMap deviceModuleMap,
    DeviceSettingsPage page) {
    List<DeviceFgListModel> mainList = new ArrayList<>();
    // leading blank row
    DeviceFgListModel blankItem = new DeviceFgListModel();
    blankItem.setItemType(0);
    mainList.add(blankItem);

    if (deviceModuleMap == null) {
      return mainList;
    }

    if (deviceModuleMap.getDevices() != null
      && deviceModuleMap.getDevices().getLinksArray() != null
      && deviceModuleMap.getDevices().getLinksArray().size() > 0) {

      for (DeviceLinkModel router : deviceModuleMap.getDevices().getLinksArray()) {

        if (!TextUtils.isEmpty(router.getTitle()) || !TextUtils.isEmpty(router.getMessage())) {
          DeviceFgListModel routerItem = new DeviceFgListModel();
          routerItem.setTitle(router.getTitle());
          routerItem.setMessage(router.getMessage());
          routerItem.setItemType(1);
          mainList.add(routerItem);
        }

        addLinkItems(router.getLinks(), mainList);
      }
    }

    addSectionItems(mainList, page, deviceModuleMap);

    return mainList;
  }

  /**
   * Besides the status as sub-action, each link also carries its disable flag into the action;
   * null or empty lists add no rows.
   */
  private void addLinkItems(List<ToggleButtonAction> links, List<DeviceFgListModel> mainList) {
    if (links == null || links.size() <= 0) {
      return;
    }
    for (ToggleButtonAction action : links) {
      DeviceFgListModel rowModel = new DeviceFgListModel();
      OpenPageAction doPageAction = (OpenPageAction) SetupActionConverter.toModel(action);
      doPageAction.setSubAction(action.getStatus());
      doPageAction.setDisableAction(action.isDisableAction());
      rowModel.setPageAction(doPageAction);
      rowModel.setItemType(2);
      mainList.add(rowModel);
    }
  }

  /**
   * Each tab becomes an action in input order; the tab list is iterated directly, so it must be
   * non-null.
   */
  private ArrayList<Action> convertTabs(List<ButtonActionWithExtraParams> input) {
    ArrayList<Action> tabList = new ArrayList<>();
    for (ButtonActionWithExtraParams action : input) {
      tabList.add(SetupActionConverter.toModel(action));
    }
    return tabList;
  }
}
