/*
 * Turns the JSON body of the change-account-PIN screen into a PrepayChangeAccountPinModel. convert
 * delegates to toChangeAccountPinModel, which deserializes the string, hands it to
 * PrepayModelConverter.cacheResponseJson and creates the container from the page type and heading.
 * When a page section is present, it also adds a page model. toPageModel fills the common page
 * fields, the PIN labels and the button links, and the static helpers turn each button with extra
 * parameters into an OpenPageAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeAccountPinModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangeAccountPinPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayChangeAccountPinConverter implements Converter {

  @Override
  public BaseResponse convert(String jsonResponse) {
    return toChangeAccountPinModel(jsonResponse);
  }

  /**
   * Converts the JSON String response to ChangeAccountPinModel container model.
   * 
   * @param jsonResponse
   * @return ChangeAccountPinModel
   */
  public PrepayChangeAccountPinModel toChangeAccountPinModel(String jsonResponse) {

    ChangeAccountPinResponse jsonToPOJO = JsonHelper.deserializeObject(ChangeAccountPinResponse.class, jsonResponse);
    PrepayModelConverter.cacheResponseJson(jsonResponse);
    String pageType = jsonToPOJO.getPage().getPageType();
    String heading = jsonToPOJO.getPage().getScreenHeading();
    PrepayChangeAccountPinModel ChangeAccountPinModel = new PrepayChangeAccountPinModel(pageType, heading);

    AccountPinLabels pageData = jsonToPOJO.getPage();
    if (pageData != null) {
      ChangeAccountPinModel.setPageModel(toPageModel(pageData));
    }
    return ChangeAccountPinModel;
  }

  /**
   * @param pageData
   * @return ChangeAccountPinPageModel
   */
  private PrepayChangeAccountPinPageModel toPageModel(AccountPinLabels pageData) {

    PrepayChangeAccountPinPageModel pModel = new PrepayChangeAccountPinPageModel(
        pageData.getPageType(), pageData.getScreenHeading());
    // Common page fields are filled before the PIN and confirm-PIN labels are copied.
    PrepayModelConverter.fillPageModel(pageData, pModel);
    pModel.setAccountPin(pageData.getAccountPin());
    pModel.setConfirmPinLbl(pageData.getConfirmPinLbl());

    // Buttons are only set when the list exists, so a page without links leaves the page model's
    // button links untouched instead of setting them to null.
    if (pageData.getButtonLinks() != null) {
      pModel.setButtonLinks(toButtonLinks(pageData.getButtonLinks(), null));
    }

    return pModel;
  }

  /**
   * Get the pagemodel button links
   * 
   * @param buttons
   * @param classType
   * @return List<OpenPageAction>
   */
  private static List<OpenPageAction> toButtonLinks(List<ButtonActionWithExtraParams> buttons,
      String classType) {
    // The result stays null for a null input and is an empty list for an empty one.
    List<OpenPageAction> buttonLinks = null;
    if (buttons != null) {
      buttonLinks = new ArrayList<>();
      // One action per button, in list order; a null entry becomes a null element because
      // toOpenPageAction returns null for it, so three buttons with the second null still give a
      // list of size three.
      for (int index = 0; index < buttons.size(); index++) {
        buttonLinks.add(toOpenPageAction(buttons.get(index)));
      }
    }
    return buttonLinks;
  }


  /**
   * Copies title, page type, application context, presentation style and image name into a new
   * OpenPageAction, then adds the extra parameters; a null action returns null.
   */
  public static OpenPageAction toOpenPageAction(ButtonActionWithExtraParams action) {
    OpenPageAction openPageAction = null;
    if (action != null) {
      openPageAction = new OpenPageAction(action.getTitle(), action.getPageType(),
          action.getApplicationContext(), action.getPresentationStyle(), action.getImgName());
      openPageAction.setExtraParams(action.getExtraParameters());
    }
    return openPageAction;
  }

}
