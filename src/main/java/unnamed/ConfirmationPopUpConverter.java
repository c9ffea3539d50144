/*
 * Builds a confirmation pop-up model from JSON. The page's type, screen heading and presentation
 * style go straight into the model, and its links become a ConfirmOperation carrying two actions.
 * convert only delegates to convertConfirmationPopUp.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.confirmation.ConfirmationPopUpModel;

public class ConfirmationPopUpConverter implements Converter {
  public ConfirmationPopUpConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertConfirmationPopUp(response);
  }
  
  public ConfirmationPopUpModel convertConfirmationPopUp(String response) {
    ConfirmationPopUpResponse confirmEnvelop = JsonHelper.deserializeObject(ConfirmationPopUpResponse.class, response);
    return new ConfirmationPopUpModel(confirmEnvelop
      .getPage().getPageType(), confirmEnvelop
      .getPage().getScreenHeading(), confirmEnvelop
      .getPage().getPresentationStyle(), buildConfirmOperation(confirmEnvelop
      .getPage()));
  }
  
  /**
   * Returns null when the page has no links. Otherwise the list needs at least two entries: the
   * first becomes the primary action and the second the secondary. The ConfirmOperation
   * constructor takes the secondary action before the primary, and the page message is set
   * afterwards.
   */
  private ConfirmOperation buildConfirmOperation(LinksPage5 page)
  {
    ConfirmOperation confirmOperation = null;
    Action primAction;
    Action secAction; if (page.getLinks() != null)
    {
      primAction = com.cybemex.mobilefirst.core.assemblers.SetupActionConverter.toModel((ButtonAction)page.getLinks().get(0));
      secAction = com.cybemex.mobilefirst.core.assemblers.SetupActionConverter.toModel((ButtonAction)page.getLinks().get(1));
      
      confirmOperation = new ConfirmOperation(page.getPageType(), page.getTitle(), secAction, primAction);
      
      confirmOperation.setMessage(page.getMessage());
    }
    return confirmOperation;
  }
}
