package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cybemex.android.component.ui.GifAnimationView;

import java.lang.ref.WeakReference;

/**
 * The MFShopGifAnimationView object
 */
public class MFShopGifAnimationView extends GifAnimationView {

    /**
     * Weak so this view does not keep the icon alive. get() can return null once the icon is
     * collected.
     */
    private WeakReference<ImageView> iconView;

    /**
     * Instantiates a new MFShopGifAnimationView
     *
     * @param context the context
     * @param arrts   the arrts
     */
    public MFShopGifAnimationView(final Context context, final AttributeSet arrts) {
        super(context, arrts);
    }

    /**
     * Instantiates a new MFShopGifAnimationView
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the defStyle
     */
    public MFShopGifAnimationView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing while no icon is held.
     */
    private void setSearchIconVisibility(final int visibility) {
        if (iconView != null && iconView.get() != null) {
            iconView.get().setVisibility(visibility);
        }
    }
}
