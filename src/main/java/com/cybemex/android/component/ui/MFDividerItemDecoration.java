package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.utils.Utils;

/**
 * Equivalent to specifying android:divider and android:dividerHeight for ListView
 * This class is used to add divided to RecyclerView similar to Listview
 */
public class MFDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Draws mDivider below each attached child from startIndex onward, the last one included,
     * inset from both sides.
     */
    private Drawable mDivider;
    private Context mContext;
    private int startIndex;

    /**
     * Constructor to set divider drawable
     * @param divider : drawable for divider
     */
    public MFDividerItemDecoration(Drawable divider){
        mDivider = divider;
        startIndex=0;
    }

    /**
     * Constructor to set context and divider drawable
     * @param context : context
     * @param divider : drawable for divider
     */
    public MFDividerItemDecoration(Context context,Drawable divider){
        mContext=context;
        mDivider = divider;
        startIndex=0;
    }

    /**
     * Constructor to set divider drawable and start index from which divider to be added
     * @param context : context
     * @param divider : drawable for divider
     * @param start : start index from which divider to be added
     */
    public MFDividerItemDecoration(Context context,Drawable divider,int start){
        mContext=context;
        mDivider = divider;
        startIndex=start;
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int inset = 0;
        // The inset is 30 dp when a context was given; without one, 30 is used as raw pixels.
        if (mContext != null) {
            inset = (int) Utils.convertDIPToPixels(mContext, 30);
        }else{
            inset=30;
        }
        int left = parent.getPaddingLeft() + inset;
        int right = (parent.getWidth() - parent.getPaddingRight())
                - inset;

        int childCount = parent.getChildCount();
        // getChildAt counts attached views, not adapter positions, so startIndex skips the first
        // visible rows whichever items they hold.
        for (int i = startIndex; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts at the child's bottom margin edge. No item offsets are reserved
            // here, so onDrawOver paints it over whatever lies below.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
