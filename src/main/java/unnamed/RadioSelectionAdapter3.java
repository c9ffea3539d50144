/*
 * Backs a ListView-style single-choice list of RadioSelectionArrayItemModel rows. Each row has a
 * title, a message and a display-only radio box, checked when its position equals
 * selectedPosition. A row tap stores the position and passes it with the item's id to the
 * PlanActionListener, then refreshes the row's content description from the radio state.
 * setSelectedPosition sets the choice from outside and redraws the list.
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
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.List;

/**
 * A class that shows a radio list.
 */
public class RadioSelectionAdapter3 extends BaseAdapter {

    private List<RadioSelectionArrayItemModel> list;


    /**
     * -1 matches no position, so no row starts checked.
     */
    private int selectedPosition = -1;// no selection by default
    private LayoutInflater inflater;
    /**
     * May be null; taps then only move the selection.
     */
    PlanActionListener listener;

    public RadioSelectionAdapter3(List<RadioSelectionArrayItemModel> list, Context context,PlanActionListener listener) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the model at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RadioViewHolder holder;
        // A recycled row brings its holder back through its tag, so the view lookups run only when
        // a row is inflated.
        if (convertView != null) {
            holder = (RadioViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.fragment_suspend_lost_inflater, parent, false);
            holder = new RadioViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setId(position);
        }
        // The same row layout has a "tell more" view, which this list always hides.
        holder.tellMoreText.setVisibility(View.GONE);
        holder.titleText.setText(list.get(position).getTitle());
        holder.messageText.setText(list.get(position).getMessage());
        updateCheckState(position, holder.radioButton);

        // The content description joins title and message with a space and lets
        // AccessibilityHelper add the checked state; for example, "Plan A" and "Daily" become
        // "Plan A Daily" plus that state.
        if(list != null && list.get(position) != null) {
            String contentDesc = list.get(position).getTitle() + " " + list.get(position).getMessage();
            holder.rowLayout.setContentDescription(AccessibilityHelper.
                    getContentDescriptionForRadioButton(holder.radioButton.isChecked(), contentDesc));
        }
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            // Built once when the listener is created, so the text matches the item bound at that
            // time.
            String description = list != null && list.get(position) != null ? list.get(position).getTitle() + " " + list.get(position).getMessage() : "";

            @Override
            public void onClick(View v) {
                // onItemSelected does not redraw the radio box, so isChecked below reads the state
                // drawn at the last bind.
                onItemSelected(position, list.get(position).getId());

                if(list != null && list.get(position) != null) {
                    String contentDesc = description;
                    holder.rowLayout.setContentDescription(AccessibilityHelper.
                            getContentDescriptionForRadioButton(holder.radioButton.isChecked(), contentDesc));
                }

            }
        });

        return convertView;
    }

    private void updateCheckState(int position, CircleRadioBox radioButton) {
        // Not clickable, so the box never toggles by itself; its state follows selectedPosition on
        // each bind.
        radioButton.setClickable(false);
        if (selectedPosition == position) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }

    private void onItemSelected(int position, String id) {
        if (selectedPosition != position) {
            selectedPosition = position;
        }
        if (listener != null) {
            listener.onItemSelected(selectedPosition, id);
        }
    }


    /**
     * Redraws every row so both the old choice and the new one update.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }


    /**
     * Holds the row's child views and is stored in the row's tag.
     */
    public class RadioViewHolder {
        private MFTextView titleText, messageText, tellMoreText;
        private LinearLayout rowLayout;
        private CircleRadioBox radioButton;

        public RadioViewHolder(View parent) {
            titleText = (MFTextView) parent.findViewById(R.id.tv_label_keep_billing);
            messageText = (MFTextView) parent.findViewById(R.id.tv_labelmessage_keep_billing);
            tellMoreText = (MFTextView) parent.findViewById(R.id.tv_labelmessage_tellmemore);
            rowLayout = (LinearLayout) parent.findViewById(R.id.linearlayout_keepbilling);
            radioButton = (CircleRadioBox) parent.findViewById(R.id.check_mark_keepbilling);
        }
    }
}
