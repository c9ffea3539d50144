/*
 * Lists the shipments of one order. Each row shows an optional title and status, a nested list of
 * its items built by OrderItemListAdapter, and a divider below every row but the last. The
 * showTitleAndStatus flag is set by the parent adapter; when it is false, the title and status are
 * hidden on every row.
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

public class ShipmentDetailsAdapter extends RecyclerView.Adapter {
    private List<ViewOrdersRdShipmentDetails> shipmentDetails;
    /**
     * Fixed at construction; OrderDetailsAdapter2 passes the order's isCompleted value.
     */
    private boolean showTitleAndStatus;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindShipmentViewHolder((ShipmentViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createShipmentViewHolder(viewGroup, i);
    }

    public ShipmentDetailsAdapter(List<ViewOrdersRdShipmentDetails> list, boolean bool) {
        this.shipmentDetails = list;
        this.showTitleAndStatus = bool;
    }

    class ShipmentViewHolder extends RecyclerView.ViewHolder {
        MFTextView titleText;
        MFTextView statusText;
        RecyclerView itemList;
        View shipmentDivider;

        ShipmentViewHolder(View itemView) {
            super(itemView);
            titleText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_shipment_title);
            statusText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_shipment_status);
            itemList = (RecyclerView) itemView.findViewById(AppResources10.Id.rv_item_list);
            itemList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            itemList.setNestedScrollingEnabled(false);
            shipmentDivider = itemView.findViewById(AppResources10.Id.shipment_divider);
        }
    }

    @Override
    public int getItemCount() {
        return shipmentDetails.size();
    }

    public ShipmentViewHolder createShipmentViewHolder(ViewGroup parent, int viewType) {
        return new ShipmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_view_current_order_shipping_details, parent, false));
    }

    public void bindShipmentViewHolder(ShipmentViewHolder holder, int position) {
        ViewOrdersRdShipmentDetails shipment = shipmentDetails.get(position);
        // Every bind sets each text view either visible with text or GONE, so recycled rows never
        // keep a stale title or status.
        if (showTitleAndStatus) {
            if (!TextUtils.isEmpty(shipment.getTitle())) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(shipment.getTitle());
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(shipment.getStatus())) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(shipment.getStatus());
            } else {
                holder.statusText.setVisibility(View.GONE);
            }
        } else {
            holder.titleText.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
        }
        // A null or empty item list clears the nested adapter instead of leaving the previous
        // shipment's items in place.
        if (shipment.getItemDetails() != null && shipment.getItemDetails().size() > 0) {
            // The nested adapter takes its context from the holder's own list view.
            holder.itemList.setAdapter(new OrderItemListAdapter(shipment.getItemDetails(), holder.itemList.getContext()));
        } else {
            holder.itemList.setAdapter(null);
        }
        // Example with two shipments: position 0 shows the divider and position 1 hides it; a
        // single shipment never shows one.
        if (position != shipmentDetails.size() - 1) {
            holder.shipmentDivider.setVisibility(View.VISIBLE);
        } else {
            holder.shipmentDivider.setVisibility(View.GONE);
        }
    }
}
