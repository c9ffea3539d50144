/*
 * Renders Action items as single-choice radio rows for a list view. The chosen index lives in
 * selectedPosition. getView auto-selects the first active item while nothing is chosen, and a row
 * tap selects that row. Each selection is reported with the item's title to the
 * PlanActionListener. The radio box only mirrors selectedPosition, and its content description
 * combines title, message and checked state.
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
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class KeepBillingAdapter2 extends BaseAdapter {
	PlanActionListener keepBillingListener;
	private List<Action> list;
	private LayoutInflater inflater;
	/**
	 * -1 means nothing chosen yet; any other value is an index into list.
	 */
	private int selectedPosition = -1;



	public KeepBillingAdapter2(List<Action> list, Context context, PlanActionListener listener) {
		this.list = list;
		inflater = LayoutInflater.from(context);
		this.keepBillingListener = listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the index itself, not the Action at it.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		KeepBillingViewHolder holder;

		// Recycled rows carry their holder in the view tag; only freshly inflated rows get an id,
		// the position they were first built for.
		if (convertView != null) {
			holder = (KeepBillingViewHolder) convertView.getTag();
		} else {
			View fragmentLayout = inflater.inflate(
					R.layout.fragment_suspend_lost_inflater, parent, false);
			holder = new KeepBillingViewHolder(fragmentLayout);
			convertView = fragmentLayout;
			convertView.setTag(holder);
			convertView.setId(position);
		}

		// Disable talk back
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			// setImportantForAccessibility exists from API 16 on, hence the version check above.
			holder.containerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
			holder.containerLayout.setFocusable(false);
		}


		holder.titleText.setText(list.get(position).getTitle());
		if (list.get(position).getMessage() != null
				&& !list.get(position).getMessage().equals("")) {
			holder.messageText.setText(list.get(position).getMessage());
			holder.messageText.setVisibility(View.VISIBLE);
		} else {
			holder.messageText.setVisibility(View.GONE);
		}

		holder.tellMeMoreText.setVisibility(View.GONE);

		// select active element in the first load
		if (list.get(position).isActive() && selectedPosition == -1) {
			// The listener is called from inside getView, so the first bind of an active row
			// reports it. Once any position is set, this no longer triggers.
			selectPosition(position, list.get(position).getTitle());
		}

		updateRadioState(position, holder.checkBox);

		holder.rowContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectPosition(position, list.get(position).getTitle());
			}
		});

		return convertView;
	}

	private void updateRadioState(int position, CircleRadioBox checkBox) {
		// The box ignores direct taps; selection goes through the row container's click.
		checkBox.setClickable(false);
		if (selectedPosition == position) {
			checkBox.setChecked(true);
			updateContentDescription(position, checkBox, true);
		} else {
			checkBox.setChecked(false);
			updateContentDescription(position, checkBox, false);
		}
	}

	/**
	 * The listener is called even when the position is unchanged: tapping row 2 twice reports (2,
	 * title) twice. Unlike setSelectedPosition, no notifyDataSetChanged is made here.
	 */
	private void selectPosition(int position, String title) {
		if (selectedPosition != position) {
			selectedPosition = position;
		}
		if (this.keepBillingListener != null) {
			this.keepBillingListener.onItemSelected(selectedPosition, title);
		}
	}


	/**
	 * Sets the selection from outside without calling the listener, then redraws all rows.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	private void updateContentDescription(int position, CircleRadioBox checkBox, boolean isChecked) {
        String title = list.get(position).getTitle();
        if(list.get(position).getMessage() != null
				&& !list.get(position).getMessage().equals("")){
            // A non-empty message is appended after a space, so the spoken text is the title then
            // the message, with the checked state added by AccessibilityHelper.
            title = title + " " + list.get(position).getMessage();
        }
        CharSequence ct = AccessibilityHelper.getContentDescriptionForRadioButton(isChecked, title);
        checkBox.setContentDescription(ct);
    }

	public class KeepBillingViewHolder {
		private MFTextView titleText;
		private MFTextView messageText;
		private LinearLayout rowContainer;
		private CircleRadioBox checkBox;
		private MFTextView tellMeMoreText;
		private LinearLayout containerLayout;

		public KeepBillingViewHolder(View itemView) {
			titleText = (MFTextView) itemView.findViewById(R.id.tv_label_keep_billing);
			messageText = (MFTextView) itemView.findViewById(R.id.tv_labelmessage_keep_billing);
			rowContainer = (LinearLayout) itemView.findViewById(R.id.linearlayout_keepbilling);
			checkBox = (CircleRadioBox) itemView.findViewById(R.id.check_mark_keepbilling);
			tellMeMoreText = (MFTextView) itemView.findViewById(R.id.tv_labelmessage_tellmemore);
			containerLayout = (LinearLayout) itemView.findViewById(R.id.linearcontainer);
		}
	}
}
