/*
 * Implements Converter for the extended Wi-Fi device info page. The JSON is deserialized into
 * ExtenderPageResponse, and its page becomes a WifiExtendedInfoModel. Two flat display lists are
 * built, and each item is tagged with an integer item type. addLinkModels builds the link models
 * from the link sections and tech specs, and buildFgList builds the links from the module map's
 * routers. toExtendedInfoModel must set the tech specs before calling addLinkModels, because that
 * method reads them back from the model to append the tech specs row.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceTechSpecs;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendInfoLinkModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendedInfoModel;

import java.util.ArrayList;
import java.util.List;

public class WifiExtendedInfoConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toExtendedInfoModel(jsonString);
    }

    public WifiExtendedInfoModel toExtendedInfoModel(String jsonString) {
        ExtenderPageResponse extenderPageResponse = JsonSerializationHelper.deserializeObject(ExtenderPageResponse.class, jsonString);
        TechSpecsPage page = extenderPageResponse.getPage();
        WifiExtendedInfoModel converterModel = new WifiExtendedInfoModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        converterModel.setTitle(page.getTitle());
        converterModel.setActionMap(ActionMapHelper.convertActions(page.getButtonMap()));
        converterModel.setTechSpecs(page.getTechnicalInfo());
        // Must run after setTechSpecs so that the tech specs row can be appended.
        addLinkModels(page.getLinksArray(), converterModel);
        // The nickname page model is set only when the page map holds a 5G extender nickname
        // entry.
        if (extenderPageResponse.getPageMap() != null && extenderPageResponse.getPageMap().getEdit5gExtenderNickName() != null) {
            converterModel.setNickNameModel(EditDeviceNickNameConverter.toPageModel(extenderPageResponse.getPageMap().getEdit5gExtenderNickName()));
        }
        if (extenderPageResponse.getModuleMap() != null) {
            converterModel.setLinks(buildFgList(extenderPageResponse.getModuleMap()));
        }
        return converterModel;
    }

    /**
     * The list always starts with a header item of type 0, even when there are no routers. Each
     * router link adds a type 1 item when its title or message is non-empty, then one type 2 item
     * per link. For example, one router titled Home with two links gives types 0, 1, 2, 2. The
     * same router without title or message gives 0, 2, 2.
     */
    private List<DeviceFgListModel> buildFgList(DeviceModuleMap moduleMap) {
        List<DeviceFgListModel> models = new ArrayList<>();
        DeviceFgListModel headerModel = new DeviceFgListModel();
        headerModel.setItemType(0);
        models.add(headerModel);
        if (moduleMap == null) {
            return models;
        }
        if (!(moduleMap.getRouters() == null || moduleMap.getRouters().getLinksArray() == null || moduleMap.getRouters().getLinksArray().size() <= 0)) {
            for (DeviceLinkModel deviceLinkModel : moduleMap.getRouters().getLinksArray()) {
                if (!TextUtils.isEmpty(deviceLinkModel.getTitle()) || !TextUtils.isEmpty(deviceLinkModel.getMessage())) {
                    DeviceFgListModel fgListModel = new DeviceFgListModel();
                    fgListModel.setTitle(deviceLinkModel.getTitle());
                    fgListModel.setMessage(deviceLinkModel.getMessage());
                    fgListModel.setItemType(1);
                    models.add(fgListModel);
                }
                addLinkItems(deviceLinkModel.getLinks(), models);
            }
        }
        return models;
    }

    /**
     * Each toggle link is converted by SetupActionConverter and cast to OpenPageAction. Its status
     * is stored as the sub-action.
     */
    private void addLinkItems(List<ToggleButtonAction> links, List<DeviceFgListModel> models) {
        if (links == null) {
            return;
        }
        for (ToggleButtonAction buttonAction : links) {
            DeviceFgListModel fgListModel = new DeviceFgListModel();
            OpenPageAction action = (OpenPageAction) SetupActionConverter.toModel(buttonAction);
            action.setSubAction(buttonAction.getStatus());
            fgListModel.setPageAction(action);
            fgListModel.setItemType(2);
            models.add(fgListModel);
        }
    }

    /**
     * Item types here are 0 for a section header, 1 for an action row, 2 for a device row and 3
     * for the tech specs row, which always comes last. For example, one titled section with one
     * action link and one device, plus tech specs, gives 0, 1, 2, 3. The list is set on the model
     * even when it is empty.
     */
    private void addLinkModels(List<LinkSection> arrLinkSections, WifiExtendedInfoModel model) {
        List<WifiExtendInfoLinkModel> linkModels = new ArrayList<>();
        if (!(arrLinkSections == null || arrLinkSections.size() <= 0)) {
            for (LinkSection linkSection : arrLinkSections) {
                if (StringUtils2.isNotEmpty(linkSection.getTitle())) {
                    WifiExtendInfoLinkModel headerModel = new WifiExtendInfoLinkModel(0);
                    headerModel.setTitle(linkSection.getTitle());
                    linkModels.add(headerModel);
                }
                if (!(linkSection.getLinks() == null || linkSection.getLinks().size() <= 0)) {
                    addLinkEntries(linkSection, linkModels);
                }
            }
        }
        DeviceTechSpecs techSpecs = model.getTechSpecs();
        if (techSpecs != null) {
            WifiExtendInfoLinkModel techModel = new WifiExtendInfoLinkModel(3);
            techModel.setTechSpecs(techSpecs);
            linkModels.add(techModel);
        }
        model.setLinkModels(linkModels);
    }

    /**
     * A link with an action map becomes an action row. Any other link becomes a device row.
     */
    private void addLinkEntries(LinkSection linkSection, List<WifiExtendInfoLinkModel> linkModels) {
        for (DeviceSignalLink deviceSignalLink : linkSection.getLinks()) {
            if (deviceSignalLink.getActionMap() != null) {
                WifiExtendInfoLinkModel actionModel = new WifiExtendInfoLinkModel(1);
                actionModel.setActionMap(ActionMapHelper.convertAction(deviceSignalLink.getActionMap()));
                linkModels.add(actionModel);
            } else {
                WifiExtendInfoLinkModel linkModel = new WifiExtendInfoLinkModel(2);
                linkModel.setDeviceName(deviceSignalLink.getDeviceName());
                linkModel.setDeviceModel(deviceSignalLink.getSignalStrengthStatus());
                // The icon is set only for a non-empty image name. Otherwise the device number
                // stays unset.
                if (StringUtils2.isNotEmpty(deviceSignalLink.getSignalStrengthImage())) {
                    linkModel.setDeviceNumber(signalIconFor(deviceSignalLink.getSignalStrengthImage()));
                }
                linkModels.add(linkModel);
            }
        }
    }

    /**
     * Branches first on the string's hash code, then confirms the match with equals, so a
     * different string with the same hash still falls through. 65535 is the no-match marker that
     * reaches the default. The exact names WeakImg, FairImg and StrongImg give the weak, fair and
     * strong icons; anything else gives the no-signal icon.
     */
    private String signalIconFor(String signalImage) {
        char c;
        switch (signalImage.hashCode()) {
            case -1407171317:
                if (signalImage.equals("WeakImg")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 578215391:
                if (signalImage.equals("FairImg")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1986440588:
                if (signalImage.equals("StrongImg")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return "icon_signal_weak";
            case 1:
                return "icon_signal_fair";
            case 2:
                return "icon_signal_strong";
            default:
                return "icon_signal_none";
        }
    }
}
