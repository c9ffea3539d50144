/*
 * Shows effective dates as a single-choice list of radio rows, each with date text, message text
 * and an optional footnote. selectedPosition tracks the one checked row. A tap calls
 * setSelectedPosition and redraws all rows, and a model flagged hidden preselects its row the
 * first time it is bound. Whenever the checked row is bound, the optional DateSelectionListener is
 * told. Each radio box gets an accessibility description built by describe. Rows can be greyed and
 * disabled per model, with original text colours restored from the holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;

import java.util.List;

/**
 * Displays a list of dates
 */
public class EffectiveDateAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    List<EffectiveDateData> dates;
    /**
     * -1 means no row is checked; any index outside the list likewise checks nothing.
     */
    int selectedPosition = -1;
    DateSelectionListener selectionListener;
    /**
     * Must be non-null, since bindDateText calls equals on it.
     */
    String pageType;
    Context context;

    public EffectiveDateAdapter(Context context, List<EffectiveDateData> items, String pageType) {
        this.inflater = LayoutInflater.from(context);
        this.dates = items;
        this.pageType = pageType;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.dates.size();
    }

    @Override
    public Object getItem(int i) {
        return this.dates.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void bindDateText(EffectiveDateData item, DateViewHolder viewHolder) {
        if (item != null) {
            // The first name is matched exactly and the second ignoring case. For these pages the
            // fields swap places: the message goes into dateText and the date into messageText.
            if (pageType.equals("mixAndMatchPlanEffectiveDate") || pageType.equalsIgnoreCase("volumeSettingsInfo")) {

                // These page types show the message first and the date below it
                if (item.getMessage() != null) {
                    viewHolder.dateText.setVisibility(View.VISIBLE);
                    viewHolder.dateText.setText(item.getMessage());
                } else {
                    viewHolder.dateText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getEffectiveDate())) {
                    viewHolder.messageText.setVisibility(View.VISIBLE);
                    viewHolder.messageText.setText(item.getEffectiveDate());
                } else {
                    viewHolder.messageText.setVisibility(View.GONE);
                }
            } else {
                // A non-null but empty date still shows an empty dateText, whereas messageText is
                // hidden for both null and empty.
                if (item.getEffectiveDate() != null) {
                    viewHolder.dateText.setVisibility(View.VISIBLE);
                    viewHolder.dateText.setText(item.getEffectiveDate());
                } else {
                    viewHolder.dateText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getMessage())) {
                    viewHolder.messageText.setVisibility(View.VISIBLE);
                    viewHolder.messageText.setText(item.getMessage());
                } else {
                    viewHolder.messageText.setVisibility(View.GONE);
                }
            }

            // Disabled rows get a fixed grey. Enabled rows go back to the colours captured when
            // the holder was built, which undoes any grey left on a recycled row.
            if (item.isDisableAction()) {
                viewHolder.dateRow.setEnabled(false);
                viewHolder.checkBox.setEnabled(false);
                viewHolder.dateText.setEnabled(false);
                viewHolder.messageText.setEnabled(false);
                viewHolder.messageText.setTextColor(context.getResources().getColor(R.color.mf_light_grey));
                viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.mf_light_grey));
            } else {
                viewHolder.dateRow.setEnabled(true);
                viewHolder.checkBox.setEnabled(true);
                viewHolder.dateText.setEnabled(true);
                viewHolder.messageText.setEnabled(true);
                viewHolder.messageText.setTextColor(viewHolder.messageTextColors);
                viewHolder.dateText.setTextColor(viewHolder.dateTextColors);
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DateViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (DateViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.plan_cycle_row, parent, false);
            viewHolder = new DateViewHolder(convertView);
            convertView.setTag(viewHolder);
            convertView.setId(position);
        }

        final EffectiveDateData item = (EffectiveDateData) getItem(position);
        bindDateText(item, viewHolder);

        if (item.getFootnote() != null) {
            viewHolder.additionalText.setVisibility(View.VISIBLE);
            viewHolder.additionalText.setText(item.getFootnote());
        } else {
            viewHolder.additionalText.setVisibility(View.GONE);
        }

        // The hidden flag acts as a one-time preselect: the first bind moves the selection here
        // and clears the flag, so later binds do not override a tap. If several items carry it,
        // the last one bound wins.
        if (item.isHidden()) {
            selectedPosition = position;
            item.setHidden(false);
        }

        // Each bind replaces the click listener so a recycled row selects its current position.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
            }
        });

        // The listener fires on every bind of the checked row, including scrolls and redraws, not
        // only on a tap, so it may see the same selection many times.
        if (selectedPosition == position) {
            viewHolder.checkBox.setChecked(true);
            if(selectionListener != null) {
                selectionListener.onDateSelected(item, position);
            }
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        viewHolder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(selectedPosition == position, describe(item)));

        return convertView;
    }

    /**
     * Example: message "A", date "B" and footnote "C" give "A B C". With no message and an empty
     * footnote the result is just "B".
     */
    protected String describe(EffectiveDateData item) {
        String description = "";
        if (item != null) {
            description += (item.getMessage() != null ? item.getMessage() + " " : "") + item.getEffectiveDate();

            if (!TextUtils.isEmpty(item.getFootnote())) {
                description += " " + item.getFootnote();
            }
        }

        return description;
    }

    /**
     * Redrawing all rows is what unchecks the previously selected one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    static class DateViewHolder {
        RelativeLayout dateRow;
        CircleRadioBox checkBox;
        MFTextView dateText;
        MFTextView messageText;
        MFTextView additionalText;
        /**
         * Captured before any greying, so enabled rows can restore the layout's own colours.
         */
        ColorStateList dateTextColors;
        ColorStateList messageTextColors;

        DateViewHolder(View view) {
            dateRow = view.findViewById(R.id.effectiveDateRow);
            checkBox = view.findViewById(R.id.date_selection_check_mark);
            dateText = view.findViewById(R.id.tvDate);
            messageText = view.findViewById(R.id.tvMessage);
            additionalText = view.findViewById(R.id.additional_msg);
            dateTextColors = dateText.getTextColors();
            messageTextColors = messageText.getTextColors();
        }
    }

    /**
     * Adaptor action listener
     */
    public interface DateSelectionListener {

        public void onDateSelected(EffectiveDateData effectiveDateData, int index);
    }

    public void setSelectionListener(DateSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
