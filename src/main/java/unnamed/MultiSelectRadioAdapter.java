package unnamed;

import android.content.Context;
import android.view.View;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Multi Select Radio Items. Uses CircleRadioBox on each checkbox.
 * To use this adapter, set the data and a click handler to process the action.
 * The click handler {@link #onItemSelected(View, com.cybemex.android.component.ui.CircleRadioBox, int)} toggles the selection.
 */
public class MultiSelectRadioAdapter extends RadioSelectionAdapter2 {

	private static final String TAG = "pvm";

	public MultiSelectRadioAdapter(Context context) {
		super(context);
	}

	@Override
	public void setData(List<RadioSelectionArrayItemModel> items) {
		super.setData(items);
	
	}

	/**
	 * A row counts as checked if its model is selected or the adapter has recorded it as checked.
	 * So an item whose model is selected is checked again on every bind, whatever the stored state
	 * says.
	 */
	@Override
	protected boolean isItemChecked(RadioSelectionArrayItemModel item,
			int position) {
		// Check selection state of the model
		return item.isSelected() || checkedStates.get(position);
	}

	@Override
	protected void onItemSelected(View view, CircleRadioBox checkBox,
			int position) {
		// A null checkbox or a non-editable item ignores the click. The stored state and the
		// accessibility text stay as they were.
		if (checkBox == null || !isItemEditable(position)) {
			return;
		}
		// Toggle the checked state of this item
		boolean isChecked = !checkBox.isChecked();

		// Set new checked state
		checkBox.setChecked(isChecked);
		// The state is recorded so that getCheckedItems, hasAnyChecked and isValueChanged see the
		// toggle. No notifyDataSetChanged is called here; only the clicked checkbox is redrawn.
		setItemChecked(position, isChecked);

		// Update the accessibility info
		updateAccessibilityDescription(view, isChecked,
				getItemDescription(position));
	}

	/**
	 * Reads the model at this position from the list passed to setData.
	 */
	private boolean isItemEditable(int position) {
		RadioSelectionArrayItemModel model = (RadioSelectionArrayItemModel) getItem(position);
		return model.isEditable();
	}




	/**
	 * Filters the items to get a subset of only those that are selected
	 * 
	 * @return List of all items selected by the user.
	 */
	public List<RadioSelectionArrayItemModel> getCheckedItems() {

		// Only positions that have been bound or toggled have entries. SparseBooleanArray.get
		// returns false for a key it does not hold.
		List<RadioSelectionArrayItemModel> checkedItems = new ArrayList<RadioSelectionArrayItemModel>();
		for (int i = 0; i < checkedStates.size(); i++) {
			if (checkedStates.get(i)) {
				checkedItems.add((RadioSelectionArrayItemModel) getItem(i));
			}
		}

		return checkedItems;
	}

	@Override
	protected boolean isMultiSelection() {
		// This is a multi-select radioboxes so return true
		return true;
	}

}
