/*
 * Turns a list of link items into list-item models for the base list converter, copying each
 * link's id, texts, icons and converted button action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InternationalListItemConverter extends ListResponseConverter2
{
  @Override
  protected List<ListItemModel> toListItemModels(List<LinkItem2> pLinkItemList)
  {
    List listItemModelList = new ArrayList();
    // A null input gives an empty list rather than null.
    if (pLinkItemList != null)
    {
      Iterator iterator = pLinkItemList.iterator();
      while (iterator.hasNext()) {
        LinkItem2 link = (LinkItem2)iterator.next();
        ListItemModel listItemModel = new ListItemModel(link.getId(), link.getTitle(), link.getMessage(), link.getImageIcon(), link.getIcon(), SetupActionConverter.toModel(link.getButtonAction()));

        // Only links that carry a button action are marked selected; the others keep the model's
        // default selection.
        if (link.getButtonAction() != null)
        {
          listItemModel.setSelected(true);
        }
        listItemModelList.add(listItemModel);
      }
    }
    return listItemModelList;
  }
}
