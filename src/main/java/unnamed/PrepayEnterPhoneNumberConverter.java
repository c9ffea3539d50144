/*
 * Parses a phone-number entry response into a PrepayEnterPhoneNumberModel. Because it overrides
 * both convertEnterZip and convert, the inherited enter-zip path produces this model too. After
 * caching the raw JSON, it sets the business error, the page model, and a single module built from
 * whichever of two known module keys is present. The module is always stored under
 * AddNewLineEnterPhoneNumberPR, so the model holds that one key whichever entry the response sent.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterPhoneNumberModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterZipModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterZipModuleModel;

import java.util.HashMap;
import java.util.Map;

public class PrepayEnterPhoneNumberConverter extends EnterZipConverter
{
  public static final String LOG = "lpt";

  /**
   * Returns a PrepayEnterPhoneNumberModel where the parent's signature expects a
   * PrepayEnterZipModel.
   */
  @Override
  public PrepayEnterZipModel convertEnterZip(String jsonData) {
    return parsePhoneNumber(jsonData);
  }
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parsePhoneNumber(jsonData);
  }

  public PrepayEnterPhoneNumberModel parsePhoneNumber(String jsonData)
  {
    MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");

    PrepayFullPageResponse response = JsonHelper.deserializeObject(PrepayFullPageResponse.class, jsonData);

    PrepayModelConverter.cacheResponseJson(jsonData);
    String pageType = response.getPage().getPageType();
    String screenHeading = response.getPage().getScreenHeading();
    PrepayEnterPhoneNumberModel model = new PrepayEnterPhoneNumberModel(pageType, screenHeading);
    // The response info is turned into the model's business error before the page and module parts
    // are filled.
    model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    if (response.getPage() != null) {
      addPageModel(model, response);
    }
    if (response.getModuleMap() != null) {
      addModuleMap(model, response);
    }
    return model;
  }

  private void addPageModel(PrepayEnterZipModel model, PrepayFullPageResponse response)
  {
    MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToPageModel function.");
    model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
  }

  private void addModuleMap(PrepayEnterZipModel model, PrepayFullPageResponse response)
  {
    MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToModuleMapModel function.");

    // The map built here ends up holding exactly one entry.
    Map<String, PrepayEnterZipModuleModel> moduleMap = new HashMap();
    PhoneNumberEntry enterPhoneNumberModule = null;
    // AddNewLineEnterPhoneNumberPR is preferred, and PortinElegibilityPR is used only when the
    // first key is absent. One of the two must be present, because the chosen module is read below
    // without a check.
    if (response.getModuleMap().containsKey("AddNewLineEnterPhoneNumberPR")) {
      enterPhoneNumberModule = response.getModuleMap().get("AddNewLineEnterPhoneNumberPR");
    }else if(response.getModuleMap().containsKey("PortinElegibilityPR")){
     enterPhoneNumberModule = response.getModuleMap().get("PortinElegibilityPR");
    }
    PrepayEnterZipModuleModel enterZipModuleModel = new PrepayEnterZipModuleModel();
    PrepayModelConverter.fillModuleModel(enterPhoneNumberModule, enterZipModuleModel);
    // The label, error label and value are copied as they are; the phone-number prompt text
    // becomes the input hint.
    enterZipModuleModel.setLabel(enterPhoneNumberModule.getLabel());
    enterZipModuleModel.setErrorLabel(enterPhoneNumberModule.getErrorLabel());
    enterZipModuleModel.setInputHint(enterPhoneNumberModule.getEnterPhoneNumberMsg());
    enterZipModuleModel.setValue(enterPhoneNumberModule.getValue());
    moduleMap.put("AddNewLineEnterPhoneNumberPR", enterZipModuleModel);
    model.setModules(moduleMap);
  }
}
