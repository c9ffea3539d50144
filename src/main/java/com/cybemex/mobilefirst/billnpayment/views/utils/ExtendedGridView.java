/*
 * A GridView that always measures its full content height, so every row is laid out instead of
 * scrolling. This suits a grid placed inside another scrolling container.
 */
package com.cybemex.mobilefirst.billnpayment.views.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExtendedGridView extends GridView {
    public ExtendedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with the largest possible height so that all rows are shown
        int customHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 (536870911) fits in a MeasureSpec's 30-bit size field, with
        // AT_MOST as the mode.
        super.onMeasure(widthMeasureSpec, customHeightSpec);
    }
}
