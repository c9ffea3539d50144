/*
 * Fills a price breakdown list in one of two modes, set by whichever constructor is used. Cart
 * mode shows PriceDetailsModel rows whose taps are routed, and upgrade mode shows plain title and
 * value rows from UpgradeItemModel. Every row uses the same layout and PriceViewHolder, and
 * bindPriceViewHolder picks what to show from mode. Cart-mode taps go to the presenter along with
 * the cart response.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceBreakDownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeItemModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;

import java.util.List;

/**
 * Adapter class for Price breakdown in cart
 */
public class PriceBreakdownAdapter3 extends RecyclerView.Adapter {


    /**
     * Rows for upgrade mode; the cart constructor leaves this null.
     */
    List<UpgradeItemModel> upgradeItems;

    /**
     * Rows for cart mode. getItemCount checks this list first, so it must stay null in upgrade
     * mode for the upgrade list to be counted.
     */
    List<PriceDetailsModel> priceDetails;
    CartResponseModel cartResponse;
    /**
     * Both constructors overwrite this starting value, so binding only ever sees "cartBreakdown"
     * or "upgradeDetails".
     */
    private String mode ="MODE_UPGRADE_DETAILS";
    private PriceBreakdownPresenterRetail presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPriceViewHolder((PriceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPriceViewHolder(parent, viewType);
    }

    /**
     * Cart mode keeps the breakdown's price list, plus the presenter and cart response that row
     * taps are routed with.
     */
    public PriceBreakdownAdapter3(PriceBreakDownDetailsModel priceDetails, PriceBreakdownPresenterRetail presenter,CartResponseModel cartResponse) {
        this.priceDetails = priceDetails.getPrices();
        this.presenter = presenter;
        this.cartResponse = cartResponse;
        this.mode = "cartBreakdown";

    }

    /**
     * Upgrade mode keeps no presenter or cart response. Binding in this mode sets no click
     * listeners that would need them.
     */
    public PriceBreakdownAdapter3(List<UpgradeItemModel> upgradeItems) {
        this.upgradeItems=upgradeItems;
        this.mode = "upgradeDetails";

    }

    /**
     * viewType is ignored, and every row inflates the same layout.
     */
    public PriceViewHolder createPriceViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from((parent.getContext())).inflate(AppResources10.Layout2.item_purchasing_cart_row,
                parent, false);
        return new PriceViewHolder(view);
    }

    public void bindPriceViewHolder(final PriceViewHolder priceViewHolder, final int position) {
        if(mode.equals("cartBreakdown")) {
            priceViewHolder.infoText.setText(priceDetails.get(position).getTitle());
            // Reset first, because a recycled holder may still be INVISIBLE from an earlier
            // promo-code row.
            priceViewHolder.nextImage.setVisibility(View.VISIBLE);
            // A row whose "link" button has page type repIdRtl, compared ignoring case, shows its
            // value and hides the action text.
            if ((priceDetails.get(position).getButtonMap()!=null) && (priceDetails.get(position).getButtonMap().get("link")!=null) && ("repIdRtl").
                    equalsIgnoreCase(priceDetails.get(position).getButtonMap().get("link").getPageType())) {
                priceViewHolder.valueText.setText(priceDetails.get(position).getValue());
                priceViewHolder.actionText.setVisibility(View.GONE);
            }else if ((priceDetails.get(position).getButtonMap()!=null) && (priceDetails.get(position).getButtonMap().get("breakDownLink")!=null) && ("removePromoCode").
                    equalsIgnoreCase(priceDetails.get(position).getButtonMap().get("breakDownLink").getPageType())) {
                // A row whose "breakDownLink" button has page type removePromoCode shows that
                // button's title as a tappable action. Its arrow turns INVISIBLE rather than GONE,
                // so it keeps its space in the layout.
                priceViewHolder.valueText.setText(priceDetails.get(position).getValue());
                priceViewHolder.actionText.setVisibility(View.VISIBLE);
                priceViewHolder.actionText.setText(priceDetails.get(position).getButtonMap().get("breakDownLink").getTitle());
                priceViewHolder.nextImage.setVisibility(View.INVISIBLE);
                priceViewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the action routes the same row that a tap on the whole row
                        // routes below.
                        presenter.routePriceDetails(cartResponse,  priceDetails.get(position));
                    }
                });

            }else {
                // Any other row shows getPrice instead of getValue.
                priceViewHolder.actionText.setVisibility(View.GONE);
                priceViewHolder.valueText.setText(priceDetails.get(position).getPrice());
            }
            // Set on every cart row, whichever branch ran above.
            priceViewHolder.cartItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.routePriceDetails(cartResponse, priceDetails.get(position));
                }
            });
        }else if(mode.equals("upgradeDetails")){
            priceViewHolder.infoText.setText(upgradeItems.get(position).getTitle());
            priceViewHolder.valueText.setText(upgradeItems.get(position).getValue());
            // Upgrade rows get no arrow and no tap handling.
            priceViewHolder.nextImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Picks the list by null check rather than by mode. With neither list set it reports no
        // rows.
        if(priceDetails != null)
            return priceDetails.size();
        else if(upgradeItems != null)
            return upgradeItems.size();
        else return 0;
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {
        public TextView infoText;
        public TextView actionText;
        public TextView valueText;
        ImageView nextImage;
        public RelativeLayout cartItemLayout;

        public PriceViewHolder(View v) {

            super(v);
            cartItemLayout = v.findViewById(AppResources10.Id.cart_item);
            infoText = v.findViewById(AppResources10.Id.textView_cart_item_info);
            actionText = v.findViewById(AppResources10.Id.textView_cart_item_info_action);
            valueText = v.findViewById(AppResources10.Id.textView_cart_item_value);
            nextImage = v.findViewById(AppResources10.Id.image_next);

        }
    }
}
