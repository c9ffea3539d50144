/*
 * Shows mix-and-match line items in a RecyclerView, using the layout resource id as the view type.
 * Items whose kind is "header", in any letter case, get the header layout and a PlanHeaderHolder;
 * all other items get the item layout and a PlanDetailHolder. The RecyclerView callbacks delegate
 * creation to createHolder and binding to bindItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;

import java.util.List;

public class PlanLineItemAdapter extends RecyclerView.Adapter {

    List<MixAndMatchLineItemModel> items;
    MobileFirstImageUtils.OnLinkClickListener listener;

    public PlanLineItemAdapter(List<MixAndMatchLineItemModel> items, MobileFirstImageUtils.OnLinkClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public LineItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        LineItemViewHolder holder;
        // Any view type other than the header layout gets a PlanDetailHolder, so every holder is a
        // LineItemViewHolder and the cast in onBindViewHolder holds.
        if (viewType == R.layout.setup_plan_mix_match_header) {
            holder = new PlanHeaderHolder(view);
        } else
            holder = new PlanDetailHolder(view, listener);

        return holder;
    }

    public void bindItem(LineItemViewHolder holder, int positon) {
        holder.bindLineItem(items.get(positon));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LineItemViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        int resource;
        // A null item kind is not treated as a header, since equalsIgnoreCase on the literal
        // returns false for null.
        if ("header".equalsIgnoreCase(items.get(position).getItemKind())) {
            resource = R.layout.setup_plan_mix_match_header;
        } else  resource = R.layout.setup_plan_mix_match_item;
        return resource;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
