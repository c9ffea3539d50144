/*
 * Renders bill-change items in a RecyclerView using three row layouts, chosen from each item's
 * type string. getItemViewType returns the layout resource itself, and inflateViewHolder inflates
 * that value directly. Only the header layout gets a holder with the link listener; section and
 * plain item rows share BillChangesItemHolder. Binding hands each item to its holder's
 * bindBillChangesItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesBaseItemModel;

import java.util.List;

public class MixAndMatchBillChangesAdapter extends RecyclerView.Adapter {
    List<MixAndMatchBillChangesBaseItemModel> items;
    MobileFirstImageUtils.OnLinkClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BillChangesViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public MixAndMatchBillChangesAdapter(List<MixAndMatchBillChangesBaseItemModel> items, MobileFirstImageUtils.OnLinkClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    // The view type is the layout resource of the row
    public BillChangesViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Section rows fall into the non-header case, so they also get a BillChangesItemHolder.
        return viewType == R.layout.setup_plan_mix_match_bill_changes_header ? new BillChangesHeaderHolder(v,listener) : new BillChangesItemHolder(v);
    }

    public void bindHolder(BillChangesViewHolder viewHolder, int position) {
        viewHolder.bindBillChangesItem(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "Header" selects the header layout. A null or unrecognized
        // type falls through to the plain item layout.
        if("header".equalsIgnoreCase(items.get(position).getType())){
            return R.layout.setup_plan_mix_match_bill_changes_header;
        }else if("section".equalsIgnoreCase(items.get(position).getType())){
            return R.layout.setup_plan_mix_match_bill_changes_section;
        }
        return R.layout.setup_plan_mix_match_bill_changes_item;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
