/*
 * Shows a cart's price lines as rows of a RecyclerView, each row carrying a title, a value, a
 * struck-through price, an optional action link or arrow, and a nested list of sub-items. The
 * constructor takes the price lines from the line-edit model and sets the mode that bindRow
 * checks. RecyclerView then calls onCreateViewHolder, which inflates a row through createCartRow,
 * and onBindViewHolder, which fills it through bindRow. bindRow picks one of three row styles from
 * the line's button map, attaches a click handler that hands the line's edit link to the
 * presenter, and last fills the nested list through bindSubItems, which gives it its own
 * SubLineItemAdapter2.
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
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.LineEditModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.upgradedetails.UpgradeItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.List;

public class CartBreakdownAdapter extends RecyclerView.Adapter {
    private Context context;
    CartResponseModelPRS cartResponse;
    List<PriceDetailsModelPRS> priceDetails;
    /**
     * Row source that getItemCount consults only when priceDetails is null, and that the
     * upgradeDetails branch of bindRow reads.
     */
    List<UpgradeItemModelPRS> upgradeItems;
    private PriceBreakdownPresenterPRS presenter;
    /**
     * Selects the binding branch in bindRow; the constructor sets it to cartBreakdown, so rows are
     * bound from priceDetails.
     */
    private String mode = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartBreakdownAdapter.CartBreakdownViewHolder viewHolder = (CartBreakdownAdapter.CartBreakdownViewHolder)holder;
        bindRow(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCartRow(parent, viewType);
    }

    /**
     * Only the price lines are taken from the line-edit model; if getPriceDetails returns null,
     * getItemCount falls back to upgradeItems or reports zero rows. The context is kept for the
     * layout managers that bindSubItems builds.
     */
    public CartBreakdownAdapter(LineEditModelPRS lineEditModelPRS, PriceBreakdownPresenterPRS presenter, CartResponseModelPRS cartResponse, Context context) {
        priceDetails = lineEditModelPRS.getPriceDetails();
        this.presenter = presenter;
        this.cartResponse = cartResponse;
        mode = "cartBreakdown";
        this.context = context;
    }

    public CartBreakdownViewHolder createCartRow(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prs_mf2_item_purchasing_cart_row, parent, false);
        return new CartBreakdownViewHolder(view);
    }

    /**
     * Each branch sets the text and visibility of every view it touches because holders are
     * reused, so a row would otherwise keep an action link or arrow from an earlier position.
     */
    public void bindRow(CartBreakdownViewHolder holder, final int position) {
        if (mode.equals("cartBreakdown")) {
            holder.infoView.setText(priceDetails.get(position).getTitle());
            // Promo-code rows: when the breakDownLink button's page type equals removePromoCode,
            // ignoring case (REMOVEPROMOCODE also matches), the value shows the subtitle instead
            // of the price, the action link shows that button's title, and the arrow is hidden but
            // keeps its space.
            if (priceDetails.get(position).getButtonMap()!= null && priceDetails.get(position).getButtonMap().get("breakDownLink") != null && "removePromoCode".equalsIgnoreCase(priceDetails.get(position).getButtonMap().get("breakDownLink").getPageType())) {
                holder.valueView.setText(priceDetails.get(position).getSubtitle());
                holder.strikePriceView.setText(priceDetails.get(position).getStrikePrice());
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setText(priceDetails.get(position).getButtonMap().get("breakDownLink").getTitle());
                holder.arrowView.setVisibility(View.INVISIBLE);

            }else if(priceDetails.get(position).getButtonMap() == null) {
                holder.actionView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.INVISIBLE);
                holder.valueView.setText(priceDetails.get(position).getPrice());
                holder.strikePriceView.setText(priceDetails.get(position).getStrikePrice());
            } else {
                holder.actionView.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.valueView.setText(priceDetails.get(position).getPrice());
                holder.strikePriceView.setText(priceDetails.get(position).getStrikePrice());
            }
            // The listener is set for every row, even one without an editLink, and replaces any
            // listener left from an earlier binding of this holder.
            setupClickListener(holder,position);
        } else if (mode.equals("upgradeDetails")) {
            holder.infoView.setText(upgradeItems.get(position).getTitle());
            holder.valueView.setText(upgradeItems.get(position).getValue());
            holder.strikePriceView.setText(priceDetails.get(position).getStrikePrice());

            holder.arrowView.setVisibility(View.INVISIBLE);
        }

        // Runs in both modes and reads priceDetails at the same position.
        bindSubItems(holder,position);

    }

    private void setupClickListener(CartBreakdownViewHolder holder, final int position) {
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a line whose button map holds editLink reaches the presenter; taps on other
                // rows do nothing. The position is the one captured when the row was bound.
                if (priceDetails.get(position)!=null&&priceDetails.get(position).getButtonMap() != null && priceDetails.get(position).getButtonMap().get("editLink") != null) {
                    presenter.executeAction(priceDetails.get(position).getButtonMap().get("editLink"));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // priceDetails takes precedence: with four price lines and any number of upgrade items the
        // list shows four rows; upgradeItems counts only when priceDetails is null, and with both
        // null the list is empty.
        if (priceDetails != null) {
            return priceDetails.size();
        } else if (upgradeItems != null) {
            return upgradeItems.size();
        }
        return 0;
    }

    public class CartBreakdownViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rowLayout;
        public TextView infoView;
        public TextView actionView;
        public TextView valueView;
        public MFTextView strikePriceView;
        ImageView arrowView;
        RecyclerView subItemsView;

        public CartBreakdownViewHolder(View view) {
            super(view);
            rowLayout = (RelativeLayout) view.findViewById(R.id.cart_item);
            infoView = (TextView) view.findViewById(R.id.textView_cart_item_info);
            actionView = (TextView) view.findViewById(R.id.textView_cart_item_info_action);
            valueView = (TextView) view.findViewById(R.id.textView_cart_item_value);
            arrowView = (ImageView) view.findViewById(R.id.image_next);
            strikePriceView = (MFTextView) view.findViewById(R.id.textview_cart_item_strike_text);
            // OR-ing in the strike-through flag keeps the view's other paint flags and happens
            // once per holder, so every strike price later bound into it is drawn crossed out.
            strikePriceView.setPaintFlags(strikePriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            subItemsView = (RecyclerView)view.findViewById(R.id.recycler_view_device_sub_line_items);

        }
    }

    private void bindSubItems(CartBreakdownAdapter.CartBreakdownViewHolder holder, int position) {
        if (priceDetails.get(position)!= null && priceDetails.get(position).getSubLineItemModels() != null) {
            // A fresh adapter and layout manager are built on every bind, so a recycled holder
            // never shows the sub-items of the line it showed before.
            SubLineItemAdapter2 subLineItemAdapter = new SubLineItemAdapter2(priceDetails.get(position).getSubLineItemModels());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.subItemsView.setAdapter(subLineItemAdapter);
            holder.subItemsView.setLayoutManager(linearLayoutManager);
            // A recycled holder may have had the list hidden for a previous row
            holder.subItemsView.setVisibility(View.VISIBLE);
            // Requests a new measure pass so the nested list's height follows its new contents.
            holder.subItemsView.requestLayout();

        } else {
            // GONE removes the nested list's space from rows that have no sub-items.
            holder.subItemsView.setVisibility(View.GONE);
        }

    }
}
