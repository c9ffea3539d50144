/*
 * Shows each month's credit-point activity as a RecyclerView row with a description, an optional
 * date and an amount. Holders are recycled, so each bind first restores the fonts and colors
 * captured when the holder was built. It then applies per-row styling: rows after the first get
 * the regular font, and a gray color when their status is "Y". The amount may then take a color
 * parsed from the activity's reference string. The context used for fonts and colors is captured
 * while holders are created.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;

import java.util.List;

/**
 *
 * Adapter for the monthly activities of the credit points
 */
public class CreditActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final float minRatio = 0.2f;
    private final float maxRatio = 1.0f;
    private final int rowPaddingStart = 32;
    private final int rowPaddingEnd = 32;
    protected final CreditPoints creditPoints;
    protected final List<MonthlyActivity> monthlyActivities;
    private Context context;

    public CreditActivityAdapter(CreditPoints creditPoints) {
        this.creditPoints = creditPoints;
        // The list is read once here, and getItemCount and binding use this same reference, so a
        // null list fails on the first count.
        this.monthlyActivities = creditPoints.getMonthlyActivities();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getRowLayout(), parent, false);
        // Kept for onBindViewHolder, which needs it to load fonts and colors; RecyclerView creates
        // a holder before binding one.
        context = parent.getContext();
        return new ActivityViewHolder(view);
    }

    /**
     * Subclasses can return another layout, but it must still contain the three text view ids the
     * holder casts and reads styles from.
     */
    protected int getRowLayout() {
        return AppResources10.Layout2.dud_transaction_list_row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthlyActivity activity = monthlyActivities.get(position);
        if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder activityHolder = (ActivityViewHolder) holder;
            // Reset first: a recycled holder may still carry the gray color or regular font of an
            // earlier row, which would otherwise leak into rows that should keep the layout
            // defaults.
            activityHolder.restoreLayoutStyle();
            // Position 0 keeps the layout's own font; every other row switches to the regular
            // weight.
            if (position != 0) {
                activityHolder.activityTypeView.setMFTypefaceDyamically(context.getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
                activityHolder.activityDateView.setMFTypefaceDyamically(context.getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
                activityHolder.activityAmountView.setMFTypefaceDyamically(context.getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg));
                // The comparison is exact and case-sensitive, so "y" or a null status keeps the
                // restored colors.
                if (null != activity.getStatus() && activity.getStatus().equals("Y")) {
                    activityHolder.activityTypeView.setTextColor(context.getResources().getColor(AppResources10.Color2.mf_bg_gray1));
                    activityHolder.activityDateView.setTextColor(context.getResources().getColor(AppResources10.Color2.mf_bg_gray1));
                    activityHolder.activityAmountView.setTextColor(context.getResources().getColor(AppResources10.Color2.mf_bg_gray1));
                }
            }

            activityHolder.activityTypeView.setText(activity.getDescription());

            // GONE rather than INVISIBLE, so a row without a date takes no space for it; the else
            // branch is needed because recycled holders may have hidden or shown it before.
            if (activity.hasDate()) {
                activityHolder.activityDateView.setVisibility(View.VISIBLE);
                activityHolder.activityDateView.setText(activity.getDate());
            } else {
                activityHolder.activityDateView.setVisibility(View.GONE);
            }
            bindAmount(activityHolder, activity);
        }
    }

    @Override
    public int getItemCount() {
        return monthlyActivities.size();
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private MFTextView activityTypeView;
        private MFTextView activityDateView;
        MFTextView activityAmountView;
        private View divider;
        /**
         * Default styles are read from the inflated layout once, at construction, so
         * restoreLayoutStyle can undo any per-row change.
         */
        private final ColorStateList typeColors, dateColors, amountColors;
        private final Typeface typeTypeface, dateTypeface, amountTypeface;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            activityTypeView = (MFTextView) itemView.findViewById(AppResources10.Id.activityTypeTextView);
            activityDateView = (MFTextView) itemView.findViewById(AppResources10.Id.activityDateTextView);
            activityAmountView = (MFTextView) itemView.findViewById(AppResources10.Id.activityAmountTextView);
            divider = itemView.findViewById(AppResources10.Id.divider);
            typeColors = activityTypeView.getTextColors();
            dateColors = activityDateView.getTextColors();
            amountColors = activityAmountView.getTextColors();
            typeTypeface = activityTypeView.getTypeface();
            dateTypeface = activityDateView.getTypeface();
            amountTypeface = activityAmountView.getTypeface();
        }

        private void restoreLayoutStyle() {
            activityTypeView.setTypeface(typeTypeface);
            activityDateView.setTypeface(dateTypeface);
            activityAmountView.setTypeface(amountTypeface);
            activityTypeView.setTextColor(typeColors);
            activityDateView.setTextColor(dateColors);
            activityAmountView.setTextColor(amountColors);
        }
    }

    /**
     * Subclasses can override this to format the amount differently; the color step runs after the
     * text is set.
     */
    protected void bindAmount(ActivityViewHolder activityHolder, MonthlyActivity activity) {
        activityHolder.activityAmountView.setText(activity.getAmount());
        applyAmountColor(activityHolder.activityAmountView, activity);
    }

    /**
     * Runs after the restore and the status gray, so a non-empty reference overrides both; for
     * example "#FF0000" gives red, while a string Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    protected void applyAmountColor(MFTextView activityAmountView, MonthlyActivity activity) {
        if (null != activity.getReference() && !activity.getReference().equals("")) {
            activityAmountView.setTextColor(Color.parseColor(activity.getReference()));
        }
    }


}
