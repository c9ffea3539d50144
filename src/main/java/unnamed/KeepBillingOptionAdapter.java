/*
 * Single-choice list of suspend options where a tapped row becomes the selected one, and its
 * position and page type are reported to a listener. selectedPosition is the only selection state,
 * and each bind derives the radio mark from it. onOptionSelected records and reports a tap without
 * re-binding rows. setSelectedPosition stores a position and calls notifyDataSetChanged, so every
 * visible row is redrawn.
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
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenOptionListModel;

import java.util.List;

public class KeepBillingOptionAdapter extends BaseAdapter {

	private List<SuspendLostStolenOptionListModel> list;


	private LayoutInflater layoutInflater;
	/**
	 * -1 means no row is selected, so every radio box binds unchecked.
	 */
	private int selectedPosition =-1;
	PlanActionListener optionListener;

	public KeepBillingOptionAdapter(List<SuspendLostStolenOptionListModel> myList, Context mContext, PlanActionListener optionListener) {
		this.list = myList;
		this.layoutInflater = LayoutInflater.from(mContext);
		this.optionListener = optionListener;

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

	/**
	 * Generates View
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		View row;
		final KeepBillingRowHolder holder;
		// Recycled rows reuse the holder stored in their tag, while new rows are inflated against
		// the parent without attaching and get a new holder.
		if (view != null) {
			row = view;
			holder = (KeepBillingRowHolder) row.getTag();
		} else {
			row = layoutInflater.inflate(R.layout.fragment_suspend_lost_inflater,
					parent, false);
			holder = new KeepBillingRowHolder(row);
			row.setTag(holder);
			row.setId(position);
		}


		holder.labelView.setText(list.get(position).getLabel());
		holder.messageView.setText(list.get(position).getActionText());
		holder.tellMoreView.setVisibility(View.GONE);
		bindCheckState(position,holder.checkBox);

		// Label and action text joined by a space form the spoken text, which AccessibilityHelper
		// combines with the radio state.
		final String description = list.get(position).getLabel() + " "+list.get(position).getActionText();
		holder.rowLayout.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.checkBox.isChecked(), description));
		holder.rowLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOptionSelected(position, list.get(position).getPageType());

				if(list != null && list.get(position) != null){
					// The description is recomputed after the tap from whatever the radio box
					// shows at that moment.
					holder.rowLayout.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(holder.checkBox.isChecked(), description));
				}

			}

		});

		return row;
	}

	private void bindCheckState(int position, CircleRadioBox checkBox) {

		// The radio box ignores touches so taps land on the row layout's listener. Both branches
		// below set the state so a recycled row never keeps an old mark; with selectedPosition 2,
		// only row 2 binds checked.
		checkBox.setClickable(false);
		if (selectedPosition == position) {
			checkBox.setChecked(true);
		}else{
			checkBox.setChecked(false);
		}

	}

	private void onOptionSelected(int position, String pageType) {
		if(selectedPosition !=position){
			selectedPosition = position;
		}
		// The listener fires even when the same row is tapped again, so tapping row 1 twice
		// reports position 1 both times.
		if(optionListener != null)
			optionListener.onItemSelected(selectedPosition, pageType);
	}

	public void setSelectedPosition(int position){
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public class KeepBillingRowHolder {

		private MFTextView labelView, messageView, tellMoreView;
		private CircleRadioBox checkBox;
		private LinearLayout rowLayout;
		
		public KeepBillingRowHolder(View row) {
			labelView = (MFTextView) row.findViewById(R.id.tv_label_keep_billing);
			messageView = (MFTextView) row.findViewById(R.id.tv_labelmessage_keep_billing);
			tellMoreView = (MFTextView) row.findViewById(R.id.tv_labelmessage_tellmemore);
			rowLayout = (LinearLayout) row.findViewById(R.id.linearlayout_keepbilling);
			checkBox = (CircleRadioBox) row.findViewById(R.id.check_mark_keepbilling);
		}
	}

}
