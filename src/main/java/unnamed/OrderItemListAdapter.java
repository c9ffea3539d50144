/*
 * Lists the items of an order, one row each with a name, an optional status line, an image loaded
 * through a Volley ImageLoader, and a divider between rows. The row view holder captures the
 * status text's layout colours so that each bind can reset them before applying a colour taken
 * from the item. The image loader is fetched once in the constructor and used by every bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdItemDetails;

import java.util.List;

public class OrderItemListAdapter extends RecyclerView.Adapter {

    private List<ViewOrdersRdItemDetails> items;
    private ImageLoader mImageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((OrderItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OrderItemListAdapter(List<ViewOrdersRdItemDetails> items, Context context) {
        this.items = items;
        mImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
    }

    public OrderItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_current_order_item_details,
                        parent, false);
        return new OrderItemViewHolder(view);
    }

    public void bindItemViewHolder(OrderItemViewHolder holder, int position) {
        ViewOrdersRdItemDetails item = items.get(position);
        holder.productName.setText(item.getItemName());
        // The status line shows the item's SKU text and is hidden when that text is null or empty.
        if (!TextUtils.isEmpty(item.getItemSku())) {
            holder.itemStatus.setVisibility(View.VISIBLE);
            holder.itemStatus.setText(item.getItemSku());
            // Reset to the layout's colours first, so a recycled row does not keep a colour parsed
            // for an earlier item.
            holder.itemStatus.setTextColor(holder.defaultStatusColors);
            if (!TextUtils.isEmpty(item.getItemPrice())) {
                try {
                    // The price field is read as a colour string, e.g. "#FF0000" gives red; a
                    // string Color.parseColor rejects throws IllegalArgumentException, which is
                    // logged and leaves the default colours in place.
                    holder.itemStatus.setTextColor(Color.parseColor(item.getItemPrice()));
                } catch (IllegalArgumentException e) {
                    Log.e(OrderItemListAdapter.class.getName(), e.getMessage());
                }
            }
        } else {
            holder.itemStatus.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImageURL())) {
            mImageLoader.get(item.getImageURL(),
                    ImageLoader.getImageListener(holder.itemImage,
                            R.drawable.mf_imageload_error, R.drawable.mf_imageload_error));
        } else {
            // Clearing the drawable keeps a recycled row from showing an earlier item's image.
            holder.itemImage.setImageDrawable(null);
        }
        // The divider separates rows only: with three items, positions 0 and 1 show it and
        // position 2 hides it.
        if (position != items.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class OrderItemViewHolder extends RecyclerView.ViewHolder {

        MFTextView productName;
        ImageView itemImage;
        MFTextView itemStatus;
        ColorStateList defaultStatusColors;
        View divider;

        OrderItemViewHolder(View view) {
            super(view);
            productName = (MFTextView) view.findViewById(R.id.tv_product_name);
            itemImage = (ImageView) view.findViewById(R.id.iv_item_image);
            itemStatus = (MFTextView) view.findViewById(R.id.tv_item_status);
            // Captured before any bind changes the text colour; this is the value each bind
            // restores.
            defaultStatusColors = itemStatus.getTextColors();
            divider = view.findViewById(R.id.item_divider);
        }
    }
}
