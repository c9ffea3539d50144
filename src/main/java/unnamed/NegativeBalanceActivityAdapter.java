/*
 * Extends PaymentActivityAdapter with a header row at adapter position 0, followed by the monthly
 * activities. The header shows the CreditPoints payment header and remark. Position 0 has view
 * type 0 and gets a NegativeBalanceViewHolder. Every later position has type 1: the base class
 * inflates it with this class's row layout, and the base method binds it with the index shifted
 * down by one. The bindAmount and styleActivityText overrides change how each row's amount is
 * shown and colored.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;
import com.cybemex.mobilefirst.loyalty.models.track.PaymentActivityHeader;

public class NegativeBalanceActivityAdapter extends PaymentActivityAdapter {

    public NegativeBalanceActivityAdapter(CreditPoints creditPoints, BasePresenter basePresenter) {
        super(creditPoints,basePresenter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // Type 0 comes only from position 0, through getItemViewType.
        if (type == 0) {
            final View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.negative_balance_payment_activity_header, parent, false);
            return new NegativeBalanceViewHolder(view);
        }
        return super.onCreateViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not the header is an activity row, and its adapter position is one
        // past its index in activities. For example, position 3 binds activities.get(2).
        if (holder instanceof NegativeBalanceViewHolder) {
            final NegativeBalanceViewHolder pmtHolder = (NegativeBalanceViewHolder) holder;
            // The header fields are written only when the CreditPoints has a payment header.
            if (creditPoints.hasPaymentHeader()) {
                final PaymentActivityHeader header = creditPoints.getPaymentHeader();
                pmtHolder.typeText.setText(header.getType());
                pmtHolder.amountText.setText(header.getAmount());
                pmtHolder.dateText.setText(header.getDate());
                // The reference line shows only when present. GONE removes it from the layout
                // instead of leaving a blank gap.
                if (header.getReference() != null) {
                    pmtHolder.rewardLabel.setText(header.getReference());
                    pmtHolder.rewardLabel.setVisibility(View.VISIBLE);
                } else {
                    pmtHolder.rewardLabel.setVisibility(View.GONE);
                }
            }
            if (creditPoints.hasRemark() && pmtHolder.noHistoryText != null) {
                pmtHolder.noHistoryText.setVisibility(View.VISIBLE);
            }

            pmtHolder.noHistoryText.setText(creditPoints.getRemark());
        } else {
            // count one for header
            super.onBindViewHolder(holder, position - 1);
        }
    }

    /**
     * An empty activity list still yields one row, the header.
     */
    @Override
    public int getItemCount() {
        // count one for header
        return activities.size() + 1;
    }


    @Override
    protected int getRowLayout() {
        return R.layout.negative_balance_payment_activity_row;
    }

    @Override
    protected void bindAmount(PaymentActivityAdapter.ActivityViewHolder pmtHolder, MonthlyActivity activity) {
        // Rows with a status hide the amount, and the base bindIcon shows the coin for them. The
        // base bindAmount, and with it styleActivityText, runs only for rows without a status.
        if (activity.hasStatus()) {
            pmtHolder.amountText.setVisibility(View.GONE);
        } else {
            pmtHolder.amountText.setVisibility(View.VISIBLE);
            super.bindAmount(pmtHolder, activity);
        }
    }

    @Override
    protected void bindIcon(PaymentActivityAdapter.ActivityViewHolder pmtHolder, MonthlyActivity activity) {
        // The base method shows the image for a row with a status and hides it for the others.
        super.bindIcon(pmtHolder, activity);
    }

    @Override
    protected void styleActivityText(MFTextView messageText, MonthlyActivity activity) {
        if (activity.hasReference()) {
            // The reference is read as a color string for Color.parseColor, such as "#FF0000". A
            // string it cannot parse makes parseColor throw IllegalArgumentException.
            messageText.setTextColor(Color.parseColor(activity.getReference()));
        } else {
            messageText.setTextColor(messageText.getContext().getResources().getColor(R.color.mf_black));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder, which treats type 0 as the header.
        if (position == 0) {
            return 0;
        }

        return 1;
    }

    /**
     * Looks up the header layout's views once per inflated header, so binding does not search the
     * view tree again.
     */
    public class NegativeBalanceViewHolder extends RecyclerView.ViewHolder {
        private MFTextView typeText;
        private MFTextView dateText;
        private MFTextView noHistoryText;
        private RelativeLayout backgroundLayout;
        private MFTextView amountText;
        private MFTextView rewardLabel;

        public NegativeBalanceViewHolder(final View itemView) {
            super(itemView);
            backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.backgroundRelativeLayout);
            typeText = (MFTextView) itemView.findViewById(R.id.activityTypeLabelTextView);
            dateText = (MFTextView) itemView.findViewById(R.id.activityDateLabelTextView);
            amountText = (MFTextView) itemView.findViewById(R.id.activityAmountLabelTextView);
            noHistoryText = (MFTextView) itemView.findViewById(R.id.noPmtHistoryTextView);
            rewardLabel = (MFTextView) itemView.findViewById(R.id.activityRewardLabelTextView);
        }
    }
}
