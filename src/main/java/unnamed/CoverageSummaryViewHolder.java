/*
 * Fills one coverage-summary row of a setup list: a progress bar, with a label and count on the
 * left and a category and total on the right. The item view and callbacks go to the
 * SetupRecyclerViewHolder base. initViews looks up the child views, and bind copies a
 * TMPCoverageSummaryGraphModel into them each time the holder is reused.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.TMPCoverageSummaryGraphModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 *Coverage summary graph bar items
 */

public class CoverageSummaryViewHolder extends SetupRecyclerViewHolder {
    private MFTextView leftLabel;
    private MFTextView leftCount;

    private MFTextView rightLabel;
    private MFTextView rightCount;

    private MFProgressGraphBar progressBar;

    /**
     * The context argument is not stored; only the view and the callbacks go to the base class.
     */
    public CoverageSummaryViewHolder(Context context, View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        progressBar = (MFProgressGraphBar) itemView.findViewById(R.id.mf_progress_bar_coverage_summary);

        leftLabel= (MFTextView) itemView.findViewById(R.id.text_left);
        leftCount = (MFTextView) itemView.findViewById(R.id.text_left_count);

        rightLabel = (MFTextView) itemView.findViewById(R.id.text_right);
        rightCount = (MFTextView) itemView.findViewById(R.id.text_right_count);

        // Shows the divider line in this row's layout.
        itemView.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(SetupItemModel item) {
        // Null or any other model type returns early without touching the views.
        if(item == null || !(item instanceof TMPCoverageSummaryGraphModel)){
            return;
        }
        TMPCoverageSummaryGraphModel graphModel = (TMPCoverageSummaryGraphModel) item;

        // Hidden first so a recycled row with an empty label does not keep the old one; for
        // example, label "" stays GONE while the count is still shown.
        leftLabel.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(graphModel.getLabel())) {
            leftLabel.setVisibility(View.VISIBLE);
            leftLabel.setText(graphModel.getLabel());
        }
        leftCount.setText(String.valueOf(graphModel.getCount()));

        // The same hide-then-show step applies to the category on the right.
        rightLabel.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(graphModel.getCategory())) {
            rightLabel.setVisibility(View.VISIBLE);
            rightLabel.setText(graphModel.getCategory());
        }
        rightCount.setText(String.valueOf(graphModel.getTotal()));

        // Turns off the circle indicator, then sets the bar's primary progress from the summary
        // value after AppUtils2.progressValue converts it.
        progressBar.showCircleIndiator(false);

        progressBar.setPrimaryProgress(AppUtils2.progressValue(graphModel.getSummary()));
    }
}
