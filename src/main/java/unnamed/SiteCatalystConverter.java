/*
 * Parses an analytics response into a SiteCatalystResponseModel and reports it to
 * analyticsPresenter. parseSiteCatalystResponse first fills analyticsPresenter from the
 * application's dependency graph. It then deserializes the typed response and builds the model
 * with a business error, a page model and an info model. Next it re-parses the raw JSON to copy
 * the SiteCatalyst module, as a plain map, into the tracking data. Finally it passes the finished
 * model to the presenter's success callback. buildSiteCatalystInfo also writes two values into the
 * AppConfig5 singleton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.SiteCatalystInfoModel;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.SiteCatalystResponseModel;
import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

import java.io.StringReader;
import java.util.Map;

public class SiteCatalystConverter
  implements Converter
{
  /**
   * Package-private so SiteCatalystConverterInjector can assign it; it stays null until
   * parseSiteCatalystResponse runs the injection.
   */
  AnalyticsPresenter analyticsPresenter;
  
  /**
   * Returns null for null input. As a side effect it sets the AppConfig5 footer text from
   * getSessionID(), a different getter from the getSessionId() copied above, and sets the session
   * key from the account number.
   */
  @Deprecated
  private SiteCatalystInfoModel buildSiteCatalystInfo(SiteCatalystInfo siteCatalystInfo)
  {
    if (siteCatalystInfo != null)
    {
      SiteCatalystInfoModel infoModel = new SiteCatalystInfoModel();
      infoModel.setAccountNumber(siteCatalystInfo.getAccountNumber());
      infoModel.setAuthStatus(siteCatalystInfo.getAuthStatus());
      infoModel.setVisitorId(siteCatalystInfo.getVisitorId());
      infoModel.setSessionId(siteCatalystInfo.getSessionId());
      infoModel.setMDN(siteCatalystInfo.getMDN());
      infoModel.setPageName(siteCatalystInfo.getPageName());
      infoModel.setChannel(siteCatalystInfo.getChannel());
      infoModel.setRegion(siteCatalystInfo.getRegion());
      infoModel.setSiteSection(siteCatalystInfo.getSiteSection());
      infoModel.setProductType(siteCatalystInfo.getProductType());
      infoModel.setAppName(siteCatalystInfo.getAppName());
      infoModel.setUserType(siteCatalystInfo.getUserType());
      infoModel.setCustomerSegment(siteCatalystInfo.getCustomerSegment());
      infoModel.setEventName(siteCatalystInfo.getEventName());
      infoModel.setLanguage(siteCatalystInfo.getLanguage());
      AppConfig5.getInstance().setFooterText(siteCatalystInfo.getSessionID());
      AppConfig5.getInstance().setSessionKey(siteCatalystInfo.getAccountNumber());
      return infoModel;
    }
    return null;
  }
  
  /**
   * Returns null only for a null response. For a non-null response getModuleMap() is dereferenced
   * directly, so a ModuleMap must be present.
   */
  private SiteCatalystResponseModel buildResponseModel(SiteCatalystResponse siteCatalystResponse)
  {
    if (siteCatalystResponse != null)
    {
      SiteCatalystResponseModel responseModel = new SiteCatalystResponseModel(BusinessErrorConverter.toModel(siteCatalystResponse.getResponseInfo()));
      responseModel.setPageModel(RetailModelConverter.toPageModel(siteCatalystResponse.getPage()));
      responseModel.setSiteCatalystInfo(buildSiteCatalystInfo(siteCatalystResponse.getModuleMap().getSiteCatalyst()));
      return responseModel;
    }
    return null;
  }
  
  // Copies the raw "SiteCatalyst" module (without its ResponseInfo) into the response as tracking data
  private void attachModuleMap(String json, SiteCatalystResponse siteCatalystResponse)
  {
    Gson gson = new Gson();
    StringReader stringReader = new StringReader(json);
    JsonReader jsonReader = new JsonReader(stringReader);
    // The root must be a JSON object, or getAsJsonObject throws IllegalStateException.
    JsonObject root = new JsonParser().parse(jsonReader).getAsJsonObject();
    if (root.has("ModuleMap"))
    {
      JsonObject moduleMap = root.getAsJsonObject("ModuleMap");
      if (moduleMap.has("SiteCatalyst"))
      {
        JsonObject siteCatalyst = moduleMap.getAsJsonObject("SiteCatalyst");
        if (siteCatalyst.has("ResponseInfo")) {
          siteCatalyst.remove("ResponseInfo");
        }
        // Gson turns the object into a generic Map in which JSON numbers become Double. Without
        // ModuleMap or SiteCatalyst, the tracking data keeps whatever deserialization left there.
        siteCatalystResponse.setTrackingData(gson.fromJson(siteCatalyst, Map.class));
      }
    }
  }
  
  @Override
  public BaseResponse convert(String json)
  {
    return parseSiteCatalystResponse(json);
  }
  
  public SiteCatalystResponseModel parseSiteCatalystResponse(String json)
  {
    // This must run before the callback below, because analyticsPresenter is only assigned here.
    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
    SiteCatalystResponse siteCatalystResponse = JsonHelper.deserializeObject(SiteCatalystResponse.class, json);
    // The result is dereferenced below, so the JSON must deserialize to a non-null response.
    SiteCatalystResponseModel responseModel = buildResponseModel(siteCatalystResponse);
    // Runs after the model is built and before the tracking data is copied, so the model receives
    // the raw module map rather than the typed field's value.
    attachModuleMap(json, siteCatalystResponse);
    responseModel.setTrackingData(siteCatalystResponse.getTrackingData());
    // The callback receives the fully populated model, including its tracking data.
    analyticsPresenter.getOnAdobeSuccessCallback().notify(responseModel);
    return responseModel;
  }
}
