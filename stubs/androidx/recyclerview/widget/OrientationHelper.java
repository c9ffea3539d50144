// Stand-in for androidx.recyclerview.widget.OrientationHelper (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.view.View;

/** Measures item views and the list along one axis, decorations and margins included. */
public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    protected final RecyclerView.LayoutManager mLayoutManager;

    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /** Start edge of the view, item decoration and margin included. */
    public abstract int getDecoratedStart(View view);

    /** End edge of the view, item decoration and margin included. */
    public abstract int getDecoratedEnd(View view);

    /** Size of the view along the axis, item decoration and margins included. */
    public abstract int getDecoratedMeasurement(View view);

    /** First usable pixel of the list: its start padding. */
    public abstract int getStartAfterPadding();

    /** Usable size of the list along the axis: its size less both paddings. */
    public abstract int getTotalSpace();

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View view) {
                return mLayoutManager.getDecoratedLeft(view) - margins(view).leftMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                return mLayoutManager.getDecoratedRight(view) + margins(view).rightMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams lp = margins(view);
                return mLayoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return mLayoutManager.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                return mLayoutManager.getWidth() - mLayoutManager.getPaddingLeft() - mLayoutManager.getPaddingRight();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            public int getDecoratedStart(View view) {
                return mLayoutManager.getDecoratedTop(view) - margins(view).topMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                return mLayoutManager.getDecoratedBottom(view) + margins(view).bottomMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams lp = margins(view);
                return mLayoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return mLayoutManager.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                return mLayoutManager.getHeight() - mLayoutManager.getPaddingTop() - mLayoutManager.getPaddingBottom();
            }
        };
    }

    private static RecyclerView.LayoutParams margins(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }
}
