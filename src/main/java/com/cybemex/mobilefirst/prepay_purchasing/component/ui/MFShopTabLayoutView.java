/*
 * A TabLayout that spaces its tabs apart with invisible dividers placed before the first tab,
 * between tabs and after the last.
 */
package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import unnamed.ImageUtils4;
import unnamed.R;

/**
 * TabLayout
 */
public class MFShopTabLayoutView extends TabLayout {

    /**
     * Instantiates a new TabLayoutView
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MFShopTabLayoutView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // init runs after super, so any children created by the TabLayout constructor already
        // exist when it looks for them.
        init(context);
    }

    /**
     * Instantiates a new TabLayoutView
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the defStyle
     */
    public MFShopTabLayoutView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    protected void init(final Context context) {

        // Only the first child is touched, and only when it is a LinearLayout, which is taken to
        // be the row holding the tabs; otherwise the layout is left unchanged.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            if (child != null && child instanceof LinearLayout) {
                LinearLayout l = (LinearLayout) child;

                l.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
                GradientDrawable divider = new GradientDrawable();
                divider.setColor(getResources().getColor(R.color.transparent));
                // The divider's width sets the gap: 20dp converted to pixels and truncated by the
                // int cast, with a height of 1 pixel.
                divider.setSize((int) ImageUtils4.convertDIPToPixels(context, 20), 1);
                l.setDividerDrawable(divider);
            }
        }

    }


}
