/*
 * Lists effective date options as radio rows and keeps one selected position. The first selection
 * comes from a date whose enabled flag is set, and getView consumes that flag on first bind. Taps
 * call setSelectedPosition, which redraws the whole list. Each time the selected row is bound, the
 * date-selected listener gets that row's date, so it fires on every redraw of that row and not
 * only after a tap. A pageType of "volumeSettingsInfo" swaps which field fills the date view and
 * which fills the message view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.AccessibilityUtils;
import com.cybemex.mobilefirst.routermanagement.models.EffectiveDateData;

import java.util.List;

/**
 * Custom Adapter to display list date options for plan cycle
 */

public class  PlanCycleAdapter extends BaseAdapter {
    List<EffectiveDateData> dates;
    private final LayoutInflater inflater;
    /**
     * -1 matches no position, so no row is checked until a date is enabled or a row is tapped.
     */
    int selectedPosition = -1;
    OnDateSelectedListener listener;
    /**
     * Compared with equalsIgnoreCase in bindDate, so it must not be null.
     */
    String pageType;

    public PlanCycleAdapter(Context context, List<EffectiveDateData> dates, String pageType) {
        this.inflater = LayoutInflater.from(context);
        this.dates = dates;
        this.pageType = pageType;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int i) {
        return dates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds the views of a date row
     */
    static class PlanCycleViewHolder {

        RelativeLayout rowLayout;
        CircleRadioBox radioBox;
        MFTextView dateView, messageView, extraView;
        /**
         * Captured from the freshly inflated layout so enabled rows can restore the original
         * colors after a recycled view was grayed out for a disabled date.
         */
        ColorStateList dateColors;

        PlanCycleViewHolder(View row) {
            rowLayout = (RelativeLayout) row.findViewById(AppResources13.Id.effectiveDateRow);
            radioBox = (CircleRadioBox) row.findViewById(AppResources13.Id.date_selection_check_mark);
            dateView = (MFTextView) row.findViewById(AppResources13.Id.tvDate);
            dateColors = dateView.getTextColors();
            messageView = (MFTextView) row.findViewById(AppResources13.Id.tvMessage);
            extraView = (MFTextView) row.findViewById(AppResources13.Id.additional_msg);
        }
    }

    private void bindDate(EffectiveDateData date, PlanCycleViewHolder holder) {
        if (date != null) {
            // For volume settings the message goes in the top view and the effective date in the
            // lower one. In both branches the top view is hidden only on null, while the lower
            // view is also hidden on an empty string.
            if (pageType.equalsIgnoreCase("volumeSettingsInfo")) {
                if (date.getMessage() != null) {
                    holder.dateView.setVisibility(View.VISIBLE);
                    holder.dateView.setText(date.getMessage());
                } else {
                    holder.dateView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(date.getEffectiveDate())) {
                    holder.messageView.setVisibility(View.VISIBLE);
                    holder.messageView.setText(date.getEffectiveDate());
                } else {
                    holder.messageView.setVisibility(View.GONE);
                }
            } else {
                if (date.getEffectiveDate() != null) {
                    holder.dateView.setVisibility(View.VISIBLE);
                    holder.dateView.setText(date.getEffectiveDate());
                } else {
                    holder.dateView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(date.getMessage())) {
                    holder.messageView.setVisibility(View.VISIBLE);
                    holder.messageView.setText(date.getMessage());
                } else {
                    holder.messageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PlanCycleViewHolder holder;
        // Reused rows carry their holder in the tag set when they were first inflated.
        if (view != null) {
            holder = (PlanCycleViewHolder) view.getTag();
        } else {
            view = inflater.inflate(AppResources13.Layout2.plan_cycle_row, viewGroup, false);
            holder = new PlanCycleViewHolder(view);
            view.setTag(holder);
            view.setId(position);
        }

        final EffectiveDateData date = (EffectiveDateData) getItem(position);
        bindDate(date, holder);

        if (date.getFooter() != null) {
            holder.extraView.setVisibility(View.VISIBLE);
            holder.extraView.setText(date.getFooter());
        } else {
            holder.extraView.setVisibility(View.GONE);
        }

        // The flag is cleared after its first use, so later redraws cannot move the selection
        // back. For example, if date 2 is enabled, the first bind selects 2; after the user taps
        // row 0, rebinding row 2 leaves 0 selected.
        if (date.isEnabled()) {
            selectedPosition = position;
            date.setEnabled(false);
        }

        if (date.isDisableAction()) {
            holder.radioBox.setEditable(false);
            holder.radioBox.setCircleColor(AppResources13.Color2.mf_styleguide_bggray2);
            holder.radioBox.invalidate();
            holder.radioBox.setEnabled(false);
            holder.radioBox.setClickable(false);
            // Grays the date text. The else branch restores the saved colors, because a recycled
            // row may have been gray.
            holder.dateView.setTextColor(Color.LTGRAY);
            holder.dateView.setTextColor(Color.LTGRAY);
        } else {
            holder.radioBox.setEditable(true);
            holder.radioBox.setEnabled(true);
            holder.radioBox.setClickable(true);
            holder.dateView.setTextColor(holder.dateColors);
        }
        // Replaced on every bind so the click selects the position of the row now shown in this
        // view.
        holder.radioBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedPosition(position);
            }
        });

        // The check state is set on every bind, because a recycled row may still be checked from
        // another position.
        if (selectedPosition == position) {
            holder.radioBox.setChecked(true);
            if (listener != null) {
                listener.onDateSelected(date, position);
            }
        } else {
            holder.radioBox.setChecked(false);
        }

        // Spoken state and text are built from the same selection test and the date's text, so
        // screen readers match the visible check mark.
        holder.radioBox.setContentDescription(AccessibilityUtils.getContentDescriptionForRadioButton(selectedPosition == position, getDateDescription(date)));

        return view;
    }

    /**
     * Joins message and effective date with a space and adds the footer only when it is non-empty.
     * For example, message "A", date "B" and footer "C" give "A B C". A null date gives an empty
     * string.
     */
    protected String getDateDescription(EffectiveDateData date) {
        String description = "";
        if (date != null) {
            description = date.getMessage() + " " + date.getEffectiveDate();
            if (!TextUtils.isEmpty(date.getFooter())) {
                description += " " + date.getFooter();
            }
        }
        return description;
    }

    /**
     * Index of the radio button that is to be checked
     *
     * @param position - list index that is to be selected
     */

    public void setSelectedPosition(int position) {
        // The position is not checked against the list size; a value outside it leaves every row
        // unchecked.
        this.selectedPosition = position;

        // Remember, position of check mark is changed now, therefore reset the view
        notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        // Holds only one listener; a new one replaces the old, and null stops the notifications.
        this.listener = onDateSelectedListener;
    }

    /**
     * Interface used by views to listen for events
     */
    public interface OnDateSelectedListener {
        void onDateSelected(EffectiveDateData date, int position);
    }
}
