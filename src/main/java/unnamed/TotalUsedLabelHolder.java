/*
 * Single-row holder that shows a DetailsHistoryViewModel's title and a usage string from
 * FeedViewUtils.pickDisplayText. It has no list and inherits DetailsHolder's empty onClick.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;

public class TotalUsedLabelHolder extends DetailsHolder {
    
              private final MFTextView titleView;
    
              private final MFTextView usageView;
    
              /**
               * Package-private and replaced on each bind.
               */
              DetailsHistoryViewModel model;

    public TotalUsedLabelHolder(View itemView, ActionHandler3 presenter) {
        super(itemView, presenter);

        titleView = (MFTextView)itemView.findViewById(R.id.item_data_history_details_total_used_label_title);
        usageView = (MFTextView)itemView.findViewById(R.id.item_data_history_details_total_used_label_usage);
    }

    @Override
    public void bind(Object model) {

        // The cast throws ClassCastException for any other model type.
        this.model = (DetailsHistoryViewModel)model;

        FeedViewUtils.setTextOrHide(titleView, this.model.getTitle());
        // All four figures are handed over so the helper picks the text; nothing is computed here.
        String text = FeedViewUtils.pickDisplayText(this.model.getRemaining(),
                this.model.getTotalUsed(), this.model.getTotalAllowed(), this.model.getUnit());
        FeedViewUtils.setTextOrHide(usageView, text);

    }
}
