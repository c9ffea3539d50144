/*
 * GridView that, while expanded (the default), measures itself tall enough for every row and
 * stores that height in its layout params; otherwise it measures normally.
 */
package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class CustomGridView extends GridView {

    boolean expanded = true;

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)

    {
        if (isExpanded())
        {
            // Integer.MAX_VALUE >> 7 is 16777215, well inside the size bits a MeasureSpec holds,
            // so AT_MOST with it lets the grid report its full content height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        }

        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

}
