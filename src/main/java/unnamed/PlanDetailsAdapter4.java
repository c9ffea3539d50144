/*
 * RecyclerView adapter for plan-details rows. getItemViewType maps each item's kind to a layout
 * resource id, onCreateViewHolder inflates that id and picks a holder for it, and onBindViewHolder
 * passes the model at that position to the holder's bind. Header layouts get
 * PlanDetailsHeaderHolder. Footer and item layouts both get PlanDetailsItemHolder, which tells
 * them apart by model type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;

import java.util.List;

public class PlanDetailsAdapter4 extends RecyclerView.Adapter {

    List<MixAndMatchPlanDetailsBaseItemModel> planItems;
    private BasePresenter basePresenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PlanDetailsBaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PlanDetailsAdapter4(List<MixAndMatchPlanDetailsBaseItemModel> planItems, BasePresenter basePresenter) {
        this.planItems = planItems;
        this.basePresenter = basePresenter;
    }

    public PlanDetailsBaseHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The view type is the layout id itself, so it can be inflated directly. Any id other than
        // the header's, footer included, gets an item holder that carries the presenter for link
        // actions.
        return (viewType == R.layout.setup_mix_match_plan_details_header)
                ? new PlanDetailsHeaderHolder(itemView) : new PlanDetailsItemHolder(itemView, basePresenter);
    }

    public void bindHolder(PlanDetailsBaseHolder holder, int position) {
        holder.bind(planItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
		// Kinds are compared without regard to case. Any kind that is neither header nor footer,
		// including null (equalsIgnoreCase(null) is false), falls through to the item layout.
		if ("header".equalsIgnoreCase(planItems.get(position).getItemKind())) {
            return R.layout.setup_mix_match_plan_details_header;
		} else if ("footer".equalsIgnoreCase(planItems.get(position).getItemKind())) {
            return R.layout.setup_mix_match_plan_details_footer;
        }
        return R.layout.setup_mix_match_plan_details_item;
    }

    @Override
    public int getItemCount() {
        return planItems.size();
    }
}
