/*
 * Shows delivery options as single-choice rows, each with a title, an optional estimated delivery
 * date and a radio box. selectedPosition tracks the chosen row and starts at -1 for none. On each
 * getView, updateRadio checks only the matching row. Tapping a row records its position and
 * reports it, with its shipping description, to the PlanActionListener, but it does not redraw the
 * list. setSelectedPosition sets the position and calls notifyDataSetChanged so the radios redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;

import java.util.List;

public class OptionChoiceAdapter extends BaseAdapter {

	private List<DeliveryInfo> list;
	private LayoutInflater inflater;
	PlanActionListener planActionHandler;
	/**
	 * -1 means no option is selected.
	 */
	private int selectedPosition=-1;	
	
	/**
	 * Creates the adapter with its items and the listener told about selections
	 */
	public OptionChoiceAdapter(List<DeliveryInfo> list, Context context, PlanActionListener planActionHandler) {
		this.list = list;
		inflater = LayoutInflater.from(context);	
		this.planActionHandler = planActionHandler;		
	}

	/**
	 * View Holder for OptionChoiceAdapter rows
	 */
	public class OptionViewHolder {

		private MFTextView titleView;
		private MFTextView messageView;
		
		private CircleRadioBox radioButton;
		private MFTextView moreMessageView;
		
		private LinearLayout rowView;
		
		/**
		 * Looks up the views of a row
		 */
		public OptionViewHolder(View itemView) {
			titleView = (MFTextView) itemView.findViewById(AppResources10.Id.option_choice_check_box_title);
			messageView = (MFTextView) itemView.findViewById(AppResources10.Id.option_choice_check_box_message);			
			rowView = ((LinearLayout) itemView.findViewById(AppResources10.Id.linearlayout_option_choice));
			radioButton = (CircleRadioBox) itemView.findViewById(AppResources10.Id.option_choice_check_box);
			moreMessageView = (MFTextView) itemView.findViewById(AppResources10.Id.option_choice_check_box_message_more);

		}
	}

	/**
	 * Returns the number of items
	 */
	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns the position itself
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	/**
	 * used to get an item id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * used to manage and display UI items
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		OptionViewHolder holder ;

		// A reused row already has its holder as a tag; a new row is inflated and tagged.
		if (convertView != null) {
			holder = (OptionViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(AppResources10.Layout2.option_choice_custom_inflater, parent, false);
			holder = new OptionViewHolder(convertView);
			convertView.setTag(holder);
			// The id is set only when the row is first inflated, so a reused view keeps the
			// position it was created for.
			convertView.setId(position);
		}

		holder.titleView.setText(list.get(position).getShippingDescription());
		// A null or empty delivery date hides the message line.
		if (list.get(position).getEstimatedDeliveryDate() != null
				&& !list.get(position).getEstimatedDeliveryDate().equals("")) {
			holder.messageView.setText(list.get(position).getEstimatedDeliveryDate());
			holder.messageView.setVisibility(View.VISIBLE);
		} else {
			holder.messageView.setVisibility(View.GONE);
		}
		// The extra message view is hidden on every bind.
		holder.moreMessageView.setVisibility(View.GONE);
		updateRadio(position, holder.radioButton);

		// The listener is replaced on every bind, so its captured position always matches the
		// row's current item.
		holder.rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectOption(position, list.get(position).getShippingDescription());
			}
		});	

		return convertView;

	}	


	/**
	 * Checks the radio box only if its row is the selected one
	 */
	private void updateRadio(int currentPosition, CircleRadioBox checkBox) {
		// The radio box is made unclickable, so a selection can only come from a tap on the row.
		checkBox.setClickable(false);		
		if (selectedPosition == currentPosition) {
			checkBox.setChecked(true);

		} else {
			checkBox.setChecked(false);
		}
	}

	/**
	 * Records the tap without redrawing. The radios change only after setSelectedPosition or
	 * another rebind.
	 */
	private void selectOption(int position, String description) {
		if (selectedPosition != position) {
			selectedPosition = position;
		}

		// The listener is optional; when it is null the tap is only recorded.
		if (planActionHandler!= null) {
			planActionHandler.onItemSelected(selectedPosition, description);
		}		
	}

	/**
	 * Sets the selected position and refreshes the list
	 */
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
		notifyDataSetChanged();
	}

}
