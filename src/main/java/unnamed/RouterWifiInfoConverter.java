/*
 * Converts a router Wi-Fi info response into DeviceFgRouterWifiInfoUpdateModel and, as a side
 * step, caches one raw page from the JSON. parseRouterWifiInfo deserializes into
 * WifiShareResponse, copies page fields into the model, builds confirm operations from the page
 * map and maps three page buttons to actions. It then re-parses the same JSON with Gson and saves
 * the fivegSixGhzAlert object in the cache repository under that key.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgRouterWifiInfoUpdateModel;
import com.cybemex.mobilefirst.routermanagement.models.SwitchDetailsModel;

public class RouterWifiInfoConverter implements Converter {

  /**
   * Used both as the member name looked up inside PageMap and as the cache key the page is saved
   * under.
   */
  public static String fivegSixGhzAlertKey = "fivegSixGhzAlert";

  @Override
  public BaseResponse convert(String json) {
    return parseRouterWifiInfo(json);
  }

  public DeviceFgRouterWifiInfoUpdateModel parseRouterWifiInfo(String json) {
    WifiShareResponse wifiShareResponse =
            JsonSerializationHelper.deserializeObject(WifiShareResponse.class, json);
    WifiSharePage wifiSharePage = wifiShareResponse.getPage();
    ConfirmDialogMap wifiConfirmDialogMap = wifiShareResponse.getPageMap();
    DeviceFgRouterWifiInfoUpdateModel wifiInfoModel =
            new DeviceFgRouterWifiInfoUpdateModel(wifiSharePage.getPageType(),
                    wifiSharePage.getScreenHeading());
    // Several page fields land in differently named model slots. The network name label becomes
    // the SSID, show label the security type, password label the channel, hide label the
    // encryption, validation error message the region, and actual password the caption.
    wifiInfoModel.setSsid(wifiSharePage.getNetworkNameLabel());
    wifiInfoModel.setNetworkName(wifiSharePage.getNetworkName());
    wifiInfoModel.setTitle(wifiSharePage.getTitle());
    wifiInfoModel.setSecurityType(wifiSharePage.getShowLabel());
    wifiInfoModel.setChannel(wifiSharePage.getPasswordLabel());
    wifiInfoModel.setPassword(wifiSharePage.getPassword());
    wifiInfoModel.setEncryption(wifiSharePage.getHideLabel());
    wifiInfoModel.setRegion(wifiSharePage.getPasswordValidationErrorMsg());
    if (wifiSharePage.getSwitchDetails() != null) {
      wifiInfoModel.setSwitchDetails(toSwitchDetailsModel(wifiSharePage.getSwitchDetails()));
    }
    wifiInfoModel.setMessage(wifiSharePage.getMessage());
    wifiInfoModel.setCaption(wifiSharePage.getActualPassword());
    wifiInfoModel.setEnabled(wifiSharePage.isEnableShow());
    wifiInfoModel.setFooter(wifiSharePage.getShareMessage());
    // The save confirmation is always built from confirmSave5GPwd; the share confirmation is built
    // only when confirmShareWifiKey is present.
    wifiInfoModel.setConfirmOperation(
            HomesetupModelUtils.buildConfirmOperation(
                            wifiConfirmDialogMap.getConfirmSave5GPwd()
            )
    );
    if (wifiConfirmDialogMap.getConfirmShareWifiKey() != null) {
      wifiInfoModel.setSecondaryConfirmOperation(
              HomesetupModelUtils.buildConfirmOperation(
                      wifiConfirmDialogMap.getConfirmShareWifiKey()));
    }
    // Button keys are crossed: PrimaryButton becomes the secondary page action and SecondaryButton
    // the primary one. HeaderButton, when present, becomes the tertiary action.
    wifiInfoModel.setSecondaryPageAction((OpenPageAction) SetupActionConverter.toModel(wifiSharePage.getButtonMap().get("PrimaryButton")));
    wifiInfoModel.setPrimaryPageAction((OpenPageAction) SetupActionConverter.toModel(wifiSharePage.getButtonMap().get("SecondaryButton")));
    if (wifiSharePage.getButtonMap().get("HeaderButton") != null) {
      wifiInfoModel.setTertiaryPageAction(
              (OpenPageAction) SetupActionConverter.toModel(wifiSharePage.getButtonMap().get("HeaderButton")));
    }
    wifiInfoModel.setWifiBands(wifiSharePage.getWifiBandDetails());

    // Caching runs after the model is fully built, and its parse errors are caught inside, so they
    // do not change the returned model.
    cacheFivegAlertPage(json);

    return wifiInfoModel;
  }

  private void cacheFivegAlertPage(String json) {
    CacheRepository cacheRepository = ComponentLocator2
            .fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
    // A failure while parsing is caught and only printed, for example a top-level value or PageMap
    // member that is not an object. Nothing is saved then, or when PageMap or the key is absent.
    try {
      JsonParser parser = new JsonParser();
      JsonObject fullObject = (JsonObject) parser.parse(json);
      if (fullObject.has("PageMap")) {
        JsonObject pageMap = fullObject.getAsJsonObject("PageMap");
        if (pageMap.has(fivegSixGhzAlertKey)) {
          JsonObject fivegPageObject = pageMap.getAsJsonObject(fivegSixGhzAlertKey);
          cacheRepository.save(new Key(fivegSixGhzAlertKey), fivegPageObject.toString());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private SwitchDetailsModel toSwitchDetailsModel(WifiStatusMessage switchDetails) {
    return new SwitchDetailsModel(switchDetails.getMessage(),
            switchDetails.getTitle(), switchDetails.getStatus());
  }
}
