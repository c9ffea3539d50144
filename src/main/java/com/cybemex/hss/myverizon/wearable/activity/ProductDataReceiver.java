/*
 * Reads the products from the shared SmartData singleton whenever the broadcast arrives, and acts
 * only once a non-empty list is there.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

/**
 * Hears ACTION_PRODUCT_DATA once the products arrive from the phone: stops listening, hides the
 * spinner and shows the first product.
 */
class ProductDataReceiver extends BroadcastReceiver {

    private final ProductDetailActivity activity;

    ProductDataReceiver(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that comes before any products are stored is ignored, and the receiver stays
        // registered for the next one.
        if (SmartData.INSTANCE.getProductDetails() == null || SmartData.INSTANCE.getProductDetails().isEmpty()) {
            return;
        }
        // Later broadcasts no longer reach it; unregisterReceiver throws if this receiver was not
        // registered on this same activity.
        activity.unregisterReceiver(this);
        activity.findViewById(R.id.progressLoading).setVisibility(View.GONE);
        activity.initUI(SmartData.INSTANCE.getProductDetails().get(0));
    }
}
