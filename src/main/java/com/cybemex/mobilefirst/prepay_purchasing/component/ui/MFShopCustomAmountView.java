package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.android.component.ui.MFCustomAmountView;

/**
 * The MFShopCustomAmountView view.
 */
public class MFShopCustomAmountView extends MFCustomAmountView {

    /**
     * Instantiates a new MF Shop custom amount view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MFShopCustomAmountView(final Context context, final AttributeSet attrs) {
        // Both constructors only pass their arguments to MFCustomAmountView; this class adds no
        // behaviour of its own.
        super(context, attrs);
    }

    /**
     * Instantiates a new MF Shop custom amount view.
     *
     * @param context the context
     * @param attrs   the attrs
     * @param defStyle the defStyle
     */
    public MFShopCustomAmountView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
