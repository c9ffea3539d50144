/*
 * Shows a section header in the setup summary list in one of two forms, chosen by the model's
 * footnote. When the footnote is history in any letter case, only the divider title shows, holding
 * the model's title. Otherwise the title appears as eyebrow text and the description in the item
 * title, each only when not empty. initViews finds the three text views, and bind resets their
 * visibility on every call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummarySectionHeaderModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 *Section header section:
 * 1.history section header
 * 2.eyebrow title with description
 */

public class SectionHeaderViewHolder extends SetupRecyclerViewHolder {
    private MFTextView itemTitle;
    private MFTextView eyebrowText;
    private MFTextView dividerTitle;

    public SectionHeaderViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        itemTitle = (MFTextView) itemView.findViewById(R.id.text_item_title);
        dividerTitle = (MFTextView) itemView.findViewById(R.id.text_divider_title);
        eyebrowText = (MFTextView) itemView.findViewById(R.id.text_eyebrow_copy);
        itemView.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(SetupItemModel item) {
        // Null or any other model type returns with the views as they were.
        if(item == null || !(item instanceof TMPPlanSummarySectionHeaderModel)){
            return;
        }
        TMPPlanSummarySectionHeaderModel planRowModel = (TMPPlanSummarySectionHeaderModel) item;
        // Compared with equalsIgnoreCase, so "History" or "HISTORY" also choose the divider form;
        // an empty or null footnote does not.
        boolean isHistory = !TextUtils.isEmpty(planRowModel.getFootnote())
                        && planRowModel.getFootnote().equalsIgnoreCase("history")?true:false;

        boolean isTitleAvailable = planRowModel.getTitle() != null
                && !TextUtils.isEmpty(planRowModel.getTitle())?true:false;

        boolean isDescriptionAvailable = planRowModel.getDescription() != null
                && !TextUtils.isEmpty(planRowModel.getDescription())?true:false;

        // All three views start hidden so a recycled holder that switches forms shows only the
        // views set below.
        eyebrowText.setVisibility(View.GONE);
        itemTitle.setVisibility(View.GONE);
        dividerTitle.setVisibility(View.GONE);

       if(isHistory) { // in history section
            // The history form shows the title even when it is empty, because isTitleAvailable is
            // not checked on this path.
            dividerTitle.setVisibility(View.VISIBLE);
            dividerTitle.setText(planRowModel.getTitle());
        }else {
            if(isTitleAvailable) {
                eyebrowText.setVisibility(View.VISIBLE);
                eyebrowText.setText(planRowModel.getTitle());
            }
            if(isDescriptionAvailable) {
                itemTitle.setVisibility(View.VISIBLE);
                // The description goes into itemTitle, not into the eyebrow view.
                itemTitle.setText(planRowModel.getDescription());
            }
       }
    }
}
