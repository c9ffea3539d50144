/*
 * Shows one plan row in the setup summary list: the device title as the title line and the plan
 * name as the message line, each hidden when empty. initViews keeps the item view and finds the
 * two text views, and bind fills them from a TMPPlanSummaryRowModel.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.TMPPlanSummaryRowModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 *Plan Row items
 */

public class PlanRowViewHolder extends SetupRecyclerViewHolder {

    /**
     * Kept so bind can hide the whole row when it gets an unusable item.
     */
    private View itemView;
    private MFTextView titleText;
    private MFTextView messageText;

    public PlanRowViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        this.itemView = itemView;
        this.titleText = (MFTextView) itemView.findViewById(R.id.text_title);
        this.messageText = (MFTextView) itemView.findViewById(R.id.text_message);
        itemView.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(SetupItemModel item) {
        // Null or any other model type hides the whole item view.
        if(item == null || !(item instanceof TMPPlanSummaryRowModel)){
            itemView.setVisibility(View.GONE);
            return;
        }
        TMPPlanSummaryRowModel planRowModel = (TMPPlanSummaryRowModel) item;
        // TextUtils.isEmpty already treats null as empty, so the flag is true only for a non-empty
        // title.
        boolean isTitleAvailable = planRowModel.getDeviceTitle() != null
                && !TextUtils.isEmpty(planRowModel.getDeviceTitle())?true:false;

        boolean isDescriptionAvailable = planRowModel.getPlanName() != null
                && !TextUtils.isEmpty(planRowModel.getPlanName())?true:false;

        // Both views start hidden on each bind so a recycled row shows nothing stale; for example,
        // title "" and plan "Unlimited" show only the message line.
        messageText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);

        if(isTitleAvailable) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(planRowModel.getDeviceTitle());
        }
        if(isDescriptionAvailable) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(planRowModel.getPlanName());
        }
    }

}
