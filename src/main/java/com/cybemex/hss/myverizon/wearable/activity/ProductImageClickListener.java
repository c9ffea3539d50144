/*
 * On a click, starts ImageViewerActivity with the activity's mIndex as the selected-index extra,
 * read at click time so a later change to mIndex is picked up.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.content.Intent;
import android.view.View;

/** A tap on the product image opens its pictures full screen. */
class ProductImageClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;

    ProductImageClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ImageViewerActivity.class)
                .putExtra(ProductDetailActivity.EXTRA_SELECTED_INDEX, activity.mIndex));
    }
}
