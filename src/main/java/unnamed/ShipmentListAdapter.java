/*
 * Lists an order's shipments, each row with an optional title and a nested list of that shipment's
 * items built by ItemDetailsAdapter. showTitles, fixed at construction, decides for every row
 * whether a title can appear at all. Each bind either gives the nested RecyclerView a new layout
 * manager and adapter or clears its adapter, so recycled rows never keep another shipment's items.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdShipmentDetails;

import java.util.List;

public class ShipmentListAdapter extends RecyclerView.Adapter {

    private List<ViewOrdersRdShipmentDetails> shipments;
    /**
     * When false, every shipment title is hidden regardless of its text.
     */
    private boolean showTitles;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShipmentViewHolder((ShipmentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShipmentViewHolder(parent, viewType);
    }

    public ShipmentListAdapter(List<ViewOrdersRdShipmentDetails> shipments, boolean showTitles) {
        this.shipments = shipments;
        this.showTitles = showTitles;
    }

    public ShipmentViewHolder createShipmentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_history_order_shipping_details,
                        parent, false);
        return new ShipmentViewHolder(view);
    }

    public void bindShipmentViewHolder(ShipmentViewHolder holder, int position) {
        ViewOrdersRdShipmentDetails shipment = shipments.get(position);
        // A title shows only when showTitles is true and the shipment's title is non-empty;
        // otherwise it is hidden.
        if (showTitles) {
            if (!TextUtils.isEmpty(shipment.getTitle())) {
                holder.shipmentTitle.setVisibility(View.VISIBLE);
                holder.shipmentTitle.setText(shipment.getTitle());
            } else {
                holder.shipmentTitle.setVisibility(View.GONE);
            }
        } else {
            holder.shipmentTitle.setVisibility(View.GONE);
        }
        // A null or empty item list clears the nested list.
        if(shipment.getItemDetails() != null && shipment.getItemDetails().size() > 0) {
            // The inner list's own nested scrolling is turned off so scroll gestures go to the
            // outer list.
            holder.itemList.setNestedScrollingEnabled(false);
            // A fresh layout manager is set on every bind, since the holder may have been recycled
            // from another shipment.
            holder.itemList.setLayoutManager(new LinearLayoutManager(holder.itemList.getContext()));
            holder.itemList.setAdapter(new ItemDetailsAdapter(shipment.getItemDetails(), holder.itemList.getContext()));
        } else {
            holder.itemList.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // shipments must be non-null; an empty list shows no rows.
        return shipments.size();
    }

    class ShipmentViewHolder extends RecyclerView.ViewHolder {
        MFTextView shipmentTitle;
        RecyclerView itemList;
        MFTextView itemStatus;
        MFTextView productName;
        MFTextView shipmentStatus;

        ShipmentViewHolder(View view) {
            super(view);
            shipmentTitle = (MFTextView) view.findViewById(R.id.tv_shipment_title);
            itemList = (RecyclerView) view.findViewById(R.id.rv_item_list);
            itemStatus = (MFTextView) view.findViewById(R.id.tv_item_status);
            productName = (MFTextView) view.findViewById(R.id.tv_product_name);
            shipmentStatus = (MFTextView) view.findViewById(R.id.tv_shipment_status);
        }
    }
}
