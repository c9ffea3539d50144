/*
 * Draws a horizontal divider under each visible RecyclerView child, spanning the parent width
 * inside its padding and inset by margin on both sides. Because it draws in onDrawOver, dividers
 * paint over item content. When drawables is set, child i gets drawables[indexes[i]], and an
 * out-of-range index draws nothing; otherwise every child gets the single divider loaded in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int margin;
    private int[] indexes;
    private Drawable[] drawables;


    public DividerItemDecoration2(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.homesetupdivider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;

            if (drawables != null) {
                // i counts attached children, not adapter positions, so which drawable a row gets
                // changes as the list scrolls.
                if(i < indexes.length && indexes[i] < drawables.length && indexes[i] >= 0 ) {
                   int bottom = top + drawables[indexes[i]].getIntrinsicHeight();
                    drawables[indexes[i]].setBounds(left, top, right, bottom);
                    drawables[indexes[i]].draw(c);
                }
            } else {
                int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
