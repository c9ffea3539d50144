/*
 * Fills a RecyclerView of order-state rows, each with a header and a description text. Three
 * constructors pick the data source: a list of OrderModel entries, a cart response, or a
 * review-cart response from which the line items of one device are taken. Row count and binding
 * read whichever of orderModels and lineItems is set. A cart-response adapter sets neither, so it
 * reports zero rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.OrderModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartDeviceModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;

import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.OrderStateViewHolder> {

    List<OrderModel> orderModels;
    ReviewCartResponseModelPRS reviewCartResponse;
    CartResponseModelPRS cartResponse;
    List<String> lineItems;
    /**
     * Index of the device within the review-cart response; binding uses its own position parameter
     * instead of this field.
     */
    int position;

    public OrderStateAdapter(List<OrderModel> orderModels) {
        this.orderModels = orderModels;
    }

    public OrderStateAdapter(CartResponseModelPRS cartResponse,int position) {
        this.cartResponse = cartResponse;
        this.position = position;
    }

    public OrderStateAdapter(ReviewCartResponseModelPRS reviewCartResponse,int position) {
        this.reviewCartResponse = reviewCartResponse;
        this.position = position;
        // Walks the module map, the review order main and its devices, and takes the device at the
        // given index; its line item strings become the row descriptions.
        this.lineItems = reviewCartResponse.getModuleMap().getReviewOrderMain().getDevices().get(position).getLineItems();
    }

    public class OrderStateViewHolder extends RecyclerView.ViewHolder {
        MFTextView headerText;
        MFTextView descriptionText;

        public OrderStateViewHolder(View itemView) {
            super(itemView);
            headerText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_header_order_state_item);
            descriptionText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_description_order_state_item);
        }
    }

    @Override
    public OrderStateAdapter.OrderStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public OrderStateViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds5.Layout2.pr_shop_item_product_detail_order_state, parent, false);
        return new OrderStateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderStateViewHolder holder, int position) {
        bindOrderViewHolder(holder, position);
    }

    public void bindOrderViewHolder(OrderStateViewHolder holder, int position) {
        // Title and subtitle are each applied only when non-null, so a null leaves whatever text a
        // recycled holder already showed.
        if (orderModels != null && orderModels.get(position) != null) {
            if (orderModels.get(position).getTitle() != null) {
                holder.headerText.setText(orderModels.get(position).getTitle());
            }

            if (orderModels.get(position).getSubTitle() != null) {
                holder.descriptionText.setText(orderModels.get(position).getSubTitle());

            }
        }

        // Applied after the order model, so when both lists exist a line item replaces the
        // subtitle as the description.
        if (lineItems != null && lineItems.get(position) != null) {
            holder.descriptionText.setText(lineItems.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // orderModels takes precedence and its size is returned even when zero, while lineItems
        // counts only when it is non-empty.
        if (orderModels != null) {
            return orderModels.size();
        } else if (lineItems != null && lineItems.size() > 0) {
            return lineItems.size();
        } else {
            return 0;
        }
    }


}
