/*
 * Shows an order's progress as a graph bar with ordered, shipped and delivered labels, plus an
 * optional details button. bind copies three date texts from the card's status graph and wires the
 * button to the action callback. applyStatus then picks one of two layouts by the graph's
 * completed flag. Only the completed layout calls applyProgressColor, which maps a color code name
 * to a color resource. The context passed to the constructor is kept for those color lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderStatusCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderStatusGraphModel;

public class OrderStatusHolder extends SetupRecyclerViewHolder {
    private MFProgressGraphBar progressBar;
    private MFTextView orderedLabel, orderedDate;
    private MFTextView shippedLabel, shippedDate;
    private MFTextView deliveredLabel, deliveredDate;
    private RoundRectButton detailsButton;
    private LinearLayout topLayout;
    private MFTextView topOrderedLabel, topShippedLabel, topDeliveredLabel;
    private Context context;
    /**
     * Secondary progress value used by the in-progress layout; the completed layout sets secondary
     * progress to zero instead.
     */
    private final int secondaryProgress = 40;
    private final int primaryProgressStart = 0;


    public OrderStatusHolder(Context context,View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
        this.context=context;
    }

    @Override
    public void initViews(View itemView) {
        progressBar = (MFProgressGraphBar) itemView.findViewById(R.id.progress_bar_order_status);
        orderedLabel = (MFTextView) itemView.findViewById(R.id.orderedLabel);
        orderedDate = (MFTextView) itemView.findViewById(R.id.orderedDate);
        shippedLabel = (MFTextView) itemView.findViewById(R.id.shippedLabel);
        shippedDate = (MFTextView) itemView.findViewById(R.id.shippedDate);
        deliveredLabel = (MFTextView) itemView.findViewById(R.id.deliveredLabel);
        deliveredDate = (MFTextView) itemView.findViewById(R.id.deliveredDate);
        detailsButton = (RoundRectButton) itemView.findViewById(R.id.detailsButton);
        topLayout = (LinearLayout) itemView.findViewById(R.id.top_linerLayout);
        topOrderedLabel = (MFTextView) itemView.findViewById(R.id.top_orderedLabel);
        topShippedLabel = (MFTextView) itemView.findViewById(R.id.top_shippedLabel);
        topDeliveredLabel = (MFTextView) itemView.findViewById(R.id.top_deliveredLabel);
    }

    @Override
    public void bind(CardModel model) {

        if (model instanceof OrderStatusCardModel) {
            final OrderStatusCardModel itemModel = (OrderStatusCardModel) model;

            // The three date views take the graph's code, start date and progress fields, in that
            // order.
            orderedDate.setText(itemModel.getStatusGraph().getCode());
            shippedDate.setText(itemModel.getStatusGraph().getStartDate());
            deliveredDate.setText(itemModel.getStatusGraph().getProgress());


            if (itemModel.getAction() == null) {
                detailsButton.setVisibility(View.GONE);
            } else {
                detailsButton.setVisibility(View.VISIBLE);
                detailsButton.setText(itemModel.getAction().getTitle());
                detailsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbacks.onActionCallback(itemModel.getAction());
                    }
                });
            }

            // The caption, not the progress field, is passed as the progress value to parse.
            applyStatus(itemModel.getStatusGraph().getCaption(), itemModel.getStatusGraph());

        }
    }

    /**
     * progress is parsed with Integer.parseInt, so it has to be a decimal integer string. For
     * example, "60" sets primary progress to 60. A non-numeric caption throws
     * NumberFormatException. A null one skips the step, which leaves 0 in the completed layout and
     * the previous value in the other layout.
     */
    private void applyStatus(String progress, OrderStatusGraphModel itemModel) {
        // Completed layout: the texts move to the top row, the bottom labels are hidden, both
        // indicators are turned off, and both progress values are zeroed before the caption value
        // is applied.
        if (itemModel.isCompleted()) {
            topOrderedLabel.setText(itemModel.getLabel());
            topShippedLabel.setText(itemModel.getDate());
            topDeliveredLabel.setText(itemModel.getEndDate());
            orderedLabel.setVisibility(View.GONE);
            shippedLabel.setVisibility(View.GONE);
            deliveredLabel.setVisibility(View.GONE);
            progressBar.showCircleIndiator(false);
            progressBar.showLineIndicator(false);
            topLayout.setVisibility(View.VISIBLE);
            progressBar.setPrimaryProgress(primaryProgressStart);
            progressBar.setSecondaryProgress(primaryProgressStart);
            if (progress != null) {
                int primaryProgress = Integer.parseInt(progress);
                progressBar.setPrimaryProgress(primaryProgress);
            }
            applyProgressColor(itemModel);
        } else {
            // In-progress layout: the top row is hidden and the bottom labels show the label, date
            // and end date. Secondary progress is fixed at 40, and only the line indicator is
            // shown.
            topLayout.setVisibility(View.GONE);
            orderedLabel.setVisibility(View.VISIBLE);
            shippedLabel.setVisibility(View.VISIBLE);
            deliveredLabel.setVisibility(View.VISIBLE);
            orderedLabel.setText(itemModel.getLabel());
            shippedLabel.setText(itemModel.getDate());
            deliveredLabel.setText(itemModel.getEndDate());
            if (progress != null) {
                int primaryProgress = Integer.parseInt(progress);
                progressBar.setPrimaryProgress(primaryProgress);
            }
            progressBar.setSecondaryProgress(secondaryProgress);
            progressBar.showCircleIndiator(false);
            progressBar.showLineIndicator(true);
        }
    }


    /**
     * The code is lowercased before matching, so "Green" and "GREEN" both pick mf_br_green. An
     * unknown code such as "blue" and a null code both fall back to light_grey.
     */
    private void applyProgressColor(OrderStatusGraphModel itemModel) {
        if (itemModel.getColorCode() != null) {
            switch (itemModel.getColorCode().toLowerCase()) {
                case "green":
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.mf_br_green));
                    break;
                case "red":
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.color_vzw_red));
                    break;
                case "pumpkin":
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.mf_pumpkin_color));
                    break;
                case "yellow":
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.mf_br_yellow));
                    break;
                case "pale_teal":
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.mf_styleguide_teal));
                    break;
                default:
                    progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.light_grey));
                    break;
            }
        } else {
            progressBar.setProgressColor(ResourceUtils.getColor(context,R.color.light_grey));
        }
    }

}
