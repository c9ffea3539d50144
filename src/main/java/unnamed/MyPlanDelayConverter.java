/*
 * Converts a plan-delay JSON string into a MyPlanDelayModel. It deserializes a YarrowEnvelope,
 * fills a SetupConfirmationPageModel with two messages and an image URL, and wraps it with header,
 * footer, business-error and page-map models. Tab actions are added when the page has tabs.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanDelayModel;

import java.util.ArrayList;
import java.util.List;

public class MyPlanDelayConverter implements Converter {
  @Override
  public BaseResponse convert(String jsonFile) {
    return convertSetupConfirmation(jsonFile);
  }

  public MyPlanDelayModel convertSetupConfirmation(String jsonFile) {
    YarrowEnvelope response = JsonHelper.deserializeObject(YarrowEnvelope.class, jsonFile);

    SetupConfirmationPageModel pageModel;
    pageModel = null;
    // The page model is filled only for a non-null response.
    if (null != response) {
      pageModel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      pageModel.setMessage1(response.getPage().getMessage1());
      pageModel.setMessage2(response.getPage().getMessage2());
      pageModel.setImageUrl(response.getPage().getImageUrl());
    }

    // A null deserialization result makes the conversion return null.
    if (null == response) {
      return null;
    }
    MyPlanDelayModel model = new MyPlanDelayModel(
        SetupModelMapper.toHeaderModel(response.getPage()),
        pageModel,
        SetupModelMapper.toFooterModel(response.getPage()),
        BusinessErrorConverter.toModel(response.getResponseInfo()),
        SetupModelMapper.generatePageMapModel(response.getPageMap())
    );


      // Actions are set only when tabs exist, because buildActionList iterates its argument
      // without a null check.
      if (response.getPage().getTabs() != null) {
          model.setActions(buildActionList(response.getPage().getTabs()));
      }

    return model;
  }


  /**
   * Converts each button to an Action in list order; the list must not be null.
   */
  private static ArrayList<Action> buildActionList(List<ButtonAction> buttons) {
    ArrayList<Action> actions = new ArrayList<>();
    for (ButtonAction action : buttons) {
      actions.add(SetupActionConverter.toModel(action));
    }
    return actions;
  }

}
