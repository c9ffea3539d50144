/*
 * Lists current orders, one row per ViewOrdersRdOrderDetails, with the order number, the status, a
 * divider styled by completion and a nested shipment list built by ShipmentDetailsAdapter. Tapping
 * an order's layout hands that order to the ViewOrdersPresenter as an Action. Completion state
 * flows down the lists: the same isCompleted flag picks the divider color and tells the shipment
 * adapter whether to show shipment titles and statuses.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdOrderDetails;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import java.util.List;

public class OrderDetailsAdapter2 extends RecyclerView.Adapter {
    private List<ViewOrdersRdOrderDetails> orderDetails;
    private ViewOrdersPresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindOrderViewHolder((OrderViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createOrderViewHolder(viewGroup, i);
    }

    public OrderDetailsAdapter2(List<ViewOrdersRdOrderDetails> list, ViewOrdersPresenter viewOrdersPresenter) {
        orderDetails = list;
        presenter = viewOrdersPresenter;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView orderIdText;
        MFTextView statusText;
        RecyclerView shipmentList;
        View itemDivider;
        View orderDivider;
        RelativeLayout orderLayout;

        OrderViewHolder(View itemView) {
            super(itemView);
            orderIdText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_order_id);
            statusText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_order_status);
            shipmentList = (RecyclerView) itemView.findViewById(AppResources10.Id.rv_shipment_list);
            shipmentList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so the outer list owns scroll gestures and the inner list
            // lays out all of its rows.
            shipmentList.setNestedScrollingEnabled(false);
            itemDivider = itemView.findViewById(AppResources10.Id.order_item_divider);
            orderDivider = itemView.findViewById(AppResources10.Id.order_divider);
            orderLayout = (RelativeLayout) itemView.findViewById(AppResources10.Id.rv_order_layout);
            // Only orderLayout listens, so taps elsewhere in the row, such as on the shipment
            // list, do not trigger the action.
            orderLayout.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            if (v == orderLayout) {
                // The order is cast to Action, so each element must be an Action at runtime;
                // otherwise the tap throws ClassCastException.
                presenter.executeAction((Action) orderDetails.get(getAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_view_current_order_details, parent, false));
    }

    public void bindOrderViewHolder(final OrderViewHolder holder, int position) {
        ViewOrdersRdOrderDetails order = orderDetails.get(position);
        holder.orderIdText.setText(order.getOrderNumber());
        // A null or empty status skips setText, so the view keeps whatever text it already held.
        if (!TextUtils.isEmpty(order.getStatus())) {
            holder.statusText.setText(order.getStatus());
        }
        // Completed orders get the black divider and the others get the grey one; the same flag is
        // passed to the shipment adapter below.
        if (order.isCompleted()) {
            holder.itemDivider.setBackgroundResource(AppResources10.DrawableIds.divider_black);
        } else {
            holder.itemDivider.setBackgroundResource(AppResources10.DrawableIds.divider_grey);
        }
        // Hidden only under the last row: with three orders, positions 0 and 1 show the divider
        // and position 2 hides it.
        if (position != orderDetails.size() - 1) {
            holder.orderDivider.setVisibility(View.VISIBLE);
        } else {
            holder.orderDivider.setVisibility(View.GONE);
        }
        // Only null hides the list; an empty, non-null list still shows it with an adapter that
        // has zero rows.
        if (order.getShipmentDetails() != null) {
            holder.shipmentList.setVisibility(View.VISIBLE);
            holder.shipmentList.setAdapter(new ShipmentDetailsAdapter(order.getShipmentDetails(), order.isCompleted()));
        } else {
            holder.shipmentList.setVisibility(View.GONE);
        }
    }
}
