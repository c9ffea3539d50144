/*
 * Specializes RadioSelectionBaseConverter: convert goes through the inherited conversion, while
 * the item mapping override keeps only eligible radio items.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RadioSelectionListConverter extends RadioSelectionBaseConverter {
    @Override
    public BaseResponse convert(String jsonString) {
        return convertRadioSelectionList(jsonString);
    }

    @Override
    public RadioSelectionListModel convertRadioSelectionList(String str) {
        return super.convertRadioSelectionList(str);
    }

    @Override
    protected List<RadioSelectionArrayItemModel> toItemModels(List<RadioItem> list) {
        List<RadioSelectionArrayItemModel> arraylist = new ArrayList<RadioSelectionArrayItemModel>();
        for(Iterator<RadioItem> iterator = list.iterator(); iterator.hasNext();) {
            RadioItem linkitem = iterator.next();
            RadioSelectionArrayItemModel radioselectionarrayitemmodel = new RadioSelectionArrayItemModel(linkitem.getId(), linkitem.getTitle(), linkitem.getMessage(), linkitem.isSelected());
            radioselectionarrayitemmodel.setEditable(linkitem.isEditable());
            // The model is built before this check and discarded when the item is ineligible.
            if(linkitem.isEligible())
                arraylist.add(radioselectionarrayitemmodel);
        }

        return arraylist;
    }
}
