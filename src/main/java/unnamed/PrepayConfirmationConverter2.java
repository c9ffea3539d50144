/*
 * Reuses the parent SignupConfirmationConverter to parse a confirmation response, then swaps the
 * confirmation page's message and description; convert goes through this same override.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;

public class PrepayConfirmationConverter2 extends SignupConfirmationConverter
{
  @Override
  public BaseResponse convert(String jsonData)
  {
    return parseConfirmation(jsonData);
  }

  @Override
  public PrepayConfirmationModel parseConfirmation(String jsonData)
  {
    PrepayConfirmationModel model = super.parseConfirmation(jsonData);
    // Swap the message and the description of the confirmation page.
    String message = model.getConfirmationPage().getMessage();
    model.getConfirmationPage().setMessage(model.getConfirmationPage().getDescription());
    model.getConfirmationPage().setDescription(message);
    return model;
  }
}
