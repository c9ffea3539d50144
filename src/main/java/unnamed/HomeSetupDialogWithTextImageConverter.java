/*
 * Builds a HomeSetupDialogWithTextImageModel by deserializing the response directly as a
 * TutorialPage, without Page unwrapping. Its text, instruction list, analytics, support payload
 * and primary and secondary buttons are copied onto the model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextImageModel;

public class HomeSetupDialogWithTextImageConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String jsonFromNetworkLayer)
  {
    return parseDialogWithTextImage(jsonFromNetworkLayer);
  }

  public HomeSetupDialogWithTextImageModel parseDialogWithTextImage(String jsonString)
  {
    FileLogger2.debug("5GHome", "HomeSetupDialogWithTextConverter JSON = " + jsonString);
    TutorialPage page = JsonSerializationHelper.deserializeObject(TutorialPage.class, jsonString);

    HomeSetupDialogWithTextImageModel model = new HomeSetupDialogWithTextImageModel(page.getPageType(), "");
    model.setPageType(page.getPageType());
    model.setTitle(page.getTitle());
    model.setBgcolor(page.getBgcolor());
    model.setDescription(page.getDescription());
    model.setFootnote(page.getDescriptionHtml());
    // replaceInstructions and, two lines later, setInstructions both receive the same
    // image-message list; how the two calls combine is up to the model.
    model.replaceInstructions(page.getDescMessageWithImages());
    model.setSubtitle(page.getSubtitle());
    model.setInstructions(page.getDescMessageWithImages());
    model.setAnalyticsData(page.getAnalyticsData());
    // The page's support payload becomes the model's attributes.
    model.setAttributes(page.getSupportPayload());

    // Button entries are cast to Action, so each stored value must be an Action. A missing map or
    // key leaves that action unset.
    if ((page.getButtonMap() != null) && 
      (page.getButtonMap().get("PrimaryButton") != null)) {
      model.setPrimaryAction((Action)page.getButtonMap().get("PrimaryButton"));
    }

    if ((page.getButtonMap() != null) && 
      (page.getButtonMap().get("SecondaryButton") != null)) {
      model.setSecondaryAction((Action)page.getButtonMap().get("SecondaryButton"));
    }

    return model;
  }
}
