/*
 * Converts a JSON store page response into a four-label template model. Each row, with four labels
 * and a bold flag, becomes a list item on the page model, and the page's footer text becomes the
 * bottom message. Header, footer, error and page map come from the shared mappers. After the model
 * is built, a "messageLink" button from the page's button map is added to the footer's action map
 * when both maps exist.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelTemplatePageModel;

import java.util.ArrayList;
import java.util.List;

public class FourLabelTemplateConverter implements Converter
{
  
  public FourLabelTemplateConverter() {}
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertFourLabelTemplate(response);
  }
  
  public FourLabelTemplateModel convertFourLabelTemplate(String jsonResponse)
  {
    StorePageResponse response = JsonHelper.deserializeObject(StorePageResponse.class, jsonResponse);
    if (response == null)
    {
      return null;
    }
    
    FourLabelTemplatePageModel page = null;
    if (response != null)
    {
      page = new FourLabelTemplatePageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
      
      fillFourLabelPage(page, response);
    }
    
    FourLabelTemplateModel model = new FourLabelTemplateModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    


    // The footer's action map is changed in place, so this step must follow the model's
    // construction. A missing page button map or footer map skips it and leaves the footer as the
    // mapper built it.
    if ((response.getPage().getButtonMap() != null) && (model.getFooter().getButtonActionMap() != null))
    {
      ButtonAction action = (ButtonAction)response.getPage().getButtonMap().get("messageLink");
      
      if (action != null)
      {
        model.getFooter().getButtonActionMap().put("messageLink", SetupActionConverter.toModel(action));
      }
    }
    
    return model;
  }
  
  /**
   * With no list items, setItems is not called and the page keeps the item list it was constructed
   * with; footer text is copied either way.
   */
  private void fillFourLabelPage(FourLabelTemplatePageModel page, StorePageResponse response)
  {
    if (response.getPage().getListItems() != null)
    {

      page.setItems(toFourLabelItems(response.getPage().getListItems()));
    }
    
    page.setBottomMessage(response.getPage().getFooterText());
  }
  
  /**
   * Returns null for null input and an empty list for an empty one. Each row maps to one item in
   * order, labels first through fourth, with the bold flag set after construction.
   */
  private List<FourLabelListItemModel> toFourLabelItems(List<LabeledRow> rowItems)
  {
    List<FourLabelListItemModel> items = null;
    
    if (rowItems != null)
    {
      items = new ArrayList();
      
      for (LabeledRow rowItem : rowItems)
      {
        FourLabelListItemModel model = new FourLabelListItemModel(rowItem.getFirstLabel(), rowItem.getSecondLabel(), rowItem.getThirdLabel(), rowItem.getFourthLabel());
        
        model.setBold(rowItem.isBold());
        items.add(model);
      }
    }
    
    return items;
  }
}
