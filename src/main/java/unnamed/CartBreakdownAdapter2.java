/*
 * Shows a price breakdown as a RecyclerView list, one row per price-detail entry taken from the
 * line-edit model. The constructor stores the price details, presenter, review response and
 * context, and sets the mode string that picks how rows bind. onCreateViewHolder and
 * onBindViewHolder hand off to inflateViewHolder and bindRow. bindRow fills each row's title,
 * value and struck-through price, then bindSubLineItems attaches a nested list or hides it.
 * Holders are recycled, so each bind resets the visibility of the action label, arrow and nested
 * list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.LineEditModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.upgradedetails.UpgradeItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.List;

public class CartBreakdownAdapter2 extends RecyclerView.Adapter<CartBreakdownAdapter2.CartItemViewHolder2> {

    List<UpgradeItemModelPRS> upgradeItems;
    List<PriceDetailsModelPRS> priceDetails;
    /**
     * Mode string that bindRow compares against "cartBreakdown" and "upgradeDetails"; the
     * constructor sets it to "cartBreakdown".
     */
    private String viewType = "";
    ReviewCartResponseModelPRS reviewCartResponse;
    private PriceBreakdownPresenterPRS presenter;
    private Context context;

    public CartBreakdownAdapter2(LineEditModelPRS lineEditModel, PriceBreakdownPresenterPRS presenter, ReviewCartResponseModelPRS reviewCartResponse, Context context) {
        // These entries drive both getItemCount and every bound row. A null lineEditModel throws
        // here.
        priceDetails = lineEditModel.getPriceDetails();
        this.presenter = presenter;
        this.reviewCartResponse = reviewCartResponse;
        viewType = "cartBreakdown";
        this.context = context;

    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    public CartItemViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prs_mf2_item_purchasing_cart_row, parent, false);
        return new CartItemViewHolder2(view);
    }


    public void bindRow(CartItemViewHolder2 holder, int position) {
        if (viewType.equals("cartBreakdown")) {
            holder.infoText.setText(priceDetails.get(position).getTitle());

            // A row is treated as a removable promo only when the button map exists, holds a
            // "breakDownLink" entry, and that entry's page type equals "removePromoCode" ignoring
            // case. The checks short-circuit, so a missing map or key falls through to the
            // plain-price branch. Promo rows show the subtitle in place of the price and use the
            // link's title as the action label.
            if (priceDetails.get(position).getButtonMap() != null && priceDetails.get(position).getButtonMap().get("breakDownLink") != null && "removePromoCode".equalsIgnoreCase(priceDetails.get(position).getButtonMap().get("breakDownLink").getPageType())) {
                holder.valueText.setText(priceDetails.get(position).getSubtitle());
                holder.strikePriceText.setText(priceDetails.get(position).getStrikePrice());
                holder.actionText.setVisibility(View.VISIBLE);
                holder.actionText.setText(priceDetails.get(position).getButtonMap().get("breakDownLink").getTitle());
                holder.nextImage.setVisibility(View.INVISIBLE);
            } else {
                // GONE frees the label's space, so a recycled holder that last showed a promo row
                // does not keep its link.
                holder.actionText.setVisibility(View.GONE);
                holder.nextImage.setVisibility(View.INVISIBLE);
                holder.valueText.setText(priceDetails.get(position).getPrice());
                holder.strikePriceText.setText(priceDetails.get(position).getStrikePrice());
            }
        } else if (viewType.equals("upgradeDetails")) {
            holder.infoText.setText(upgradeItems.get(position).getTitle());
            holder.valueText.setText(upgradeItems.get(position).getValue());
            holder.strikePriceText.setText(priceDetails.get(position).getStrikePrice());
            holder.nextImage.setVisibility(View.INVISIBLE);
        }


        // The arrow ends up hidden on every row, whichever branch ran.
        holder.nextImage.setVisibility(View.INVISIBLE);
        bindSubLineItems(holder, position);

    }

    @Override
    public int getItemCount() {
        // priceDetails wins whenever it is non-null, even when empty. For example, an empty list
        // gives 0 rows even if upgradeItems holds entries.
        if (priceDetails != null) {
            return priceDetails.size();
        }
        if (upgradeItems != null) {
            return upgradeItems.size();
        }
        return 0;
    }

    /**
     * View references are looked up once per inflated row and reused on every rebind.
     */
    public class CartItemViewHolder2 extends RecyclerView.ViewHolder {

        public RelativeLayout cartItemLayout;
        public TextView infoText;
        public TextView actionText;
        public TextView valueText;
        ImageView nextImage;
        public MFTextView strikePriceText;
        RecyclerView subLineItemsView;

        public CartItemViewHolder2(View view) {
            super(view);
            cartItemLayout = view.findViewById(R.id.cart_item);
            infoText = view.findViewById(R.id.textView_cart_item_info);
            actionText = view.findViewById(R.id.textView_cart_item_info_action);
            valueText = view.findViewById(R.id.textView_cart_item_value);
            nextImage = view.findViewById(R.id.image_next);
            strikePriceText = view.findViewById(R.id.textview_cart_item_strike_text);
            // OR-ing the flag keeps the paint flags already set and adds strike-through. Because
            // it is set once per holder, recycled rows keep it.
            strikePriceText.setPaintFlags(strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            subLineItemsView = view.findViewById(R.id.recycler_view_device_sub_line_items);
        }
    }

    private void bindSubLineItems(CartItemViewHolder2 holder, int position) {
        // Both the entry and its sub-line list must be non-null; otherwise the nested list is
        // hidden.
        if (priceDetails.get(position) != null && priceDetails.get(position).getSubLineItemModels() != null) {
            // Each bind builds a fresh adapter and layout manager for the nested list.
            SubLineItemAdapter2 subADapter = new SubLineItemAdapter2(priceDetails.get(position).getSubLineItemModels());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            // A recycled row may have hidden this list before
            holder.subLineItemsView.setVisibility(View.VISIBLE);
            holder.subLineItemsView.setAdapter(subADapter);
            holder.subLineItemsView.setLayoutManager(mLayoutManager);
            // Asks the nested list to measure again after its adapter was replaced.
            holder.subLineItemsView.requestLayout();
        } else {
            holder.subLineItemsView.setVisibility(View.GONE);

        }
    }

    @Override
    public CartItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CartItemViewHolder2 holder, int position) {
        bindRow(holder, position);
    }


}
