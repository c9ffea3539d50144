/*
 * Lists lost-or-stolen options as single-choice rows, each with a label, action text, an optional
 * tell-me-more link and a circular radio box. Tapping a row's layout records its position as
 * selected and reports it, with the option's action URL, to the PlanActionListener. The checked
 * state is worked out from selectedPosition on every bind, and setSelectedPosition changes it from
 * outside and asks the list to redraw. Tapping the link calls the listener's onCancel.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenOptionListModel;

import java.util.List;

public class LostStolenOptionAdapter extends BaseAdapter {

	/**
	 * -1 means nothing is selected, so no radio box is checked until a row is tapped or
	 * setSelectedPosition is called.
	 */
	private int selectedPosition = -1;
	private List<SuspendLostStolenOptionListModel> list;
	private LayoutInflater inflater;
	private Context context;
    /**
     * Row taps check it for null before calling it.
     */
    PlanActionListener listener;

	public LostStolenOptionAdapter(List<SuspendLostStolenOptionListModel> list,
                                   Context context, PlanActionListener listener) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;
		this.context = context;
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
	public View getView(final int position, final View convertView,
                        ViewGroup parent) {

		OptionViewHolder holder;
		View rowView;
		if (convertView != null) {
			rowView = convertView;
			holder = (OptionViewHolder) rowView.getTag();
		} else {
			rowView = inflater.inflate(R.layout.fragment_suspend_lost_inflater, parent, false);
			holder = new OptionViewHolder(rowView);
			rowView.setTag(holder);
			// The id is set only at inflation, so a recycled row keeps the position it was first
			// built for as its id.
			rowView.setId(position);
		}

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 16 and above the container is dropped from accessibility and focus, leaving
            // the radio box's content description to carry the spoken text.
            holder.containerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            holder.containerLayout.setFocusable(false);
        }

		holder.labelText.setText(list.get(position).getLabel());
		holder.labelMessageText.setText(list.get(position).getActionText());
		bindTellMeMore(list.get(position).getAction(), holder.tellMeMoreText);
		bindCheckBox(position, holder.checkBox);

		// A new listener is set on every bind because the captured position changes when the row
		// is reused.
		holder.keepBillingLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifySelected(position, list.get(position).getActionUrl());
			}
		});
		return rowView;
	}

	/**
	 * Made unclickable so its state follows selectedPosition alone; with selectedPosition 2, only
	 * the row at position 2 is drawn checked.
	 */
	private void bindCheckBox(int position, CircleRadioBox checkBox) {
        checkBox.setClickable(false);
        if (selectedPosition == position) {
            checkBox.setChecked(true);
			updateContentDescription(position, checkBox, true);
        } else {
            checkBox.setChecked(false);
			updateContentDescription(position, checkBox, false);
        }
	}

	private void updateContentDescription(int position, CircleRadioBox checkBox, boolean checked) {
		// Spoken text joins label and action text: label "Lost" with action text "Stop service"
		// gives "Lost Stop service", while null or empty action text leaves just "Lost"; the
		// helper then adds the checked state.
		String taskTitle = list.get(position).getLabel();
		String taskDescription = list.get(position).getActionText() != null &&
				!list.get(position).getActionText().equals("") ? taskTitle + " " + list.get(position).getActionText(): taskTitle;
		CharSequence completeContent = AccessibilityHelper.getContentDescriptionForRadioButton(checked, taskDescription);
		checkBox.setContentDescription(completeContent);
	}

	private void notifySelected(int position, String actionUrl) {
		// Only the field changes here; the rows are not asked to redraw.
		if (this.selectedPosition != position)
			this.selectedPosition = position;
		if (this.listener != null) {
			// The listener gets the tapped position and that option's action URL.
			listener.onItemSelected(selectedPosition, actionUrl);
		}
	}

	private void bindTellMeMore(Action tellMeMoreAction, MFTextView tellMeMoreText) {
		if (tellMeMoreAction == null) {
			// Cleared and hidden so a reused row doesn't show the previous option's link.
			tellMeMoreText.setText("");
			tellMeMoreText.setVisibility(View.GONE);
		} else {
			tellMeMoreText.setVisibility(View.VISIBLE);
			// LinkMovementMethod lets the clickable span added below receive taps.
			tellMeMoreText.setMovementMethod(LinkMovementMethod.getInstance());
			// Cleared so the row starts with no text before the link is added.
			tellMeMoreText.setText("");

			LinkTextHelper.appendClickable(tellMeMoreText,
					tellMeMoreAction.getTitle(),
					context.getResources().getColor(R.color.mf_styleguide_black),
					new LinkTextHelper.ClickListener() {
						@Override
						public void onClick() {
							onTellMeMoreClick();
						}
					});
		}
	}

    /**
     * Sets or restores the choice from outside; notifyDataSetChanged makes every visible row
     * rebind its radio box.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

	public void onTellMeMoreClick() {
		listener.onCancel();
	}

	public class OptionViewHolder {
		private MFTextView labelText, labelMessageText, tellMeMoreText;
		private LinearLayout keepBillingLayout;
		private CircleRadioBox checkBox;
        private LinearLayout containerLayout;

		public OptionViewHolder(View view) {
			labelText = (MFTextView) view
					.findViewById(R.id.tv_label_keep_billing);
			labelMessageText = (MFTextView) view
					.findViewById(R.id.tv_labelmessage_keep_billing);
			tellMeMoreText = (MFTextView) view
					.findViewById(R.id.tv_labelmessage_tellmemore);
			keepBillingLayout = (LinearLayout) view
					.findViewById(R.id.linearlayout_keepbilling);
			checkBox = (CircleRadioBox) view
					.findViewById(R.id.check_mark_keepbilling);
            containerLayout = (LinearLayout)view.findViewById(R.id.linearcontainer);
		}
	}
}
