/*
 * Draws a horizontal drawable under visible RecyclerView children, spanning the list width inside
 * its padding and an optional margin. One constructor uses a single divider for every child; the
 * other loads several drawables and picks one for each visible child position through an index
 * array.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;
    private int margin;
    /**
     * When set, this array and indexes are used in place of mDivider, which that constructor
     * leaves unset.
     */
    private Drawable[] dividers;
    /**
     * indexes[i] picks the divider for the i-th visible child; negative or out-of-range values,
     * and children past the array's end, get no divider.
     */
    private int[] indexes;
    
    public DrawableDividerDecoration(final Context context) {
        this.mDivider = context.getResources().getDrawable(AppResources10.DrawableIds.divider);
    }
    
    public DrawableDividerDecoration(final Context context, final int[] array, final int[] indexes) {
        this.indexes = indexes;
        this.dividers = new Drawable[array.length];
        for (int i = 0; i < this.dividers.length; ++i) {
            this.dividers[i] = context.getResources().getDrawable(array[i]);
        }
    }
    
    public void setMargin(final int margin) {
        this.margin = margin;
    }
    
    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Both edges are inset by the list padding plus the margin.
        final int n = recyclerView.getPaddingLeft() + this.margin;
        final int n2 = recyclerView.getWidth() - recyclerView.getPaddingRight() - this.margin;
        for (int childCount = recyclerView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable's intrinsic height.
            final int bottomMargin = child.getBottom() + ((RecyclerView.LayoutParams)child.getLayoutParams()).bottomMargin;
            if (this.dividers != null) {
                // Example: indexes {0, -1, 1} with two drawables draws dividers[0] under visible
                // child 0, nothing under child 1, dividers[1] under child 2 and nothing after
                // that. i counts visible children, not adapter positions.
                if (i < this.indexes.length && this.indexes[i] < this.dividers.length && this.indexes[i] >= 0) {
                    final int n3 = bottomMargin + this.dividers[this.indexes[i]].getIntrinsicHeight();
                    this.dividers[this.indexes[i]].setBounds(n, bottomMargin, n2, n3);
                    this.dividers[this.indexes[i]].draw(canvas);
                }
            }
            else {
                final int n4 = bottomMargin + this.mDivider.getIntrinsicHeight();
                this.mDivider.setBounds(n, bottomMargin, n2, n4);
                this.mDivider.draw(canvas);
            }
        }
    }
}
