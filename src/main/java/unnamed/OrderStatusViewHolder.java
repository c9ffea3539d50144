/*
 * Binds an order status card: three date texts, an optional details button and a progress graph
 * drawn in one of two modes. bind reads everything from the card's OrderStatusGraphModel and hands
 * the graph to bindGraph, which picks the mode from isComplete(). In the complete mode the labels
 * sit in a top row and the bar is coloured from the graph's colour code; otherwise the labels sit
 * under the bar and a fixed secondary progress is drawn. The context from the constructor is used
 * only to look up colours.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusGraphModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

public class OrderStatusViewHolder extends SetupRecyclerViewHolder{

    private MFProgressGraphBar progressBar;
    private MFTextView orderedLabel;
    private MFTextView orderedDate;
    private MFTextView shippedLabel;
    private MFTextView shippedDate;
    private MFTextView deliveredLabel;
    private MFTextView deliveredDate;
    private RoundRectButton detailsButton;
    /**
     * Secondary progress drawn in the incomplete mode.
     */
    private final int collapsedProgress = 40;
    /**
     * Both progress values are reset to this in the complete mode before the tracking value is
     * applied.
     */
    private final int initialProgress = 0;
    private LinearLayout topLayout;
    private MFTextView topOrderedLabel;
    private MFTextView topShippedLabel;
    private MFTextView topDeliveredLabel;
    private Context context;

    public OrderStatusViewHolder(Context context, View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
        this.context = context;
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
    public void bind(final SetupItemModel model) {
    // Any model other than an OrderStatusCardModel leaves the views untouched.
    if(model instanceof OrderStatusCardModel) {
        final OrderStatusCardModel statusCard = (OrderStatusCardModel) model;
            // getGraph() must not be null; the three texts take the graph's status, end date and
            // completed date, in that order.
            orderedDate.setText(statusCard.getGraph().getStatus());
            shippedDate.setText(statusCard.getGraph().getEndDate());
            deliveredDate.setText(statusCard.getGraph().getCompletedDate());
            if (statusCard.getAction() == null) {
                detailsButton.setVisibility(View.GONE);
            } else {
                detailsButton.setVisibility(View.VISIBLE);
                detailsButton.setText(statusCard.getAction().getTitle());
                detailsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button hands the card's action to the callbacks given at
                        // construction.
                        callbacks.onActionCallback(statusCard.getAction());
                    }
                });
            }
        bindGraph(statusCard.getGraph().getTrackingLabel(), statusCard.getGraph());
        }
    }

    private void bindGraph(String trackingLabel,OrderStatusGraphModel graph){
            // Complete mode: the graph's label, start date and delivery date move to the top row,
            // the lower labels and both indicators are hidden, and both progress values go back to
            // 0 before the tracking value is applied.
            if(graph.isComplete()){
                topOrderedLabel.setText(graph.getLabel());
                topShippedLabel.setText(graph.getStartDate());
                topDeliveredLabel.setText(graph.getDeliveryDate());
                orderedLabel.setVisibility(View.GONE);
                shippedLabel.setVisibility(View.GONE);
                deliveredLabel.setVisibility(View.GONE);
                progressBar.showCircleIndiator(false);
                progressBar.showLineIndicator(false);
                topLayout.setVisibility(View.VISIBLE);
                progressBar.setPrimaryProgress(initialProgress);
                progressBar.setSecondaryProgress(initialProgress);
                if(trackingLabel != null){
                    // trackingLabel must be a decimal integer string such as "75", which sets
                    // primary progress to 75; any other text throws NumberFormatException out of
                    // bind, and null leaves primary progress at 0.
                    int progressLabel = Integer.parseInt(trackingLabel);
                    progressBar.setPrimaryProgress(progressLabel);
                }
                applyProgressColor(graph);
            }else {
                // Incomplete mode: the top row is hidden, the labels show under the bar and the
                // line indicator is on; no progress colour is applied here.
                topLayout.setVisibility(View.GONE);
                orderedLabel.setVisibility(View.VISIBLE);
                shippedLabel.setVisibility(View.VISIBLE);
                deliveredLabel.setVisibility(View.VISIBLE);
                orderedLabel.setText(graph.getLabel());
                shippedLabel.setText(graph.getStartDate());
                deliveredLabel.setText(graph.getDeliveryDate());
                // Primary progress is not reset in this mode, so a null trackingLabel leaves
                // whatever value the bar already held.
                if(trackingLabel != null){
                    int progressLabel = Integer.parseInt(trackingLabel);
                    progressBar.setPrimaryProgress(progressLabel);
                }
                progressBar.setSecondaryProgress(collapsedProgress);
                progressBar.showCircleIndiator(false);
                progressBar.showLineIndicator(true);
            }
    }

    /**
     * Matches the colour code case-insensitively, e.g. "Green" becomes "green" and picks
     * mf_br_green; an unknown code such as "blue", or a null code, falls back to light_grey.
     */
    private void applyProgressColor(OrderStatusGraphModel graph){
        if(graph.getColorCode() != null) {
            switch (graph.getColorCode().toLowerCase()) {
                case "yellow":
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.mf_br_yellow));
                    break;
                case "green":
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.mf_br_green));
                    break;
                case "red":
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.color_vzw_red));
                    break;
                case "pale_teal":
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.mf_styleguide_teal));
                    break;
                case "pumpkin":
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.mf_pumpkin_color));
                    break;
                default:
                    progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.light_grey));
            }
        }else{
            progressBar.setProgressColor(ResourceUtils2.getColor(context,R.color.light_grey));
        }
    }
}
