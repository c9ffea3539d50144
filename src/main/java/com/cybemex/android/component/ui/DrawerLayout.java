/*
 * Wraps the AndroidX DrawerLayout and changes only its measuring, replacing the parent's measure
 * mode before the drawer measures itself.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * DrawerLayout that always measures itself with exact width and height specs.
 */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an AT_MOST 1080 width spec becomes EXACTLY 1080, so the drawer takes the
        // full offered size; UNSPECIFIED with size 0 becomes EXACTLY 0.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
