/*
 * Feeds the color picker's wearable list from a list of products. Each row is inflated from the
 * color picker item layout and filled from the product at its position: swatch color, product name
 * and stock text. The row's position is stored as its tag.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizontabletlte.R;

import java.util.List;

/** One row a product in the color picker: its color swatch, name and stock message. */
class ColorListAdapter extends WearableListView.Adapter {

    private final LayoutInflater inflater;
    private final List<ProductDetail> products;

    ColorListAdapter(Activity activity, Context context, List<ProductDetail> products) {
        this.inflater = LayoutInflater.from(activity);
        this.products = products;
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row to the parent itself.
        return new WearableListView.ViewHolder(inflater.inflate(R.layout.color_picker_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ProductDetail product = products.get(position);
        CircledImageView circle = (CircledImageView) holder.itemView.findViewById(R.id.circle_color_imageview);
        // A product with a null or empty color leaves the circle's color as it is; any other
        // string goes to Color.parseColor, which accepts forms such as "#RRGGBB" and throws on a
        // string it cannot read.
        if (product.getColor() != null && !product.getColor().isEmpty()) {
            circle.setCircleColor(Color.parseColor(product.getColor()));
        }
        ((TextView) holder.itemView.findViewById(R.id.txtProductPrice)).setText(product.getProductName());
        ((TextView) holder.itemView.findViewById(R.id.txtStockMsg)).setText(product.getTextInStock());
        // Code that reads this tag gets the index of the row's product in the same products list.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return products == null ? 0 : products.size();
    }
}
