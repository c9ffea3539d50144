/*
 * Builds the device landing screen model from a JSON response. parseDeviceFgLanding deserializes
 * into DeviceSettingsResponse, keeps it in the landingResponse field, creates the top model with
 * the page's tabs, and hands the page and module map to buildNetworkModel. That method fills the
 * title, message, tabs and a flat row list from buildLinkItems, adds a tell-me-more dialog from
 * the page map, and maps four named buttons to actions. The rows come in order: a blank row,
 * router headers each followed by their toggle links, the add-device sections, then the support
 * section.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingNetworkModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceFgLandingConverter implements Converter {

  /**
   * Holds the last parsed response so buildNetworkModel can read its page map. It is overwritten
   * on every parse, so it must be set before buildNetworkModel runs.
   */
  private DeviceSettingsResponse landingResponse;

  @Override public BaseResponse convert(String json) {
    return parseDeviceFgLanding(json);
  }

  public DeviceFgLandingModel parseDeviceFgLanding(String json) {
    landingResponse =
      JsonSerializationHelper.deserializeObject(DeviceSettingsResponse.class, json);
    DeviceSettingsPage landingPage = landingResponse.getPage();
    String pageType = landingPage.getPageType();
    String presentationStyle = landingPage.getPresentationStyle();
    String screenHeading = landingPage.getScreenHeading();
    // Tabs are converted twice, once here for the top model's constructor and again inside
    // buildNetworkModel, which gives two separate action lists from the same input.
    ArrayList<Action> deviceFgLandingModelTabList =
            convertTabs(landingPage.getTabs());
    DeviceFgLandingModel deviceFgLandingModel =
      new DeviceFgLandingModel(pageType, presentationStyle, screenHeading,
              deviceFgLandingModelTabList);
    DeviceFgLandingNetworkModel deviceFgLandingNetworkModel =
      buildNetworkModel(landingResponse.getPage(), landingResponse.getModuleMap());
    // The same network model object is passed to putResponse and also set as the network model.
    deviceFgLandingModel.putResponse(deviceFgLandingNetworkModel);
    deviceFgLandingModel.setNetworkModel(deviceFgLandingNetworkModel);
    return deviceFgLandingModel;
  }

  private DeviceFgLandingNetworkModel buildNetworkModel(DeviceSettingsPage deviceSettingsPage,
                                                        DeviceModuleMap deviceModuleMap) {
    DeviceFgLandingNetworkModel deviceFgLandingNetworkModel =
      new DeviceFgLandingNetworkModel(deviceSettingsPage.getPageType(),
        deviceSettingsPage.getScreenHeading());
    deviceFgLandingNetworkModel.setTitle(deviceSettingsPage.getTitle());
    deviceFgLandingNetworkModel.setMessage(deviceSettingsPage.getMessage());
    deviceFgLandingNetworkModel.setTabs(convertTabs(deviceSettingsPage.getTabs()));
    deviceFgLandingNetworkModel.setLinks(buildLinkItems(deviceModuleMap));

    // The tell-me-more dialog comes from the page map of the stored response, not from the page
    // passed in, which is why landingResponse must already hold the current response.
    if (landingResponse.getPageMap() != null
      && landingResponse.getPageMap().getTellMeMore() != null) {
      deviceFgLandingNetworkModel.setTellMeMore(buildTellMeMoreModel(
        landingResponse.getPageMap().getTellMeMore()));
    }

    // Each button key fills its own slot: PrimaryButton the secondary action, SecondaryButton the
    // tertiary action, HeaderButton the page action and TellMeMore the link action. The first
    // three are cast to OpenPageAction and the last to OpenPageLinkAction, so a converted action
    // of another type throws ClassCastException.
    if (deviceSettingsPage.getButtonMap() != null
      && deviceSettingsPage.getButtonMap().containsKey("PrimaryButton")) {
      deviceFgLandingNetworkModel.setSecondaryPageAction(
        (OpenPageAction) SetupActionConverter.toModel(
          deviceSettingsPage.getButtonMap().get("PrimaryButton")));
    }

    if (deviceSettingsPage.getButtonMap() != null
      && deviceSettingsPage.getButtonMap().containsKey("SecondaryButton")) {
      deviceFgLandingNetworkModel.setTertiaryPageAction(
        (OpenPageAction) SetupActionConverter.toModel(
          deviceSettingsPage.getButtonMap().get("SecondaryButton")));
    }

    if (deviceSettingsPage.getButtonMap() != null
            && deviceSettingsPage.getButtonMap().containsKey("HeaderButton")) {
      deviceFgLandingNetworkModel.setPageAction(
              (OpenPageAction) SetupActionConverter.toModel(
                      deviceSettingsPage.getButtonMap().get("HeaderButton")));
    }

    if (deviceSettingsPage.getButtonMap() != null
            && deviceSettingsPage.getButtonMap().containsKey("TellMeMore")) {
      deviceFgLandingNetworkModel.setLinkAction(
              (OpenPageLinkAction) SetupActionConverter.toModel(
                      deviceSettingsPage.getButtonMap().get("TellMeMore")));
    }

    return deviceFgLandingNetworkModel;
  }

  /**
   * Returns null when no dialog is given. The dialog's PrimaryButton becomes the primary action
   * and also supplies the presentation style, so the dialog needs a button map with that key. Its
   * info list becomes the action list.
   */
  private TellMeMoreModel buildTellMeMoreModel(DialogInfo tellMeMore) {
    TellMeMoreModel tellMeMoreModel = null;
    if (tellMeMore != null) {
      tellMeMoreModel =
        new TellMeMoreModel(tellMeMore.getPageType(), tellMeMore.getScreenHeading());
      tellMeMoreModel.setActionList(convertButtonActions(tellMeMore.getInfoList()));
      Action action = SetupActionConverter.toModel(tellMeMore.getButtonMap().get("PrimaryButton"));
      tellMeMoreModel.setPrimaryAction(
        action);
      tellMeMoreModel.setPageType(tellMeMore.getPageType());
      tellMeMoreModel.setScreenHeading(tellMeMore.getScreenHeading());
      tellMeMoreModel.setTitle(tellMeMore.getTitle());
      tellMeMoreModel.setPresentationStyle(action.getPresentationStyle());
    }
    return tellMeMoreModel;
  }

  /**
   * Converts each button with toModel and copies the button's msg into the action's message,
   * keeping input order; the list must be non-null.
   */
  private List<Action> convertButtonActions(List<ButtonAction> items) {
    List<Action> actionList = new ArrayList<>();
    for (ButtonAction ba : items) {
      Action action = SetupActionConverter.toModel(ba);
      action.setMessage(ba.getMsg());
      actionList.add(action);
    }
    return actionList;
  }

  /**
   * Example: take one router with a title and two links, a WPS module, and a support map with one
   * link. The result is blank(0), router(1), link(2), link(2), WPS section(3), support title(1),
   * support link(4). With a null module map only the blank row is returned.
   */
  private List<DeviceFgListModel> buildLinkItems(DeviceModuleMap deviceModuleMap) {

    List<DeviceFgListModel> mainList = new ArrayList<>();
    // leading blank row
    DeviceFgListModel blankItem = new DeviceFgListModel();
    blankItem.setItemType(0);
    mainList.add(blankItem);

    if (deviceModuleMap == null) {
      return mainList;
    }

    if (deviceModuleMap.getRouters() != null
      && deviceModuleMap.getRouters().getLinksArray() != null
      && deviceModuleMap.getRouters().getLinksArray().size() > 0) {
      for (DeviceLinkModel router : deviceModuleMap.getRouters().getLinksArray()) {

        // A router header row is added only when its title or message is non-empty, but its links
        // are added either way. Links can therefore follow the previous router's rows without a
        // header.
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

    addPrimarySections(mainList, deviceModuleMap);

    addSupportSection(mainList, deviceModuleMap);

    return mainList;
  }

  /**
   * The support title row is added whenever the support map exists, even with no links; any links
   * follow as type 4 rows.
   */
  private void addSupportSection(List<DeviceFgListModel> mainList, DeviceModuleMap deviceModuleMap) {
    if (deviceModuleMap != null && deviceModuleMap.getSupportSectionMap() != null) {
      DeviceFgListModel supportSection = new DeviceFgListModel();
      supportSection.setTitle(deviceModuleMap.getSupportSectionMap().getTitle());
      supportSection.setItemType(1);
      mainList.add(supportSection);
    }
    if (deviceModuleMap != null && deviceModuleMap.getSupportSectionMap() != null
      && deviceModuleMap.getSupportSectionMap().getLinksArray() != null
      && deviceModuleMap.getSupportSectionMap().getLinksArray().size() > 0) {
      addExtraParamItems(deviceModuleMap.getSupportSectionMap().getLinksArray(), mainList);
    }
  }

  private void addExtraParamItems(List<ButtonActionWithExtraParams> items,
    List<DeviceFgListModel> mainList) {
    for (ButtonActionWithExtraParams action : items) {
      DeviceFgListModel rowModel = new DeviceFgListModel();
      rowModel.setAction(SetupActionConverter.toModel(action));
      rowModel.setItemType(4);
      mainList.add(rowModel);
    }
  }

  private void addPrimarySections(List<DeviceFgListModel> mainList, DeviceModuleMap deviceModuleMap) {

    // The WPS and Wi-Fi extender sections each become one type 3 row with title and message. The
    // page action is set only when that module's own button map has a PrimaryButton; otherwise the
    // row has no action.
    if (deviceModuleMap != null && deviceModuleMap.getAddWpsDeviceModule() != null) {
      DeviceFgListModel addDeviceSection = new DeviceFgListModel();
      addDeviceSection.setTitle(deviceModuleMap.getAddWpsDeviceModule().getTitle());
      addDeviceSection.setMessage(deviceModuleMap.getAddWpsDeviceModule().getMessage());
      addDeviceSection.setItemType(3);
      if (deviceModuleMap.getAddWpsDeviceModule().getButtonMap() != null
        && deviceModuleMap.getAddWpsDeviceModule()
        .getButtonMap()
        .get("PrimaryButton") != null) {
        addDeviceSection.setPageAction((OpenPageAction) SetupActionConverter.toModel(
          deviceModuleMap.getAddWpsDeviceModule().getButtonMap().get("PrimaryButton")));
      }
      mainList.add(addDeviceSection);
    }

    // add Wifi Extender
    if (deviceModuleMap != null && deviceModuleMap.getAddWifiExtenderMap() != null) {
      DeviceFgListModel addDeviceSection = new DeviceFgListModel();
      addDeviceSection.setTitle(deviceModuleMap.getAddWifiExtenderMap().getTitle());
      addDeviceSection.setMessage(deviceModuleMap.getAddWifiExtenderMap().getMessage());
      addDeviceSection.setItemType(3);
      if (deviceModuleMap.getAddWifiExtenderMap().getButtonMap() != null
        && deviceModuleMap.getAddWifiExtenderMap()
        .getButtonMap()
        .get("PrimaryButton") != null) {
        addDeviceSection.setPageAction((OpenPageAction) SetupActionConverter.toModel(
          deviceModuleMap.getAddWifiExtenderMap().getButtonMap().get("PrimaryButton")));
      }
      mainList.add(addDeviceSection);
    }
  }

  /**
   * Each toggle link is converted, cast to OpenPageAction and given the link's status as its
   * sub-action before becoming a type 2 row; a null list adds nothing.
   */
  private void addLinkItems(List<ToggleButtonAction> links, List<DeviceFgListModel> mainList) {
    if (links == null) {
      return;
    }
    for (ToggleButtonAction action : links) {
      DeviceFgListModel rowModel = new DeviceFgListModel();
      OpenPageAction doPageAction = (OpenPageAction) SetupActionConverter.toModel(action);
      doPageAction.setSubAction(action.getStatus());
      rowModel.setPageAction(doPageAction);
      rowModel.setItemType(2);
      mainList.add(rowModel);
    }
  }

  /**
   * A null tab list yields an empty list rather than null.
   */
  private ArrayList<Action> convertTabs(List<ButtonActionWithExtraParams> input) {
    ArrayList<Action> tabList = new ArrayList<>();
    if (input == null) {
      return tabList;
    }
    for (ButtonActionWithExtraParams action : input) {
      tabList.add(SetupActionConverter.toModel(action));
    }
    return tabList;
  }
}
