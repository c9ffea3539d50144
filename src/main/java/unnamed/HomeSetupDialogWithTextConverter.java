/*
 * Builds a HomeSetupDialogWithTextModel from a tutorial-style page. The response is unwrapped from
 * a Page root when present and deserialized as TutorialPage. Its text, HTML, instruction lists,
 * analytics, button map, actions and video settings are then copied onto the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextModel;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSetupDialogWithTextConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseDialogWithText(jsonFromNetworkLayer);
  }

  public HomeSetupDialogWithTextModel parseDialogWithText(String jsonString)
  {
    FileLogger2.debug("5GHome", "HomeSetupDialogWithTextConverter JSON = " + jsonString);
    try {
      JSONObject jsonObject = new JSONObject(jsonString);

      if (jsonObject.has("Page")) {
        // {"Page":{...}} is reduced to its inner object. Unparsable text, or a Page that is not an
        // object, is logged by the catch and used unchanged.
        jsonObject = new JSONObject(jsonObject.get("Page").toString());

        jsonString = jsonObject.toString();
        FileLogger2.debug("5GHome", "updated JSON " + jsonString);
      }

    }
    catch (JSONException e)
    {
      FileLogger2.debug("5GHome", "Exception while parsing " + e.getMessage());
    }

    TutorialPage page = JsonSerializationHelper.deserializeObject(TutorialPage.class, jsonString);
    HomeSetupDialogWithTextModel model = new HomeSetupDialogWithTextModel(page.getPageType(), "");
    model.setPageType(page.getPageType());
    model.setTitle(page.getTitle());
    model.setMessage(page.getMessage());
    model.setBgcolor(page.getBgcolor());
    model.setDescription(page.getDescription());
    // Field names differ between the two sides: descriptionHtml fills the footnote, and
    // descHtmlWithImagesAndroid fills the caption below.
    model.setFootnote(page.getDescriptionHtml());
    model.setInstructions(page.getDescMessageWithImages());
    model.setSubtitle(page.getSubtitle());
    model.setAnalyticsData(page.getAnalyticsData());
    model.setCaption(page.getDescHtmlWithImagesAndroid());
    model.setSubInstructions(page.getSubdescMessageWithImages());
    // The whole button map is stored, and the three known keys are also lifted into their own
    // slots, with BackButton going into the extra action. A missing map or key leaves that slot
    // unset.
    model.setActionMap(page.getButtonMap());
    if ((page.getButtonMap() != null) && 
      (page.getButtonMap().get("PrimaryButton") != null)) {
      model.setPrimaryAction(page.getButtonMap().get("PrimaryButton"));
    }

    if ((page.getButtonMap() != null) && 
      (page.getButtonMap().get("SecondaryButton") != null)) {
      model.setSecondaryAction(page.getButtonMap().get("SecondaryButton"));
    }

    if ((page.getButtonMap() != null) && 
      (page.getButtonMap().get("BackButton") != null)) {
      model.setExtraAction(page.getButtonMap().get("BackButton"));
    }

    // Auto-start mirrors the page's router-flow flag.
    model.setAutoStart(page.isRouterFlow());
    model.setMediaUrl(page.getVideoUrl());
    model.setLooping(page.isLooping());
    model.setShowControls(page.isShowControls());

    return model;
  }
}
