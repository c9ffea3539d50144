package com.cybemex.hss.myverizon.wearable.activity;

import android.view.View;

/** A tap on the color row opens the color picker. */
class ColorPickerClickListener implements View.OnClickListener {

    private final ProductDetailActivity activity;

    ColorPickerClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startColorPickerActivity();
    }
}
