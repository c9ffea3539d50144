/*
 * Backs a ListView-style single-choice list of Action items. getView inflates a row or reuses a
 * recycled one, fills in the title and message, and sets the radio box from selectedPosition. A
 * row tap stores its position in selectedPosition and reports it to the PlanActionListener with an
 * empty id. setSelectedPosition changes the choice from outside and redraws every row. The radio
 * box itself is not clickable, so the row layout is the touch target.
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

/**
 * A class that shows a radio list.
 */
public class ActionRadioAdapter extends BaseAdapter {

    private List<Action> list;


    /**
     * -1 matches no row index, so no radio box is checked until a row is tapped or
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;// no selection by default
    private LayoutInflater inflater;
    /**
     * May be null; a tap then still moves the selection but notifies no one.
     */
    PlanActionListener listener;

    public ActionRadioAdapter(List<Action> list, Context context,PlanActionListener listener) {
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
        // Returns the position itself, boxed as an Integer, not the Action at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ActionViewHolder holder;
        // A recycled row carries its holder in its tag, set when it was first inflated, so the
        // findViewById lookups run once per row view.
        if (convertView != null) {
            holder = (ActionViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.fragment_suspend_lost_inflater, parent, false);
            holder = new ActionViewHolder(convertView);
            convertView.setTag(holder);
            // The id is set only when the row is first inflated, so a recycled row keeps the id of
            // the position it was created for.
            convertView.setId(position);
        }
        holder.titleText.setText(list.get(position).getTitle());
        // A null message clears the text so a recycled row does not keep the previous item's
        // message.
        if(list.get(position).getMessage() != null) {
            holder.messageText.setText(list.get(position).getMessage());
        } else {
            holder.messageText.setText("");
        }
        holder.tellMoreText.setVisibility(View.GONE);
        updateCheckState(position, holder.radioButton);
        // A new listener is set on every bind so the captured position matches the item the
        // recycled row now shows.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowSelected(position);
            }
        });

        return convertView;
    }

    private void updateCheckState(int position, CircleRadioBox radioButton) {
        // Turning off clicks stops the box from toggling by itself, so its checked state follows
        // selectedPosition on each bind.
        radioButton.setClickable(false);
        if (selectedPosition == position) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }

    /**
     * Only records the choice and reports it; the radio boxes change when rows are bound again,
     * for example after setSelectedPosition.
     */
    private void onRowSelected(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
        }
        if (listener != null) {
            listener.onItemSelected(selectedPosition, "");
        }
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's child views found by id; getView reuses it through the row's tag.
     */
    public class ActionViewHolder {
        MFTextView titleText, messageText, tellMoreText;
        LinearLayout rowLayout;
        CircleRadioBox radioButton;

        public ActionViewHolder(View parent) {
            titleText = (MFTextView) parent.findViewById(R.id.tv_label_keep_billing);
            messageText = (MFTextView) parent.findViewById(R.id.tv_labelmessage_keep_billing);
            tellMoreText = (MFTextView) parent.findViewById(R.id.tv_labelmessage_tellmemore);
            rowLayout = (LinearLayout) parent.findViewById(R.id.linearlayout_keepbilling);
            radioButton = (CircleRadioBox) parent.findViewById(R.id.check_mark_keepbilling);
        }
    }
}
