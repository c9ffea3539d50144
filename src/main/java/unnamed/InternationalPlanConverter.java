/*
 * Maps a JSON response into a model for a user who already has an international plan. Each current
 * plan link becomes a CurrentPlanLinksModel on the page, and the page's tabs become the model's
 * action list. Header, footer, error and page map come from the shared mappers. A null
 * deserialization result gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.international.CurrentPlanLinksModel;
import com.cybemex.mobilefirst.setup.models.plans.international.HasInternationalPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.HasInternationalPlanPageModel;

import java.util.ArrayList;
import java.util.List;

public class InternationalPlanConverter implements Converter
{
 
	public InternationalPlanConverter() {}
  
 
	@Override
	public BaseResponse convert(String response)
  {
    return convertInternationalPlan(response);
  }
  
  public HasInternationalPlanModel convertInternationalPlan(String jsonResponse)
  {
    ContactPageResponse response = JsonHelper.deserializeObject(ContactPageResponse.class, jsonResponse);
    if (response == null)
    {
      return null;
    }
    
    HasInternationalPlanPageModel page = null;
    if (response != null)
    {
      page = new HasInternationalPlanPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      
      // toCurrentPlanLinks loops over its argument without a null check, so the page is expected
      // to carry a current plan link list, possibly empty.
      page.setPlanLinks(toCurrentPlanLinks(response.getPage().getCurrentPlanLinks()));
    }
    

    HasInternationalPlanModel model = new HasInternationalPlanModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    


    // Tabs are optional; without them setActions is never called and the model keeps the actions
    // it was constructed with.
    if (response.getPage().getTabs() != null)
    {
      model.setActions(toActions(response.getPage().getTabs()));
    }
    
    return model;
  }
  
  /**
   * Each link copies id, icon, both messages and the converted action; the output keeps the input
   * order.
   */
  private static ArrayList<CurrentPlanLinksModel> toCurrentPlanLinks(ArrayList<CurrentPlanLink> currentPlanLinks)
  {
    ArrayList<CurrentPlanLinksModel> links = new ArrayList();
    
    for (CurrentPlanLink currentPlanLink : currentPlanLinks)
    {
      CurrentPlanLinksModel link = new CurrentPlanLinksModel();
      link.setId(currentPlanLink.getId());
      link.setIcon(currentPlanLink.getIcon());
      link.setMessage(currentPlanLink.getMessage());
      link.setMessage2(currentPlanLink.getMessage2());
      link.setAction(SetupActionConverter.toModel(currentPlanLink.getAction()));
      
      links.add(link);
    }
    
    return links;
  }
  
  /**
   * One Action per ButtonAction, in the same order; an empty input gives an empty list.
   */
  private static ArrayList<Action> toActions(List<ButtonAction> buttonActions)
  {
    ArrayList<Action> actions = new ArrayList();
    
    for (ButtonAction buttonAction : buttonActions)
    {
      actions.add(SetupActionConverter.toModel(buttonAction));
    }
    
    return actions;
  }
}
