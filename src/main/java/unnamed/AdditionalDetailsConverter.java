/*
 * Turns a JSON response string into an additional-details list screen model. The envelope's page
 * section feeds a list page model and the shared header, footer and page-map models built by
 * SetupModelMapper, and the response info becomes a business error model. Each link on the page
 * becomes one list item whose action comes from SetupActionConverter. Both entry points return
 * null when deserialization yields null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.AdditionalDetailsListResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponsePageModel;

import java.util.ArrayList;
import java.util.List;

public class AdditionalDetailsConverter implements Converter
{
  
  public AdditionalDetailsConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertAdditionalDetails(response);
  }
  


  /**
   * Returns null when deserialization yields null. Otherwise the page section is read many times
   * without a check, so a non-null envelope is expected to carry a page.
   */
  public AdditionalDetailsListResponseModel convertAdditionalDetails(String jsonResponse)
  {
    VelvetEnvelope response = JsonHelper.deserializeObject(VelvetEnvelope.class, jsonResponse);
    if (response == null) {
      return null;
    }
    
    ListResponsePageModel page = new ListResponsePageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
    
    // An absent link list gives an empty item list, not null.
    page.setItemList(toListItems(response.getPage().getLinks()));
    
    // The image URL is only copied when present, so a missing one leaves whatever the page model
    // holds from construction.
    if (response.getPage().getImageUrl() != null) {
      page.setImageUrl(response.getPage().getImageUrl());
    }
    
    page.setDescription(response.getPage().getDescription());
    page.setHeading(response.getPage().getHeading());
    page.setFooterText(response.getPage().getFooterText());
    
    return new AdditionalDetailsListResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
  }
  
  /**
   * Protected so a subclass can change the mapping. Each link gives one item in the same order,
   * built from its id, title, message, image icon, icon and converted button action.
   */
  protected List<ListItemModel> toListItems(List<LinkItem2> linkItems)
  {
    List<ListItemModel> items = new ArrayList();
    
    if (linkItems != null)
    {
      for (LinkItem2 item : linkItems)
      {
        items.add(new ListItemModel(item.getId(), item.getTitle(), item.getMessage(), item.getImageIcon(), item.getIcon(), SetupActionConverter.toModel(item.getButtonAction())));
      }
    }
    
    return items;
  }
}
