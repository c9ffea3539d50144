/*
 * Backs a ListView of radio-style rows, one per item, where at most one row is checked at a time.
 * Selection lives only in selectedPosition; each getView call recomputes the row's check box from
 * it, so a change shows once the list redraws, which setSelectedPosition forces. A tap on a row's
 * container records that position and passes it with the item's id to PlanActionListener.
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
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectArrayListItem;

import java.util.List;

/**
 * Adapter class to display the list of radio button .
 *
 */

public class VZSelectAdapter extends BaseAdapter {
	private List<VZSelectArrayListItem> list;
	/**
	 * -1 matches no position, so no row starts checked.
	 */
	private int selectedPosition = -1;
	private LayoutInflater inflater;
	PlanActionListener listener;

	public VZSelectAdapter(List<VZSelectArrayListItem> list, Context context, PlanActionListener listener) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.listener=listener ;
	}

	public class RadioItemViewHolder{
		private MFTextView labelView;
		private MFTextView labelMessageView;
		private MFTextView tellMeMoreView;
		private LinearLayout containerLayout;
		private CircleRadioBox checkBox;

		public RadioItemViewHolder(View view){
			labelView = (MFTextView) view.findViewById(AppResources10.Id.tv_label_keep_billing);
			labelMessageView = (MFTextView) view.findViewById(AppResources10.Id.tv_labelmessage_keep_billing);
			tellMeMoreView= (MFTextView) view.findViewById(AppResources10.Id.tv_labelmessage_tellmemore);
			containerLayout = (LinearLayout)view.findViewById(AppResources10.Id.linearlayout_keepbilling);
			checkBox = (CircleRadioBox) view.findViewById(AppResources10.Id.check_mark_keepbilling);
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		RadioItemViewHolder rowItem=null;
		View row = convertView;
		// A recycled row reuses the holder stored in its tag; a new row is inflated and tagged
		// once.
		if (convertView != null) {
			rowItem = (RadioItemViewHolder) convertView.getTag();
		}else {
			row = inflater.inflate(AppResources10.Layout2.fragment_suspend_lost_inflater, parent, false);
			rowItem = new RadioItemViewHolder(row);
			row.setTag(rowItem);
			row.setId(position);

		}
		rowItem.labelView.setText(list.get(position).getMessage());
		// The two secondary text views are hidden on every bind; only the message label is shown.
		rowItem.labelMessageView.setVisibility(View.GONE);
		rowItem.tellMeMoreView.setVisibility(View.GONE);
		updateCheckState(position,rowItem.checkBox);

		final String message = list.get(position).getMessage();
		rowItem.containerLayout.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(rowItem.checkBox.isChecked(),message));
		final RadioItemViewHolder finalRowItem = rowItem;
		// A fresh listener replaces the old one on each bind, capturing this row's position and
		// message.
		rowItem.containerLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
			   notifySelection(position, list.get(position).getId());
				if (list != null && list.get(position) != null) {
					finalRowItem.containerLayout.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(finalRowItem.checkBox.isChecked(), message));
				}
			}

		});

		return row ;
	}


	private void updateCheckState(int position,CircleRadioBox checkBox) {
		// The box itself ignores taps, so selection changes only through the container's listener.
		checkBox.setClickable(false);
		if(selectedPosition == position){
			checkBox.setChecked(true);
		}else{
			checkBox.setChecked(false);
		}
	}

	private void notifySelection(int position, String id) {

		 if (selectedPosition != position) {
			 selectedPosition = position;
		 }

		// The listener is optional and is called even when the tapped row was already selected.
		if(listener!=null) {
			listener.onItemSelected(selectedPosition, id);
		}


	}

	/**
	 * Sets the selection from outside and redraws, so visible rows update their check boxes.
	 */
	public void setSelectedPosition(int position){
		selectedPosition = position;
		this.notifyDataSetChanged();
	}
}
