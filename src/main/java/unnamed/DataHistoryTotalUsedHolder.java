/*
 * Shows a footer title and one usage figure for a data history details model. bind sets or hides
 * the title from the footer, passes remaining, used, allowed and unit to
 * FeedViewUtils.pickDisplayText, and sets or hides the usage text with the result.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;

/**
 * I am a view for total line usage.
 */
public class DataHistoryTotalUsedHolder extends DetailsHolder {

    private final MFTextView totalUsedTitleText;
    private final MFTextView totalUsedText;

    /**
     * Model from the last bind.
     */
    private DetailsHistoryViewModel detailsModel;

    public DataHistoryTotalUsedHolder(View itemView, ActionHandler3 actionListener) {
        super(itemView, actionListener);
        totalUsedTitleText = itemView.findViewById(R.id.item_data_history_details_total_used_label_title);
        totalUsedText = itemView.findViewById(R.id.item_data_history_details_total_used_label_usage);
    }

    @Override
    public void bind(Object item) {
        detailsModel = (DetailsHistoryViewModel) item;
        FeedViewUtils.setTextOrHide(totalUsedTitleText, detailsModel.getFooter());
        // The choice among the four values and how they are combined happens in pickDisplayText,
        // not here.
        String displayText = FeedViewUtils.pickDisplayText(
                detailsModel.getRemaining(),
                detailsModel.getTotalUsed(),
                detailsModel.getTotalAllowed(),
                detailsModel.getUnit());
        FeedViewUtils.setTextOrHide(totalUsedText, displayText);
    }
}
