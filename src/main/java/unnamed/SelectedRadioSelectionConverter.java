/*
 * Radio selection converter that keeps each item's own selected and editable flags and drops
 * ineligible items. Deserialization and model building come from RadioSelectionBaseConverter; this
 * class only supplies the item mapping through toItemModels.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedRadioSelectionConverter extends RadioSelectionBaseConverter
{
  public SelectedRadioSelectionConverter()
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
   * Eligibility is checked after the model is built, so ineligible items are built and discarded;
   * the output keeps input order, and a null list would throw.
   */
  @Override
  protected List<RadioSelectionArrayItemModel> toItemModels(List<RadioItem> values)
  {
    List<RadioSelectionArrayItemModel> itemModels = new ArrayList();
    
    for (RadioItem item : values)
    {
      RadioSelectionArrayItemModel model = new RadioSelectionArrayItemModel(item.getId(), item.getTitle(), item.getMessage(), item.isSelected());
      
      model.setEditable(item.isEditable());
      
      if (item.isEligible()) {
        itemModels.add(model);
      }
    }
    return itemModels;
  }
}
