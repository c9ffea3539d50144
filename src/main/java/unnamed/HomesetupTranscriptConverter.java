package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupTranscriptModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns transcript page JSON into a FivegHomeSetupCommonModel. Unlike the common page converter,
 * it caches nothing and loads no images.
 */
public class HomesetupTranscriptConverter implements Converter
{
  public HomesetupTranscriptConverter() {}
  
  @Override
  public BaseResponse convert(String json)
  {
    return convertTranscript(json);
  }
  
  public FivegHomeSetupCommonModel convertTranscript(String json)
  {
    AppLogger.getInstance().log(json);
    
    FileLogger2.debug("5GHome", "HomesetupTranscriptConverter JSON = " + json);
    // A bare page object is wrapped so that it deserializes under "Page"
    try {
      JSONObject root = new JSONObject(json);
      if (!root.has("Page"))
      {
        JSONObject wrapper = new JSONObject();
        wrapper.put("Page", new JSONObject(json));
        json = wrapper.toString();
      }
    }
    catch (JSONException e) {}
    
    HomesetupCommonParserWithPage parserWithPage = JsonSerializationHelper.deserializeObject(HomesetupCommonParserWithPage.class, json);
    // The heading is always empty; the page must exist after wrapping or this throws.
    FivegHomeSetupCommonModel commonModel = new FivegHomeSetupCommonModel(parserWithPage.getPage().getPageType(), "");
    
    commonModel.setParserWithPage(parserWithPage);
    return commonModel;
  }

  /**
   * A payload wrapped under "Page" is unwrapped before parsing, because the transcript type is
   * read from the page object itself. Input without that key is parsed as it is.
   * <p>
   * The other version's convert(json) returned this method's result; convert above keeps
   * returning convertTranscript(json).
   */
  public FivegHomeSetupTranscriptModel parse(String json)
  {
    try {
      JSONObject mainObj = new JSONObject(json);

      if(mainObj.has("Page")){
        // Analytics sees the full wrapped response, and only when a "Page" key is present.
        AppLogger.getInstance().logResponse(json);
        mainObj = new JSONObject(mainObj.get("Page")
            .toString());
        json = mainObj.toString();
        Logger6.d("5GHome", "updated JSON "+json);
      }

    } catch (JSONException e) {
      // Invalid JSON is only logged, and the original text still goes to the deserializer.
      Logger6.d("5GHome", "Exception while parsing "+e.getMessage());

    }

    Logger6.d("5GHome", "HomesetupTranscriptConverter JSON = " + json);
    FivegHomeSetupTranscript inPageResponse = JsonSerializationHelper.deserializeObject(FivegHomeSetupTranscript.class,json);
    FivegHomeSetupTranscriptModel retVal =
        new FivegHomeSetupTranscriptModel(inPageResponse.getPageType(), "");
    retVal.setTranscript(inPageResponse);
    return retVal;
  }
}
