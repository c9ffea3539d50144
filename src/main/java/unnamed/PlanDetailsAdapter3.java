/*
 * Shows one plan's details as a vertical list with one header row at position 0 and then one row
 * for each plan feature. getItemCount adds one for the header, and getItemViewType gives the
 * header type only at position 0. onCreateViewHolder inflates the layout that matches the type,
 * and onBindViewHolder picks the bind method by holder class, subtracting one from the position to
 * index the feature list. A feature row shows a link only when its button map holds an action
 * under "PlanDestination", and a click on that link passes the action to the presenter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlanModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;

import java.util.Map;

public class PlanDetailsAdapter3 extends MFRecyclerAdapter {

    /**
     * Position 0 is the only position that gets headerViewType; every other position gets
     * featureViewType.
     */
    private final int headerViewType = 0;
    private final int featureViewType = 1;
    private Context mContext;
    private BasePresenter basePresenter;
    private ExplorePlansDetailsPageModelPRS pageModel;
    /**
     * Key looked up in each feature's button map, both when binding the link and when handling a
     * click on it.
     */
    private final String destinationKey = "PlanDestination";

    public PlanDetailsAdapter3(ExplorePlansDetailsPageModelPRS pageModel, Context mContext, BasePresenter basePresenter) {
        this.pageModel = pageModel;
        this.mContext = mContext;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than the header type, including an unexpected one, gets the feature
        // layout.
        if (viewType == headerViewType) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // but leaves attaching it to the RecyclerView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.prs_explore_plan_details_header_item, parent, false);
            return new PlanDetailsAdapter3.HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.prs_explore_plan_details_item, parent, false);
            return new PlanDetailsAdapter3.FeatureViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so feature items are offset by one
        if (holder instanceof PlanDetailsAdapter3.HeaderViewHolder) bindHeader((PlanDetailsAdapter3.HeaderViewHolder) holder);
        else if (holder instanceof PlanDetailsAdapter3.FeatureViewHolder) bindFeature((PlanDetailsAdapter3.FeatureViewHolder) holder, pageModel.getPlanDetails().getPlanFeatures().get(position - 1));
        super.onBindViewHolder(holder, position);
    }

    private void bindFeature(final FeatureViewHolder holder, final ExplorePlanModelPRS.PlanFeatureModel featureModel) {
        holder.title.setText(featureModel.getTitle());
        // Unlike the title, the description goes through setStyledText with the presenter, not
        // through a plain setText.
        MfViewHelper.setStyledText(mContext, holder.description, featureModel.getDescription(), MfConstants.BLACK_COLOR, basePresenter, null, false, null, null);
        final Map<String, Action> buttonMap = featureModel.getButtonMap();
        // A null map and a missing key both hide the link. The GONE branch matters because holders
        // are recycled, and a row that was shown VISIBLE for one feature would otherwise keep that
        // state for the next.
        if(buttonMap != null && buttonMap.get(destinationKey) != null) {
            // The link gets empty text and carries the destination action.
            holder.detailsView.linkText("", buttonMap.get(destinationKey));
            holder.detailsView.setVisibility(View.VISIBLE);
        } else holder.detailsView.setVisibility(View.GONE);
    }

    class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MFTextView title, description;
        private MFWebView detailsView;
        private View divider;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.tv_title);
            description = (MFTextView) itemView.findViewById(R.id.tv_mesage);
            divider = itemView.findViewById(R.id.divider);
            detailsView = (MFWebView) itemView.findViewById(R.id.see_details);
            detailsView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action action) {
                    // The feature is looked up again from the current adapter position minus one,
                    // because this holder is rebound to other features over time. The action
                    // passed to this callback is not used.
                    final Map<String, Action> buttonMap = pageModel.getPlanDetails().getPlanFeatures().get(getAdapterPosition() - 1).getButtonMap();
                    if (buttonMap.get(destinationKey) != null) basePresenter.executeAction(buttonMap.get(destinationKey));
                }
            });
        }

        @Override
        public void onClick(View v) {
        }
    }

    private void bindHeader(final HeaderViewHolder holder) {
        // The details page title wins when it is non-empty. For example, if it is empty and the
        // plan title is "X", the header shows "X". If both are empty, the title is not set and
        // keeps whatever text it already had.
        if (!TextUtils.isEmpty(pageModel.getDetailsPageModel().getTitle())) holder.title.setText(pageModel.getDetailsPageModel().getTitle());
        else if (!TextUtils.isEmpty(pageModel.getPlanDetails().getTitle()))
            holder.title.setText(pageModel.getPlanDetails().getTitle());
        // The header message is always hidden, whatever the model holds.
        holder.message.setVisibility(View.GONE);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        private MFTextView title, message;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            message = (MFTextView) itemView.findViewById(R.id.message);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 features give 4 rows: the header at 0, then rows 1–3 mapping to feature
        // indices 0–2.
        return (pageModel.getPlanDetails().getPlanFeatures().size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) return headerViewType;
        else return featureViewType;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
