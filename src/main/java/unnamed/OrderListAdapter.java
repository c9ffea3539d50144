/*
 * RecyclerView adapter for the order list, built on SetupRecyclerAdapter2. It maps each content
 * model's class to a numeric view type, creates the holder and layout for that type, and binds by
 * handing the model to the holder's own bind. The header uses CtaHeaderViewHolder with the CTA
 * header layout, and the footer uses the base footer layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemAdditionalDetailCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemDetailCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemMakeReturnCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderScheduleModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusCardModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import java.util.List;

/**
 * The adapter displaying List of orders.
 *
 */
public class OrderListAdapter extends SetupRecyclerAdapter2 {
    private String pageType;

    @Override
    protected SetupHeaderViewHolder2 createHeaderViewHolder(ViewGroup parent) {
        return createCtaHeaderViewHolder(parent);
    }

    public OrderListAdapter(Context context, List<SetupItemModel> items, SetupRecyclerViewHolder.ActionCallbacks callbacks, String pageType) {
        super(context, items, callbacks);
        this.pageType = pageType;
    }

    @Override
    protected void bindContentItem(SetupRecyclerViewHolder holder, SetupItemModel item) {
        // Each holder checks the model type itself and ignores items it does not handle.
        holder.bind(item);
    }

    @Override
    protected int getContentViewType(int position) {
        // The first matching class wins, and any other model class falls back to 998. For example,
        // an OrderScheduleModel gets 1008, which then creates a DeviceLandingViewHolder.
        return items.get(position) instanceof OrderStatusCardModel ? 1004 :
                items.get(position) instanceof OrderItemDetailCardModel ? 1003 :
                        items.get(position) instanceof OrderItemAdditionalDetailCardModel ? 1005 :
                                items.get(position) instanceof OrderScheduleModel ? 1008 :
                                        items.get(position) instanceof OrderItemMakeReturnCardModel ? 1007 :
                                                998;
    }

    @Override
    protected SetupRecyclerViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        // 998 and any type not listed fall to the last branch, a DeviceItemViewHolder. Its bind
        // does nothing unless the item is an OrderItemDetailCardModel, so unknown items render as
        // an unfilled device row.
        if (viewType == 1004) {
            return new OrderStatusViewHolder(context, inflateLayout(AppResources10.Layout.setup_view_orders_progresbar, parent), callbacks);
        } else if (viewType == 1003) {
            return new DeviceItemViewHolder(inflateLayout(AppResources10.Layout.mf_list_item_with_device_padding_divider, parent), callbacks);
        } else if (viewType == 1008) {
            return new DeviceLandingViewHolder(inflateLayout(AppResources10.Layout.mf_item_view_order_details, parent), callbacks);
        } else if (viewType == 1005) {
            return new AdditionalDetailsViewHolder(inflateLayout(AppResources10.Layout.setup_view_orders_item_additional_detail, parent), callbacks);
        } else if (viewType == 1006) {
            return new TopButtonViewHolder(inflateLayout(AppResources10.Layout.setup_view_order_top_btn_container, parent), callbacks);
        } else if (viewType == 1007) {
            return new MakeReturnViewHolder(inflateLayout(AppResources10.Layout.setup_view_order_make_return, parent), callbacks);
        } else {
            return new DeviceItemViewHolder(inflateLayout(AppResources10.Layout.mf_list_item_with_device_padding_divider, parent), callbacks);
        }
    }

    @Override
    protected int getFooterLayoutId() {
        return AppResources10.Layout.mf_base_footer_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return AppResources10.Layout.setup_header_container_cta;
    }

    /**
     * Inflates whatever getHeaderLayoutId returns, so a subclass that overrides that method
     * changes this header's layout as well.
     */
    protected CtaHeaderViewHolder createCtaHeaderViewHolder(ViewGroup parent) {
        return new CtaHeaderViewHolder(inflateLayout(getHeaderLayoutId(), parent), callbacks);
    }
}
