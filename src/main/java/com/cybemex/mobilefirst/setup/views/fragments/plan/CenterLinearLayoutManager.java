/*
 * Scrolls a horizontal list so the chosen item's centre lands at half of the layout's usable right
 * edge, at a speed based on the distance to travel. smoothScrollToPosition estimates that distance
 * from the first attached child. It hands the distance and the duration field to a
 * CenterSmoothScroller. The scroller turns the distance into a total time and spreads that time
 * over each step in proportion to its pixels. Once the target is attached,
 * calculateDxToMakeVisible and calculateDtToFit compute the final offset.
 */
package com.cybemex.mobilefirst.setup.views.fragments.plan;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, final int position) {
        // When no child is attached, firstItem is null and no scroll starts.
        View firstItem = recyclerView.getChildAt(0);

        if (firstItem != null) {
            int itemWidth = firstItem.getWidth();
            // Estimates travel as item count times the first child's width, which assumes equal
            // widths; e.g. first child at position 3, target 7 and width 200 px give |(3 - 7) *
            // 200| = 800.
            int displacement = Math.abs((recyclerView.getChildPosition(firstItem) - position) * itemWidth);
            // When the target is the first child itself, the distance is instead how far that
            // child sits from the left edge.
            if (displacement == 0) displacement = (int) Math.abs(firstItem.getX());
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext(), displacement, duration);
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
        }
    }

    class CenterSmoothScroller extends LinearSmoothScroller {
        private final float distance;
        private final float duration;

        public CenterSmoothScroller(Context context, int displacement, int duration) {
            super(context);
            distance = displacement;
            // Below 10000 px the total time is distance times the platform's milliseconds per
            // pixel; at 10000 px or more the given fixed duration is used.
            float millisecondsPerPx = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
            if (displacement < 10000) {
                this.duration = (int)(Math.abs(displacement) * millisecondsPerPx);
            } else {
                this.duration = duration;
            }
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return CenterLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // Scales the total duration by this step's share of the distance; e.g. distance 800,
            // duration 200 ms and dx 400 give 100 ms.
            float proportion = (float) dx / distance;
            return (int) (duration * proportion);
        }

        // Moves the view's center towards the middle of the horizontal space.
        @Override
        public int calculateDxToMakeVisible(View view, int snapPreference) {
            final RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // Returns 0, meaning no horizontal adjustment, for a vertical layout or a scroller
            // with no layout manager.
            if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
                return 0;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int left = (int) view.getX();
            final int right = layoutManager.getDecoratedRight(view) + params.rightMargin;
            final int start = layoutManager.getPaddingLeft();
            final int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
            final int width = view.getWidth();
            // e.g. x 700 and width 200 give a centre of 800.
            final int viewCenter = left + (width) / 2;
            // Passes the centre as the view start and half of end as the box end; with SNAP_TO_ANY
            // the result is end / 2 - centre, e.g. end 1080 gives 540 - 800 = -260.
            return calculateDtToFit(viewCenter, right, start, end / 2, snapPreference);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            switch (snapPreference) {
                case SNAP_TO_START:
                    return boxStart - viewStart;
                case SNAP_TO_END:
                    return boxEnd - viewEnd;
                case SNAP_TO_ANY:
                    return boxEnd - viewStart;
                default:
                    throw new IllegalArgumentException("snap preference should be one of the"
                            + " constants defined in SmoothScroller, starting with SNAP_");
            }
        }

        @Override
        public int getHorizontalSnapPreference() {
            // SNAP_TO_ANY routes calculateDtToFit to the branch that lines the view centre up with
            // half of end.
            return SNAP_TO_ANY;
        }
    }

    /**
     * Fixed time in milliseconds passed to each new scroller, which uses it only for distances of
     * 10000 px or more.
     */
    private int duration;

    /**
     * Calls the one-argument LinearLayoutManager constructor with a null context, which keeps the
     * default vertical, non-reversed orientation.
     */
    protected CenterLinearLayoutManager() {
        super(null);
    }
}
