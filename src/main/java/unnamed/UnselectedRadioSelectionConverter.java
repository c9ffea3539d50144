/*
 * Radio selection converter like the selected variant, except each item starts unselected and
 * editable whatever its flags say; ineligible items are dropped. Deserialization and model
 * building come from RadioSelectionBaseConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListModel;

import java.util.ArrayList;
import java.util.List;

public class UnselectedRadioSelectionConverter extends RadioSelectionBaseConverter
{
  public UnselectedRadioSelectionConverter()
  {
    super();
  }
  
  @Override
  public BaseResponse convert(String response)
  {
    return convertRadioSelectionList(response);
  }
  
  @Override
  public RadioSelectionListModel convertRadioSelectionList(String json) {
    return super.convertRadioSelectionList(json);
  }
  
  /**
   * Three items with the middle one ineligible give two models, both unselected and editable, in
   * input order.
   */
  @Override
  protected List<RadioSelectionArrayItemModel> toItemModels(List<RadioItem> values)
  {
    List<RadioSelectionArrayItemModel> itemModels = new ArrayList();
    
    for (RadioItem item : values)
    {
      RadioSelectionArrayItemModel model = new RadioSelectionArrayItemModel(item.getId(), item.getTitle(), item.getMessage(), false);
      
      model.setEditable(true);
      
      if (item.isEligible()) {
        itemModels.add(model);
      }
    }
    return itemModels;
  }
}
