/*
 * Lists past orders in a RecyclerView, one row per ViewHistoryOrderRdDetails. Each row shows the
 * tracking number and a nested, non-scrolling list of that order's shipments built with a
 * ShipmentListAdapter. Tapping a row passes that order's details to the ViewOrdersPresenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewHistoryOrderRdDetails;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import java.util.List;

public class HistoryOrderAdapter extends RecyclerView.Adapter {
    private List<ViewHistoryOrderRdDetails> historyOrders;
    private ViewOrdersPresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHistoryOrderViewHolder((HistoryOrderViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHistoryOrderViewHolder(viewGroup, i);
    }

    public HistoryOrderAdapter(List<ViewHistoryOrderRdDetails> list, ViewOrdersPresenter viewOrdersPresenter) {
        this.historyOrders = list;
        this.presenter = viewOrdersPresenter;
    }

    class HistoryOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFTextView orderIdText;
        RecyclerView shipmentList;

        HistoryOrderViewHolder(View itemView) {
            super(itemView);
            orderIdText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_order_id);
            shipmentList = (RecyclerView) itemView.findViewById(AppResources10.Id.rv_shipment_list);
            // Each nested list gets its own layout manager, and nested scrolling is turned off so
            // the outer list handles scroll gestures.
            shipmentList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            shipmentList.setNestedScrollingEnabled(false);
            itemView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            // Only clicks on the row view itself are handled; getAdapterPosition gives the row's
            // current position, which can differ from the one used at bind time after the list
            // changes.
            if (v == itemView) {
                ViewHistoryOrderRdDetails details = historyOrders.get(getAdapterPosition());
                presenter.executeAction(details);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count reflects its current size.
        return historyOrders.size();
    }

    public HistoryOrderViewHolder createHistoryOrderViewHolder(ViewGroup parent, int viewType) {
        return new HistoryOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_view_rd_history_order_details, parent, false));
    }

    public void bindHistoryOrderViewHolder(HistoryOrderViewHolder holder, int position) {
        ViewHistoryOrderRdDetails order = historyOrders.get(position);
        // The row header, orderIdText, shows the tracking number rather than an order id.
        holder.orderIdText.setText(order.getTrackingNumber());
        // A null or empty shipment list clears the nested adapter, so a recycled row never keeps
        // the previous order's shipments.
        if (order.getShipmentDetails() != null && order.getShipmentDetails().size() > 0) {
            holder.shipmentList.setAdapter(new ShipmentListAdapter(order.getShipmentDetails(), order.isDelivered()));
        } else {
            holder.shipmentList.setAdapter(null);
        }
    }
}
