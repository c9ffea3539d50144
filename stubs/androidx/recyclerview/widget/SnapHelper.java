// Stand-in for androidx.recyclerview.widget.SnapHelper (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Snaps a list to an item: when scrolling stops, the list scrolls on until the view picked by
 * findSnapView sits where calculateDistanceToFinalSnap puts it; a fling goes to the item that
 * findTargetSnapPosition picks.
 */
public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView mRecyclerView;
    private boolean mScrolled;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                mScrolled = false;
                snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            if (mRecyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            mRecyclerView.addOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(this);
            snapToTargetExistingView();
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (mRecyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null || mRecyclerView.getAdapter() == null) {
            return false;
        }
        // Unlike the library, which turns down flings no faster than the list's minimum fling
        // velocity and then drives its own smooth scroller toward the target, this stub passes
        // every fling to findTargetSnapPosition and scrolls there with smoothScrollToPosition.
        int target = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == RecyclerView.NO_POSITION) {
            return false;
        }
        mRecyclerView.smoothScrollToPosition(target);
        return true;
    }

    void snapToTargetExistingView() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distance[0] != 0 || distance[1] != 0) {
            mRecyclerView.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
