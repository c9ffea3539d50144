package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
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
}
