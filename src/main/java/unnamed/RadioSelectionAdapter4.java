/*
 * ListView adapter for a single-choice list of RadioSelectionArrayItemModel rows, each with a
 * title, message and check box. Two position-keyed maps are kept: originalStates holds each
 * model's own selected flag, and checkedStates holds what the row currently shows. Until
 * refreshItemState records a position, the checked state follows the models; after that,
 * checkedPosition alone decides which row is checked. refreshItemState then notifies the
 * ItemCheckListener and tells the ValueChangeListener whether any checked state differs from its
 * original.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.List;

import org.apache.http.util.TextUtils;

public class RadioSelectionAdapter4 extends BaseAdapter {

	List<RadioSelectionArrayItemModel> items;
	private int itemLayoutId = AppResources10.Layout2.remove_user_radio_selection_item;
	/**
	 * -1 means no row has been chosen through refreshItemState yet, so applyCheckState falls back
	 * to the model's selected flag.
	 */
	private int checkedPosition = -1;
	private boolean enabledFlag = true;
	private boolean hideCheckBox = false;
	private ItemCheckListener itemCheckListener;
	private final LayoutInflater inflater;
	ValueChangeListener valueChangeListener;
	// This is used to keep track of checked state of the item.
	SparseBooleanArray checkedStates = new SparseBooleanArray();
	/**
	 * Each row's model selected flag, rewritten on every bind. It is compared with checkedStates
	 * to detect a change.
	 */
	SparseBooleanArray originalStates = new SparseBooleanArray();

	/**
	 * Creates a new adapter that inflates its items with the given context.
	 * 
	 * @param context
	 */
	public RadioSelectionAdapter4(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setValueChangeListener(ValueChangeListener valueChangeListener) {
		this.valueChangeListener = valueChangeListener;
	}

	/**
	 * Put the list of items into the adapter.
	 * 
	 * @param list
	 */
	public void setData(List<RadioSelectionArrayItemModel> list) {
		this.items = list;
	}

	public void setHideCheckBox(Boolean hideCheckBox) {
		this.hideCheckBox = hideCheckBox;
	}

	public int getItemLayoutId() {

		return itemLayoutId;
	}

	public void setItemCheckListener(ItemCheckListener listener) {
		this.itemCheckListener = listener;
	}

	@Override
	public int getCount() {

		// setData must have been called with a non-null list before the ListView asks for the
		// count.
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final RadioItemViewHolder holder;

		// Recycled rows carry their holder as the view tag, so the child views are looked up only
		// once, when a row is inflated.
		if (convertView != null) {
			holder = (RadioItemViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(getItemLayoutId(), parent, false);
			holder = new RadioItemViewHolder(convertView);
			convertView.setTag(holder);
			convertView.setId(position);
		}

		final RadioSelectionArrayItemModel item = (RadioSelectionArrayItemModel) getItem(position);
		if (item != null) {
			bindItem(holder, item, position);

			// This sets the view's selected state, which is separate from the checked state that
			// applyCheckState sets.
			if (item.isSelected()) {
				holder.checkBox.setSelected(true);
			}

			if (!item.isEditable()) {
				disableItem(holder);
			}

			// The description reads checkedStates, which bindItem has just updated, so spoken
			// state matches the check box.
			updateContentDescription(convertView, checkedStates.get(position), getItemDescription(position));
		}

		return convertView;
	}

	protected void updateContentDescription(View convertView, boolean isChecked, String title) {
		if (isMultiSelection()) {
			convertView.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, title));
		} else {
			convertView.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(isChecked, title));
		}
	}

	protected String getItemDescription(int position) {
		RadioSelectionArrayItemModel item = (RadioSelectionArrayItemModel) getItem(position);

		String message = "";

		if (item != null) {
			message = item.getTitle() + " " + item.getMessage() ;
		}

		return message;
	}

	public void refreshItemState(View itemContainer, RoundRectCheckBox checkBox, int position) {
		// Order matters: the checked position and states are updated first, so the item listener
		// and the change check both see the new selection.
		onCheckedPositionChanged(itemContainer, checkBox, position);
		notifyItemCheckListener(itemContainer, checkBox, position);
		notifyValueChanged();
	}

	protected void bindItem(RadioItemViewHolder holder, RadioSelectionArrayItemModel item, int position) {
		// TextUtils.isEmpty treats null and "" alike, so either one hides the title.
		if (TextUtils.isEmpty(item.getTitle())) {
			holder.titleView.setVisibility(View.GONE);
		} else {
			holder.titleView.setVisibility(View.VISIBLE);
			holder.titleView.setText(item.getTitle());
		}

		holder.messageView.setText(item.getMessage());

		applyCheckState(holder.checkBox, item, position);

		// Hiding the check box only changes visibility; the checked state is still recorded.
		if (hideCheckBox) {
			holder.checkBox.setVisibility(View.GONE);

		} else {
			holder.checkBox.setVisibility(View.VISIBLE);

		}


		applyCheckState(holder.checkBox, item, position);
	}

	protected void disableItem(RadioItemViewHolder holder) {
		holder.checkBox.setEnabled(false);
		holder.itemContainer.setClickable(false);
		holder.itemContainer.setEnabled(false);
	}

	/**
	 * Writes the model state to originalStates. Until a row is checked, checkedStates gets the same
	 * value; afterwards it follows the checked position.
	 */
	protected void applyCheckState(RoundRectCheckBox checkBox, RadioSelectionArrayItemModel item, int position) {
		// Example: with checkedPosition -1, a row whose model is selected is checked. After row 2
		// is chosen, only row 2 is checked, whatever the models say.
		boolean isChecked = checkedPosition == -1 ? item.isSelected() : position == checkedPosition;
		checkBox.setChecked(isChecked);
		setCheckedState(position, isChecked);
		// originalStates always holds the model's flag, never the shown state, so it is the
		// baseline for isValueChanged.
		originalStates.put(position, item.isSelected());
	}

	protected void setCheckedState(int position, boolean isChecked) {
		checkedStates.put(position, isChecked);
	}

	protected boolean isMultiSelection() {
		// Single choice by default. A subclass can return true here to get check-box accessibility
		// descriptions.
		return false;
	}

	protected void onCheckedPositionChanged(View itemContainer, RoundRectCheckBox checkBox, int position) {
		checkedPosition = position;
		// Only positions already recorded by a bind are updated, and only the chosen one becomes
		// true. setCheckedState then adds the chosen position if it has not been bound yet.
		for (int index = 0; index < checkedStates.size(); index++) {
			checkedStates.setValueAt(index, checkedStates.keyAt(index) == position);
		}
		setCheckedState(position, true);
		// Rebinding redraws every row, so applyCheckState shows the new choice.
		this.notifyDataSetChanged();
	}

	protected void notifyItemCheckListener(View itemContainer, RoundRectCheckBox checkBox, int position) {
		// The listener is optional, so it is called only when it is set.
		if (this.itemCheckListener != null) {
			this.itemCheckListener.onItemChecked(itemContainer, checkBox, position);
		}
	}

	// Notifies whether any check box state differs from its original state
	public void notifyValueChanged() {
		if (this.valueChangeListener != null) {
			// Either callback fires on every refresh, so the listener can enable or disable an
			// action as the selection moves away from or back to its original.
			if (isValueChanged()) {
				this.valueChangeListener.onValueChanged();
			} else {
				this.valueChangeListener.onValueUnchanged();
			}
		}
	}

	protected boolean isValueChanged() {
		// Indexes are used as positions, so the check covers recorded rows numbered 0 upward. A
		// position missing from a map reads as false. Example: original [true, false] and current
		// [false, true] differ at 0, so the result is true.
		for (int index = 0; index < checkedStates.size(); index++) {
			boolean currentState = checkedStates.get(index);
			boolean originalState = originalStates.get(index);
			if (currentState != originalState) {
				return true;
			}
		}
		return false;
	}

	public interface ItemCheckListener {
		public void onItemChecked(View itemContainer, RoundRectCheckBox checkBox, int position);

	}

	public interface ValueChangeListener {

		public void onValueChanged();

		public void onValueUnchanged();
	}

	static class RadioItemViewHolder {
		// Holds the tag view of list item
		View itemView;
		// Holds the list item container
		RelativeLayout itemContainer;
		// Holds the CheckMark for selections
		RoundRectCheckBox checkBox;
		// Holds the textView to display list item text
		MFTextView titleView;
		MFTextView messageView;
		MFTextView messageView2;

		RadioItemViewHolder(View itemView) {
			this.itemView = itemView;
			itemContainer = (RelativeLayout) itemView.findViewById(AppResources10.Id.radioSelectionItem);
			checkBox = (RoundRectCheckBox) itemView.findViewById(AppResources10.Id.selection_check_mark);
			titleView = (MFTextView) itemView.findViewById(AppResources10.Id.tvTitle);
			messageView = (MFTextView) itemView.findViewById(AppResources10.Id.tvMessage);
			messageView2 = (MFTextView) itemView.findViewById(AppResources10.Id.tvMessage2);
		}
	}

    public boolean hasCheckedItem() {
        // True as soon as any recorded position reads as checked. It is false for an empty map.
        for (int index = 0; index < checkedStates.size(); index++) {
            boolean currentState = checkedStates.get(index);
            if (currentState) {
                return true;
            }
        }
        return false;
    }
}
