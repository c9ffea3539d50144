/*
 * Binds a list of ViewOrdersRdItemDetails into rows showing the item name, the item status and an
 * optional third line. The third line carries the item SKU and is hidden when the SKU is empty.
 * When getItemPrice is non-empty, its value is parsed as the text color of that line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdItemDetails;

import java.util.List;

public class ItemDetailsAdapter extends RecyclerView.Adapter {
    private List<ViewOrdersRdItemDetails> itemDetails;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ItemViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public ItemDetailsAdapter(List<ViewOrdersRdItemDetails> list, Context context) {
        this.itemDetails = list;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        MFTextView productNameText;
        MFTextView itemStatusText;
        MFTextView shipmentStatusText;

        ItemViewHolder(View itemView) {
            super(itemView);
            productNameText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_product_name);
            itemStatusText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_item_status);
            shipmentStatusText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_shipment_status);
        }
    }

    @Override
    public int getItemCount() {
        return itemDetails.size();
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_view_order_item_details, parent, false));
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        ViewOrdersRdItemDetails item = itemDetails.get(position);
        holder.productNameText.setText(item.getItemName());
        // The fields map across: getItemStatus fills shipmentStatusText, while itemStatusText
        // holds the SKU.
        holder.shipmentStatusText.setText(item.getItemStatus());
        // TextUtils.isEmpty treats null and an empty string alike; both hide the line with GONE,
        // which also frees its space.
        if (!TextUtils.isEmpty(item.getItemSku())) {
            holder.itemStatusText.setVisibility(View.VISIBLE);
            holder.itemStatusText.setText(item.getItemSku());
            // The color is set only when a value is present; otherwise a recycled row keeps
            // whatever color it had from its previous binding.
            if (!TextUtils.isEmpty(item.getItemPrice())) {
                try {
                    // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a named color
                    // like red; anything else throws IllegalArgumentException, which is logged and
                    // leaves the color unchanged.
                    holder.itemStatusText.setTextColor(Color.parseColor(item.getItemPrice()));
                } catch (IllegalArgumentException exception) {
                    Log.e(ItemDetailsAdapter.class.getName(), exception.getMessage());
                }
            }
        } else {
            holder.itemStatusText.setVisibility(View.GONE);
        }
    }
}
