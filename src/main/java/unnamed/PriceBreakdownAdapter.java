/*
 * Shows price breakdown lines as rows of a RecyclerView, using the same row layout as
 * CartBreakdownAdapter but without a strike price or nested sub-items. The constructor takes the
 * lines from the breakdown details model. RecyclerView inflates rows through createPriceRow and
 * fills them through bindRow, which picks one of three row styles from the line's button map. Each
 * row's tap goes to the presenter's handleBreakdownLink together with the cart response, so the
 * presenter decides what a tap does.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceBreakDownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.upgradedetails.UpgradeItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.List;

public class PriceBreakdownAdapter extends RecyclerView.Adapter {

    private PriceBreakdownPresenterPRS presenter;
    /**
     * Passed unchanged to the presenter on each row tap.
     */
    CartResponseModelPRS cartResponse;
    List<PriceDetailsModelPRS> priceDetails;
    List<UpgradeItemModelPRS> upgradeItems;
    private String mode = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceBreakdownAdapter.PriceBreakdownViewHolder viewHolder = (PriceBreakdownAdapter.PriceBreakdownViewHolder)holder;
        bindRow(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPriceRow(parent, viewType);
    }

    /**
     * If getPriceDetails returns null, getItemCount falls back to upgradeItems or reports zero
     * rows.
     */
    public PriceBreakdownAdapter(PriceBreakDownDetailsModelPRS breakdownDetailsModel, PriceBreakdownPresenterPRS presenter, CartResponseModelPRS cartResponse) {
        priceDetails = breakdownDetailsModel.getPriceDetails();
        this.presenter = presenter;
        this.cartResponse = cartResponse;
        mode = "cartBreakdown";
    }


    public PriceBreakdownViewHolder createPriceRow(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prs_mf2_item_purchasing_cart_row, parent, false);
        return new PriceBreakdownViewHolder(view);
    }

    public void bindRow(PriceBreakdownViewHolder holder, final int position) {
        if (mode.equals("cartBreakdown")) {
            holder.infoView.setText(priceDetails.get(position).getTitle());

            // The page type matched here is removePromoCodePRS, ignoring case, unlike the
            // removePromoCode of the cart adapter; a matching row keeps the price as its value and
            // shows the button's title as an underlined link.
            if (priceDetails.get(position).getButtonMap()!= null && priceDetails.get(position).getButtonMap().get("breakDownLink") != null && "removePromoCodePRS".equalsIgnoreCase(priceDetails.get(position).getButtonMap().get("breakDownLink").getPageType())) {
                holder.valueView.setText(priceDetails.get(position).getPrice());
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setText(priceDetails.get(position).getButtonMap().get("breakDownLink").getTitle());
                holder.arrowView.setVisibility(View.INVISIBLE);

            } else if(priceDetails.get(position).getButtonMap() != null) {
                holder.actionView.setVisibility(View.GONE);
                holder.valueView.setText(priceDetails.get(position).getPrice());

                holder.arrowView.setVisibility(View.VISIBLE);

            } else {
                holder.actionView.setVisibility(View.GONE);
                holder.valueView.setText(priceDetails.get(position).getPrice());
                holder.arrowView.setVisibility(View.INVISIBLE);
            }

            // Set on every bind so a reused holder's listener always refers to the current
            // position.
            setupClickListener(holder,position);
        } else if (mode.equals("upgradeDetails")) {
            holder.infoView.setText(upgradeItems.get(position).getTitle());
            holder.valueView.setText(upgradeItems.get(position).getValue());

            holder.arrowView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupClickListener(PriceBreakdownViewHolder holder, final int position) {
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded for every row, even one with no button map, and passes the
                // line at the position captured when the row was bound.
                presenter.handleBreakdownLink(cartResponse, priceDetails.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Price lines take precedence over upgrade items; with both null no rows are shown.
        if (priceDetails != null) {
            return priceDetails.size();
        } else if (upgradeItems != null) {
            return upgradeItems.size();
        }
        return 0;
    }

    public class PriceBreakdownViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rowLayout;
        public TextView infoView;
        public TextView actionView;
        public TextView valueView;
        ImageView arrowView;

        public PriceBreakdownViewHolder(View view) {
            super(view);
            rowLayout = (RelativeLayout) view.findViewById(R.id.cart_item);
            infoView = (TextView) view.findViewById(R.id.textView_cart_item_info);
            actionView = (TextView) view.findViewById(R.id.textView_cart_item_info_action);
            // Underlining is set once per holder and keeps the other paint flags through OR-ing,
            // so every action link later bound into the holder appears underlined.
            actionView.setPaintFlags(actionView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            valueView = (TextView) view.findViewById(R.id.textView_cart_item_value);
            arrowView = (ImageView) view.findViewById(R.id.image_next);

        }
    }

}
