/*
 * Builds the order-view card list on SetupRecyclerAdapter. It maps each card model class to a view
 * type number, maps each number to a holder and its layout, and supplies the header and footer
 * layouts. Binding is left to each holder's own bind, and its callbacks come from the base
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemAdditionalDetailCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemDetailCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemMakeReturnCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderStatusCardModel;

import java.util.List;

/**
 * Adapter to display the cards of the view order page
 */
public class SetupOrderAdapter extends SetupRecyclerAdapter {

    private String pageType;

    public SetupOrderAdapter(Context context, List<CardModel> models, SetupRecyclerViewHolder.ActionCallbacks callbacks,
                             String pageType) {
        super(context, models, callbacks);
        this.pageType = pageType;
    }

    @Override
    protected void bindItem(SetupRecyclerViewHolder holder, CardModel model) {
        holder.bind(model);
    }

    @Override
    protected int getCustomItemViewType(int i) {
        // The instanceof tests run in order and the first match wins. The mapping is: status 1004,
        // item detail 1003, additional detail 1005, schedule 1008 and make-return 1007. Any other
        // card gets 998.
        if (items.get(i) instanceof OrderStatusCardModel) {
            return 1004;
        } else if (items.get(i) instanceof OrderItemDetailCardModel) {
            return 1003;
        } else if (items.get(i) instanceof OrderItemAdditionalDetailCardModel) {
            return 1005;
        } else if (items.get(i) instanceof OrderScheduleModel) {
            return 1008;
        } else if (items.get(i) instanceof OrderItemMakeReturnCardModel) {
            return 1007;
        }
        return 998;
    }

    @Override
    protected SetupRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each number here must match getCustomItemViewType. 1006 builds the top-button holder.
        // Any type not listed, including 998, falls back to the item-detail holder and layout.
        if (viewType == 1004) {
            return new OrderStatusHolder(context, inflateLayout(AppResources13.Layout2.setup_view_orders_progresbar, parent), callbacks);
        } else if (viewType == 1003) {
            return new OrderItemDetailHolder(inflateLayout(
                    AppResources13.Layout2.mf_list_item_with_device_padding_divider, parent), callbacks);
        } else if (viewType == 1008) {
            return new OrderScheduleHolder(inflateLayout(AppResources13.Layout2.mf_item_view_order_details, parent), callbacks);
        } else if (viewType == 1005) {
            return new OrderAdditionalDetailHolder(inflateLayout(
                    AppResources13.Layout2.setup_view_orders_item_additional_detail, parent), callbacks);
        } else if (viewType == 1006) {
            return new TopButtonHolder(inflateLayout(AppResources13.Layout2.setup_view_order_top_btn_container, parent), callbacks);
        } else if (viewType == 1007) {
            return new MakeReturnHolder(inflateLayout(AppResources13.Layout2.setup_view_order_make_return, parent), callbacks);
        }
        return new OrderItemDetailHolder(inflateLayout(
                AppResources13.Layout2.mf_list_item_with_device_padding_divider, parent), callbacks);
    }

    @Override
    protected int getFooterLayoutId() {
        return AppResources13.Layout2.mf_base_footer_layout;
    }

    @Override
    protected SetupHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        // Goes through buildHeaderHolder, so a subclass can change the header holder by overriding
        // that one method.
        return buildHeaderHolder(parent);
    }

    protected SetupHeaderHolder buildHeaderHolder(ViewGroup parent) {
        // Inflates getHeaderLayoutId(), so overriding the layout id alone changes the header
        // layout without changing the holder class.
        return new SetupHeaderHolder(inflateLayout(getHeaderLayoutId(), parent), callbacks);
    }

    @Override
    protected int getHeaderLayoutId() {
        return AppResources13.Layout2.setup_header_container_cta;
    }
}
