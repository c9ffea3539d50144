/*
 * Turns an error-page JSON payload into an ErrorBaseModel. parseErrorResponse deserializes an
 * ErrorBaseResponse and buildErrorModel copies the page type, title, message and heading. It then
 * attaches primary and secondary actions converted from the page's error button map. Finally the
 * response info is converted into a business error. Buttons go through SetupActionConverter,
 * except secondary buttons marked "back".
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;

public class ErrorResponseConverter
  implements Converter
{
  /**
   * The page title is passed to the constructor twice, as both the second and third arguments. The
   * action helpers accept a null page, but this method reads getters on errorBasePage first, so it
   * requires a non-null page.
   */
  public static ErrorBaseModel buildErrorModel(ErrorBasePage errorBasePage)
  {
    String title = errorBasePage.getTitle();
    String message = errorBasePage.getMsg();
    String screenHeading = errorBasePage.getScreenHeading();
    Action primaryAction = getPrimaryAction(errorBasePage);
    Action secondaryAction = getSecondaryAction(errorBasePage);
    ErrorBaseModel errorModel = new ErrorBaseModel(errorBasePage.getPageType(), errorBasePage.getTitle(), title, message, errorBasePage.getPresentationStyle());
    errorModel.setPrimaryAction(primaryAction);
    errorModel.setSecondaryAction(secondaryAction);
    errorModel.setScreenHeading(screenHeading);
    return errorModel;
  }
  
  /**
   * Returns null when the page or its button map is absent. Otherwise it converts the primary
   * button, which may itself be null. The generic return type lets callers assign the result to
   * any Action subtype through an unchecked cast.
   */
  public static <A extends Action> A getPrimaryAction(ErrorBasePage errorBasePage)
  {
    if ((errorBasePage == null) || (errorBasePage.getErrorButtonMap() == null)) {
      return null;
    }
    return SetupActionConverter.toModel(errorBasePage.getErrorButtonMap().getPrimaryButton());
  }
  
  public static <A extends Action> A getSecondaryAction(ErrorBasePage errorBasePage)
  {
    if ((errorBasePage == null) || (errorBasePage.getErrorButtonMap() == null)) {
      return null;
    }
    ButtonAction secondaryButton = errorBasePage.getErrorButtonMap().getSecondaryButton();
    // "back" buttons are built as plain actions instead of setup actions
    if ((secondaryButton != null) && (("back".equalsIgnoreCase(secondaryButton.getPageType())) || ("back".equalsIgnoreCase(secondaryButton.getActionType())))) {
      // The match checks either the page type or the action type, ignoring case, so a button with
      // action type "BACK" also takes this path.
      return (A)ActionConverter.buildModel(secondaryButton);
    }
    // A null secondary button also reaches this call and is handed to SetupActionConverter.
    return SetupActionConverter.toModel(secondaryButton);
  }
  
  @Override
  public BaseResponse convert(String json)
  {
    return parseErrorResponse(json);
  }
  
  public ErrorBaseModel parseErrorResponse(String json)
  {
    ErrorBaseResponse response = JsonHelper.deserializeObject(ErrorBaseResponse.class, json);
    ErrorBaseModel errorModel = buildErrorModel(response.getErrorBasePage());
    // The business error is attached after the page model is built, using the response-level
    // ResponseInfo rather than anything on the page.
    errorModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    return errorModel;
  }
}
