/*
 * Adapter that uses layout resource ids as view types. getItemViewType maps each item's itemType
 * to a layout, onCreateViewHolder inflates that layout and picks the matching holder, and
 * onBindViewHolder hands the item to the holder's bind. The header and feature holders receive the
 * presenter; the price holder does not.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;

import java.util.List;

/**
 * Rows of the ultra wideband plan details: the "header" row, the "subHeader" price row, and the
 * feature rows ("item" and "footer"), in list order.
 */
public class PlanDetailsAdapter5 extends RecyclerView.Adapter {

    private final List<UltraWideBandBaseItemModel> items;
    private final BasePresenter basePresenter;

    public PlanDetailsAdapter5(List<UltraWideBandBaseItemModel> items, BasePresenter basePresenter) {
        this.items = items;
        this.basePresenter = basePresenter;
    }

    @Override
    public int getItemViewType(int position) {
        String itemType = items.get(position).getItemType();
        // The match is case-sensitive. Any other value, including null or "Header", gets the
        // feature layout, so "item" and "footer" share it.
        if ("header".equals(itemType)) {
            return R.layout.ultra_wide_band_plan_header_item;
        } else if ("subHeader".equals(itemType)) {
            return R.layout.ultra_wide_band_plan_price_item;
        }
        return R.layout.ultra_wide_band_plan_feature_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself the layout id, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.ultra_wide_band_plan_header_item) {
            return new HeaderViewHolder2(view, basePresenter);
        } else if (viewType == R.layout.ultra_wide_band_plan_price_item) {
            return new PlanPriceViewHolder(view);
        }
        return new FeatureViewHolder(view, basePresenter);
    }

    /**
     * Every holder created above is cast to BaseLineItemViewHolder here, so each holder class must
     * extend it or binding throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseLineItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
