/*
 * Lists a price line's sub-items as title and value rows, serving as the nested list inside a
 * CartBreakdownAdapter row, and inflates its own sub-row layout for each one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;

import java.util.List;

public class SubLineItemAdapter2 extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubLineItemAdapter2.SubLineItemViewHolder viewHolder = (SubLineItemAdapter2.SubLineItemViewHolder) holder;
        bindSubRow(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSubRow(parent, viewType);
    }

    private List<SubLineItemModel> subLineItemModels;

    /**
     * The list is stored by reference and may be null, in which case the adapter shows no rows.
     */
    public SubLineItemAdapter2(List<SubLineItemModel> subLineItemModels) {
        this.subLineItemModels = subLineItemModels;
    }

    public SubLineItemViewHolder createSubRow(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prs_mf2_item_purchasing_cart_sub_row, parent, false);
        return new SubLineItemViewHolder(view);
    }

    public void bindSubRow(SubLineItemViewHolder holder, int position) {
        // Both texts are set on every bind, so a reused holder never keeps an earlier sub-item's
        // title or value.
        holder.titleView.setText(MfViewHelper.notNull(subLineItemModels.get(position).getTitle()));
        holder.valueView.setText(MfViewHelper.notNull(subLineItemModels.get(position).getValue()));
    }

    @Override
    public int getItemCount() {
        // Example: a null list gives 0 rows, and a list of three sub-items gives 3.
        return subLineItemModels == null ? 0 : subLineItemModels.size();
    }

    public class SubLineItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout subItemLayout;
        public TextView titleView;
        public TextView valueView;

        public SubLineItemViewHolder(View view) {
            super(view);
            subItemLayout = (RelativeLayout) view.findViewById(R.id.cart_sub_item);
            titleView = (TextView) view.findViewById(R.id.title);
            valueView = (TextView) view.findViewById(R.id.value);
        }
    }
}
