package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.util.AttributeSet;

import unnamed.R;

/**
 * The MF Shop Rating Bar Small component.
 */
public class MFShopRatingBarSmall extends MFShopRatingBar {

    /**
     * Instantiates a new MF Shop Rating Bar Small component.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MFShopRatingBarSmall(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new MF Shop Rating Bar Small component.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the defStyle
     */
    public MFShopRatingBarSmall(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both layers use the filled image. The unfilled one is tinted by the color filter below
     * instead.
     */
    @Override
    protected int getUnfilledResourceId() {
        return R.drawable.prs_mf2_star_large_filled_img;
    }

    @Override
    protected int getFilledResourceId() {
        return R.drawable.prs_mf2_star_large_filled_img;
    }

    @Override
    protected ColorFilter getUnfilledColorFilter() {
        // Multiplying by all ones keeps each channel, and the second value is then added per
        // channel.
        return new LightingColorFilter(0xFFFFFFFF, 0xC6C5C5);
    }

    @Override
    protected float getHeightDp() {
        // 9dp stars with 3dp gaps. These hooks are read during the superclass constructor.
        return 9.0f;
    }

    @Override
    protected float getSepWidthDp() {
        return 3.0f;
    }
}
