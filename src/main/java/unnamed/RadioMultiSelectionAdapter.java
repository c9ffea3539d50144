/*
 * Turns the radio selection list into a multi-choice list. Each editable row toggles its own
 * checkbox, and the state recorded for each position, rather than a single selected position,
 * decides what is checked. Checked items are read back from those recorded states, and
 * accessibility descriptions use checkbox wording because isMultiSelection returns true.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

public class RadioMultiSelectionAdapter extends RadioSelectionAdapter {

    private static final String TAG = "puk";

    public RadioMultiSelectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<RadioSelectionArrayItemModel> items) {
        super.setData(items);
    }

    @Override
    protected boolean isItemChecked(RadioSelectionArrayItemModel item, int position) {
        // A state recorded for the position wins; until one is recorded, the model's own
        // selection decides.
        return checkedStates.indexOfKey(position) >= 0
                ? checkedStates.get(position)
                : item.isSelected();
    }

    @Override
    protected void onItemSelected(View itemView, RoundRectCheckBox checkBox, int position) {
        // A row with no checkbox or with a non-editable model ignores the toggle. Unlike the base
        // class, this flips one row in place and does not rebind the whole list.
        if (checkBox != null && isItemEditable(position)) {
            boolean newValue = !checkBox.isChecked();
            checkBox.setChecked(newValue);
            setChecked(position, newValue);
            updateContentDescription(itemView, newValue, getItemDescription(position));
        }
    }

    private boolean isItemEditable(int position) {
        return ((RadioSelectionArrayItemModel) getItem(position)).isEditable();
    }

    /**
     * Walks keys from 0 up to the number of recorded states and counts a missing key as unchecked;
     * with states for positions 0, 1 and 2 where only 1 is true, the result holds just item 1.
     */
    public List<RadioSelectionArrayItemModel> getCheckedItems() {
        List<RadioSelectionArrayItemModel> result = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                result.add((RadioSelectionArrayItemModel) getItem(i));
            }
        }
        return result;
    }

    @Override
    protected boolean isMultiSelection() {
        return true;
    }
}
