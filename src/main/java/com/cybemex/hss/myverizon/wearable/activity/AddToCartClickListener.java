package com.cybemex.hss.myverizon.wearable.activity;

import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;

import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizon.wearable.SendRequestTask;

/**
 * Adds the product to the cart on the phone: its SKU goes on "/promotions" (the phone answers on
 * "/promotions_resp"), and the watch confirms.
 */
class AddToCartClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;
    private final ProductDetail productDetail;

    AddToCartClickListener(ProductDetailActivity activity, ProductDetail productDetail) {
        this.activity = activity;
        this.productDetail = productDetail;
    }

    @Override
    public void onClick(View view) {
        new SendRequestTask(activity.getApplicationContext(), "/promotions", productDetail.getSkuID()).execute();
        activity.showConfirmationAnimation(ConfirmationActivity.SUCCESS_ANIMATION);
    }
}
