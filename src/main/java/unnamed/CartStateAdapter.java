/*
 * Shows a list of order-state or line-item rows in a RecyclerView, each row inflated with a header
 * and a description text view. The three constructors pick the data source: a list of order
 * states, or the line items of the device at one index in a cart or review-cart response.
 * getItemCount counts order states first and line items second, and bindItem fills the title and
 * subtitle from the order state before it overwrites the description with the line item at the
 * same position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.visitus.models.cart.CartDevicesModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.OrderModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartDeviceModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

import java.util.List;

public class CartStateAdapter extends RecyclerView.Adapter {
    CartResponseModel cartResponse;
    ReviewCartResponseModel reviewCartResponse;
    List<String> lineItems;
    List<OrderModel> orderStates;
    int position;

    public CartStateAdapter(List<OrderModel> orderStates){
        this.orderStates = orderStates;
    }
    /**
     * Reads the line items of the device at index position in the cart's device details, so an
     * index past the end of the device list throws an IndexOutOfBoundsException here, when the
     * adapter is built.
     */
    public CartStateAdapter(CartResponseModel cartResponse, int position){
        this.cartResponse = cartResponse;
        this.position = position;
        lineItems = cartResponse.getModuleMap().getCartDeviceDetails().getDevices().get(position).getLineItems();
    }

    /**
     * Does the same as the cart constructor but takes the devices from the review-order section of
     * the review-cart response.
     */
    public CartStateAdapter(ReviewCartResponseModel reviewCartResponse, int position){
        this.reviewCartResponse = reviewCartResponse;
        this.position = position;
        lineItems = reviewCartResponse.getModuleMap().getReviewOrderMain().getDevices().get(position).getLineItems();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        StateViewHolder itemViewHolder = (StateViewHolder) holder;
        bindItem(itemViewHolder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        return createStateViewHolder(parent, position);
    }

    public StateViewHolder createStateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.item_product_detail_order_state, parent, false);
        return new StateViewHolder(v);
    }
    /**
     * Text is set only from non-null values, so a recycled holder keeps the text it showed before
     * for any field that is null.
     */
    public void bindItem(StateViewHolder holder, int position){

        if(orderStates != null && orderStates.get(position)!=null){
            if(orderStates.get(position).getTitle()!=null)
                holder.headerText.setText(orderStates.get(position).getTitle());
            if(orderStates.get(position).getSubTitle()!=null)
                holder.descriptionText.setText(orderStates.get(position).getSubTitle());
        }
        // This runs after the order-state branch, so when both sources are set the line item
        // replaces the subtitle in the description view.
        if(lineItems != null && lineItems.get(position) != null){
            holder.descriptionText.setText(lineItems.get(position));
        }

    }
    @Override
    public int getItemCount() {
        // A non-null order-state list wins even when it is empty, and a null or empty line-item
        // list gives zero rows.
        if(orderStates != null)
            return orderStates.size();
        else if(lineItems != null && lineItems.size() > 0)
            return lineItems.size();

        return 0;

    }

    public class StateViewHolder extends RecyclerView.ViewHolder{
        MFTextView headerText;
        MFTextView descriptionText;
        public StateViewHolder(View view) {
            super(view);
            headerText = (MFTextView)view.findViewById(AppResources10.Id.textView_header_order_state_item);
            descriptionText = (MFTextView)view.findViewById(AppResources10.Id.textView_description_order_state_item);
        }
    }
}
