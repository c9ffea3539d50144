/*
 * Lists what a plan includes, one row per IntlPlanReviewPlanDetailsIncludesListPageModel, with an
 * optional label and optional details text. PlanReviewAdapter2 creates one of these for each plan
 * row as a nested list. A new holder starts with both texts hidden, and bindItem shows each text
 * only when its value is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsIncludesListPageModel;

import java.util.List;

/**
 * Adapter showing what a plan includes.
 */

public class PlanIncludesAdapter extends RecyclerView.Adapter {



    private List<IntlPlanReviewPlanDetailsIncludesListPageModel> includesList;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        IncludesViewHolder viewHolder = (IncludesViewHolder) holder;
        bindItem(viewHolder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createIncludesViewHolder(parent, viewType);
    }


    public PlanIncludesAdapter(List<IntlPlanReviewPlanDetailsIncludesListPageModel> includesList) {
        super();
        this.includesList = includesList;
    }


    public void bindItem(IncludesViewHolder holder, int position) {

        // Only null is tested, so an empty but non-null label or details string still makes its
        // view visible, showing blank text.
        IntlPlanReviewPlanDetailsIncludesListPageModel container = includesList.get(position);

        // Each branch sets visibility both ways, so a recycled holder never keeps a view shown
        // from an earlier row.
        if (container.getLabel() != null) {
            holder.titleView.setText(container.getLabel());
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        if (container.getDetails() != null) {
            holder.detailsView.setText(container.getDetails());
            holder.detailsView.setVisibility(View.VISIBLE);
        } else {
            holder.detailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return includesList != null ? includesList.size() : 0;
    }

    public IncludesViewHolder createIncludesViewHolder(ViewGroup container, int position) {
        // The second argument carries the view type from onCreateViewHolder; every row inflates
        // the same layout.
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());;
        final View view = inflater.inflate(AppResources10.Layout2.intl_plan_review_plan_includes_list_item, container, false);
        return new IncludesViewHolder( view );
    }

    public static class IncludesViewHolder extends RecyclerView.ViewHolder {

        public MFTextView titleView;

        public MFTextView detailsView;

        /**
         * Both texts start hidden; bindItem decides per row which ones to show.
         */
        public IncludesViewHolder(View itemView) {
            super(itemView);
            this.titleView = (MFTextView) itemView.findViewById(AppResources10.Id.packageIncludesTitle);
            this.detailsView = (MFTextView) itemView.findViewById(AppResources10.Id.packageIncludesDetails);
            titleView.setVisibility(View.GONE);
            detailsView.setVisibility(View.GONE);
        }
    }


}
